/*
 * Converts AccountSharingHandling to and from a JSON object using Moshi's streaming reader and
 * writer. Reading matches each key against a fixed option table and keeps each flag in a nullable
 * local. The object is built only after the closing brace, so keys may arrive in any order.
 * Writing emits all three keys in a fixed order.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Json adapter for a Account Sharing Handling.
 */
class AccountSharingHandlingJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSharingHandling>() {
    /**
     * Selection indices 0, 1 and 2 follow this order, and the when branches in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uiEnabled", "detainedStatusEnabled", "trackingEnabled")

    /**
     * One Boolean adapter serves all three flags because they share a type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "uiEnabled")

    override fun fromJson(reader: JsonReader): AccountSharingHandling {
        reader.beginObject()
        var uiEnabled: Boolean? = null
        var detainedStatusEnabled: Boolean? = null
        var trackingEnabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any flag throws at once instead of counting as missing, and a
                // repeated key overwrites the earlier value.
                0 -> uiEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiEnabled", "uiEnabled", reader)
                1 -> detainedStatusEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detainedStatusEnabled", "detainedStatusEnabled", reader)
                2 -> trackingEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingEnabled", "trackingEnabled", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws, so every flag must be present
        // in the input.
        return AccountSharingHandling(
            uiEnabled ?: throw Util.missingProperty("uiEnabled", "uiEnabled", reader),
            detainedStatusEnabled ?: throw Util.missingProperty("detainedStatusEnabled", "detainedStatusEnabled", reader),
            trackingEnabled ?: throw Util.missingProperty("trackingEnabled", "trackingEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountSharingHandling?) {
        if (value == null)  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("uiEnabled")
        booleanAdapter.toJson(writer, value.uiEnabled)
        writer.name("detainedStatusEnabled")
        booleanAdapter.toJson(writer, value.detainedStatusEnabled)
        writer.name("trackingEnabled")
        booleanAdapter.toJson(writer, value.trackingEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(AccountSharingHandling)") }
}
