/*
 * Reads and writes RemindersFeatureConfig as a JSON object with one boolean key, and hands the
 * boolean value itself to an adapter obtained from the given Moshi. fromJson walks the object's
 * names, keeps the last value seen for the known key and skips unknown keys. It fails if the key
 * never appeared. toJson refuses a null config and writes only that key.
 */
package com.pelnenix.feature.reminders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemindersFeatureConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemindersFeatureConfig>() {
    /**
     * selectName returns index 0 for this single name; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "enabled"
    )

    override fun fromJson(reader: JsonReader): RemindersFeatureConfig {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    if (enabled == null) {
                        // An explicit JSON null for the key fails here rather than falling back to
                        // false.
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemindersFeatureConfig(
            enabled
                ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RemindersFeatureConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RemindersFeatureConfig").append(')')
    }
}
