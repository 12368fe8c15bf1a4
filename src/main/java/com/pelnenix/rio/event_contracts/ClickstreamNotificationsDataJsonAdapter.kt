/*
 * Moshi adapter that serializes ClickstreamNotificationsData as an object with the keys
 * notifications and content, and parses that shape back. It obtains one nested adapter per field
 * from Moshi at construction and delegates each field's value to it. Parsing accepts the keys in
 * any order and drops keys it does not recognise. It throws JsonDataException when notifications
 * is null or missing, and leaves content null when it is absent.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioNotificationData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ClickstreamNotificationsData].
 */
class ClickstreamNotificationsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClickstreamNotificationsData>() {
    /**
     * selectName returns the index into this list: 0 for notifications, 1 for content, and -1 for
     * no match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("notifications", "content")
    /**
     * Both nested adapters are looked up a single time here rather than on each call.
     */
    private val notificationDataAdapter: JsonAdapter<RioNotificationData> =
        moshi.adapter(RioNotificationData::class.java, emptySet(), "notificationData")
    private val contentEntityAdapter: JsonAdapter<RioContentEntity> =
        moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")

    override fun toJson(writer: JsonWriter, value: ClickstreamNotificationsData?) {
        // Writing a null payload is not supported unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications")
        notificationDataAdapter.toJson(writer, value.notificationData)
        writer.name("content")
        // Because contentEntity is optional, null can reach this adapter.
        contentEntityAdapter.toJson(writer, value.contentEntity)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ClickstreamNotificationsData? {
        // Starting these at null lets the code after the loop tell whether notifications was ever
        // supplied.
        var notificationData: RioNotificationData? = null
        var contentEntity: RioContentEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"content":null,"notifications":{}} yields 1 and then 0, leaving
            // contentEntity null and notificationData set.
            when (reader.selectName(options)) {
                // An explicit null for notifications is an error at once, not after the loop.
                0 -> notificationData = notificationDataAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'notificationData' (JSON name 'notifications') was null at ${reader.path}")
                // content accepts null; on a duplicate key the later value replaces the earlier
                // one.
                1 -> contentEntity = contentEntityAdapter.fromJson(reader)
                -1 -> {
                    // unknown name: skip it and its value
                    reader.skipName()
                    // skipName and skipValue together drop the whole unknown entry, so the next
                    // read starts at a real key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A notifications key that was never present fails here, after endObject.
        return ClickstreamNotificationsData(
            notificationData = notificationData
                ?: throw JsonDataException("Required value 'notificationData' (JSON name 'notifications') missing at ${reader.path}"),
            contentEntity = contentEntity,
        )
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ClickstreamNotificationsData")
            .append(')')
    }
}
