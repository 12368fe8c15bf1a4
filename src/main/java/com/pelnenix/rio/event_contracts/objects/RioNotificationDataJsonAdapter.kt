/*
 * Reads and writes RioNotificationData as a JSON object through Moshi. Values for the four known
 * keys go to delegate adapters that are resolved once in the constructor, and other keys are
 * skipped. Required fields are collected as nullables while reading and checked twice. An explicit
 * null fails at once, and an absent key fails only after the whole object is consumed.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RioNotificationDataJsonAdapter(moshi: Moshi) : JsonAdapter<RioNotificationData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "message_name", "message_detail", "message_id")

    private val notificationTypeAdapter: JsonAdapter<NotificationType> =
        moshi.adapter(NotificationType::class.java, emptySet(), "type")

    /**
     * The elvis checks in fromJson, not this adapter's declared type, are what reject a null
     * message_name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "messageName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "messageDetail")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RioNotificationData").append(')')
    }

    override fun fromJson(reader: JsonReader): RioNotificationData {
        var type: NotificationType? = null
        var messageName: String? = null
        var messageDetail: String? = null
        var messageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example {"message_name":"x","type":null} fails here with a JsonDataException
                // naming type, while {"message_name":"x"} passes the loop and fails later in
                // missingProperty.
                0 -> type = notificationTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> messageName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageName", "message_name", reader)
                2 -> messageDetail = nullableStringAdapter.fromJson(reader)
                3 -> messageId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RioNotificationData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            messageName = messageName ?: throw Util.missingProperty("messageName", "message_name", reader),
            messageDetail = messageDetail,
            messageId = messageId
        )
    }

    /**
     * Writes all four keys. Null detail or id values are either dropped or written as null,
     * depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: RioNotificationData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        notificationTypeAdapter.toJson(writer, value.type)
        writer.name("message_name")
        stringAdapter.toJson(writer, value.messageName)
        writer.name("message_detail")
        nullableStringAdapter.toJson(writer, value.messageDetail)
        writer.name("message_id")
        nullableStringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }
}
