/*
 * A Moshi JSON adapter that reads and writes PerformanceConfig as an object with one key. fromJson
 * matches each name against a prebuilt options list and keeps the boolean for the known key. It
 * skips every other name and value, then fails if the key never appeared. toJson writes the same
 * single key and rejects a null value.
 */
package com.pelnenix.performance.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PerformanceConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerformanceConfig>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("isNewRelicPerformanceEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isNewRelicPerformanceEnabled")

    override fun fromJson(reader: JsonReader): PerformanceConfig {
        var isNewRelicPerformanceEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, which is 0 here, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, and a repeated key overwrites the
                    // earlier value.
                    isNewRelicPerformanceEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isNewRelicPerformanceEnabled",
                            "isNewRelicPerformanceEnabled", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value is still null only when the key never appeared, so input {} throws
        // missingProperty.
        return PerformanceConfig(
            isNewRelicPerformanceEnabled = isNewRelicPerformanceEnabled ?: throw
                    Util.missingProperty("isNewRelicPerformanceEnabled",
                    "isNewRelicPerformanceEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PerformanceConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isNewRelicPerformanceEnabled")
        booleanAdapter.toJson(writer, value.isNewRelicPerformanceEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PerformanceConfig")
            append(')')
        }
}
