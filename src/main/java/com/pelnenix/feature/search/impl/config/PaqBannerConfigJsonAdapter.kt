/*
 * Converts PaqBannerConfig to and from a JSON object with Moshi. fromJson collects each known key
 * into a nullable local and skips all other keys. After the object closes, it throws if either
 * field is missing. toJson writes both fields in a fixed order.
 */
package com.pelnenix.feature.search.impl.config

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaqBannerConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaqBannerConfig>() {
    /**
     * The indices from selectName follow this order: enabled is 0, minItemsThreshold is 1, and any
     * other key is -1.
     */
    private val options: Options =
        Options.of("enabled", "minItemsThreshold")
    private val enabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "enabled",
        )
    private val minItemsThresholdAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "minItemsThreshold",
        )

    override fun fromJson(reader: JsonReader): PaqBannerConfig {
        // Nullable locals let a missing key be told apart from a value that was read, since
        // neither field has a default.
        var enabled: Boolean? = null
        var minItemsThreshold: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val reader = reader
                    // A JSON null for a field throws at once rather than being treated as missing.
                    // If a key repeats, the last value wins.
                    enabled =
                        enabledAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }

                1 -> {
                    val reader = reader
                    minItemsThreshold =
                        minItemsThresholdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "minItemsThreshold",
                            "minItemsThreshold",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"enabled":true} reaches this point with minItemsThreshold still null, so it
        // throws naming minItemsThreshold.
        val local0: Boolean =
            enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        val local1: Int =
            minItemsThreshold
                ?: throw Util.missingProperty("minItemsThreshold", "minItemsThreshold", reader)

        return PaqBannerConfig(local0, local1)
    }

    override fun toJson(writer: JsonWriter, value_: PaqBannerConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        enabledAdapter.toJson(writer, value_.enabled)

        writer.name("minItemsThreshold")
        minItemsThresholdAdapter.toJson(writer, value_.minItemsThreshold)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaqBannerConfig)"
}
