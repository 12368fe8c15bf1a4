/*
 * Serializes RioMultiTurnChatMetadata to and from JSON with five keys. fromJson reads the object
 * once, decoding four string fields through one shared String adapter and role through a
 * MessageRole adapter. Each key it meets clears one bit of mask0. A full set of keys goes straight
 * to the primary constructor, while any partial set goes through a reflectively found defaults
 * constructor cached in constructorRef. toJson writes the keys back in the order they are listed
 * in options.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import models.MessageRole
import java.io.IOException
import java.lang.reflect.Constructor

class RioMultiTurnChatMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RioMultiTurnChatMetadata>() {

    /**
     * The branch numbers in fromJson are positions in this list, and position n clears bit 1 shl
     * n, so reordering these names would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "conversation_id",
        "message_id",
        "role",
        "source_message_id",
        "message_type"
    )

    /**
     * Shared by conversationId, messageId, sourceMessageId and messageType, since all four are
     * nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "conversationId")

    /**
     * How a role string maps to a MessageRole value is left to the adapter this Moshi instance
     * supplies.
     */
    private val roleAdapter: JsonAdapter<MessageRole?> =
        moshi.adapter(MessageRole::class.java, emptySet(), "role")

    @Volatile
    private var constructorRef: Constructor<RioMultiTurnChatMetadata>? = null

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("RioMultiTurnChatMetadata").append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RioMultiTurnChatMetadata {
        var conversationId: String? = null
        var messageId: String? = null
        var role: MessageRole? = null
        var sourceMessageId: String? = null
        var messageType: String? = null
        // A cleared bit marks a field that was present; the rest fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside options give -1; duplicate keys are decoded again, and the last one
            // wins.
            when (reader.selectName(options)) {
                 0 -> {
                    conversationId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                 1 -> {
                    messageId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                 2 -> {
                    role = roleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                 3 -> {
                    sourceMessageId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                 4 -> {
                    messageType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                 -1 -> {
                    // Unrecognized keys are skipped together with their full values, so added
                    // fields from newer payloads do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared (0xFFFFFFE0), meaning all five keys arrived;
        // with only conversation_id and role, mask0 becomes -6 and the defaults constructor is
        // used.
        if (mask0 == -32) {
            return RioMultiTurnChatMetadata(conversationId, messageId, role, sourceMessageId, messageType)
        } else {
            // The lookup signature is the five field types, a primitive int mask and the marker
            // type, matching the constructor Kotlin generates for default arguments.
            val localConstructor: Constructor<RioMultiTurnChatMetadata> = this.constructorRef
                ?: RioMultiTurnChatMetadata::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    MessageRole::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The values read are passed with mask0 and a null marker; each bit still set selects
            // the declared default for that position.
            return localConstructor.newInstance(
                conversationId,
                messageId,
                role,
                sourceMessageId,
                messageType,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RioMultiTurnChatMetadata?) {
        if (value == null) {
            // Rejects null instead of writing a JSON null; nullSafe() is needed for nullable
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are always written; whether null-valued pairs reach the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("conversation_id")
        stringAdapter.toJson(writer, value.conversationId)
        writer.name("message_id")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("role")
        roleAdapter.toJson(writer, value.role)
        writer.name("source_message_id")
        stringAdapter.toJson(writer, value.sourceMessageId)
        writer.name("message_type")
        stringAdapter.toJson(writer, value.messageType)
        writer.endObject()
    }
}
