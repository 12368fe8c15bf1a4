/*
 * Converts PrivacyFeatureConfig to and from a JSON object holding a single oneTrustConfig key.
 * Decoding the nested object is handed to the adapter Moshi supplies for OneTrustConfig, so that
 * adapter's required-field and null checks apply inside it. Unknown keys at this level are
 * skipped.
 */
package com.pelnenix.core.privacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacyFeatureConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyFeatureConfig>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("oneTrustConfig")

    @JvmField
    val oneTrustConfigAdapter: JsonAdapter<OneTrustConfig> =
        moshi.adapter(OneTrustConfig::class.java, emptySet(), "oneTrustConfig")

    override fun fromJson(reader: JsonReader): PrivacyFeatureConfig {
        reader.beginObject()
        var oneTrustConfig: OneTrustConfig? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws immediately. If the key repeats, the last object read wins.
                0 -> oneTrustConfig = oneTrustConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("oneTrustConfig", "oneTrustConfig", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without oneTrustConfig, such as {}, fails here after the whole object has been
        // consumed.
        return PrivacyFeatureConfig(
            oneTrustConfig = oneTrustConfig
                ?: throw Util.missingProperty("oneTrustConfig", "oneTrustConfig", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrivacyFeatureConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oneTrustConfig")
        oneTrustConfigAdapter.toJson(writer, value_.oneTrustConfig)
        writer.endObject()
    }

    /**
     * 42 matches the length of the text, so no reallocation occurs.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(PrivacyFeatureConfig)") }
}
