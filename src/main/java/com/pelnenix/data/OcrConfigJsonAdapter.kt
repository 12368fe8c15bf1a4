/*
 * Moshi adapter for OcrConfig that passes the nested remote processor object to its own adapter
 * and reads the local processor switch as a JSON boolean. Both keys are required and must be
 * non-null when read, and unknown keys are skipped.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OcrConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OcrConfig>() {
    /**
     * selectName returns 0 for remoteProcessorConfig and 1 for enableLocalProcessor, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remoteProcessorConfig",
            "enableLocalProcessor")

    private val remoteProcessorConfigAdapter: JsonAdapter<RemoteProcessorConfig> =
            moshi.adapter<RemoteProcessorConfig>(RemoteProcessorConfig::class.java, emptySet(),
            "remoteProcessorConfig")

    private val enableLocalProcessorAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet(), "enableLocalProcessor")

    override fun fromJson(reader: JsonReader): OcrConfig {
        var remoteProcessorConfig: RemoteProcessorConfig? = null
        // This local is a nullable Boolean so that an absent key can be told apart from false.
        var enableLocalProcessor: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> remoteProcessorConfig = remoteProcessorConfigAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("remoteProcessorConfig", "remoteProcessorConfig", reader)
            // A JSON false is a valid value, and only an explicit null reaches this throw.
            1 -> enableLocalProcessor = enableLocalProcessorAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("enableLocalProcessor", "enableLocalProcessor", reader)

                -1 -> {
                    // Keys outside the options list are skipped whole, including any nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If enableLocalProcessor never appears, reading fails instead of defaulting to false.
        return OcrConfig(remoteProcessorConfig ?: throw Util.missingProperty("remoteProcessorConfig",
                "remoteProcessorConfig", reader), enableLocalProcessor ?:
                throw Util.missingProperty("enableLocalProcessor", "enableLocalProcessor", reader))
    }

    override fun toJson(writer: JsonWriter, value: OcrConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remoteProcessorConfig")
        remoteProcessorConfigAdapter.toJson(writer, value.remoteProcessorConfig)
        writer.name("enableLocalProcessor")
        enableLocalProcessorAdapter.toJson(writer, value.enableLocalProcessor)
        writer.endObject()
    }

    /**
     * Capacity 31 is the 21-character prefix plus 9 for OcrConfig plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("OcrConfig")
        append(')')
    }
}
