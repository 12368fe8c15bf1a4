/*
 * Converts OneTrustConfig to and from a JSON object using Moshi. fromJson matches each key against
 * options, keeps each decoded value in a nullable local, and builds the config only after
 * endObject, once all three fields are known. toJson writes the same three keys in a fixed order.
 */
package com.pelnenix.core.privacy.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OneTrustConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OneTrustConfig>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("enabled", "storageLocation", "domainId")

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storageLocation")

    override fun fromJson(reader: JsonReader): OneTrustConfig {
        reader.beginObject()
        var enabled: Boolean? = null
        var storageLocation: String? = null
        var domainId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws here at once. If a key repeats, the later
                // value overwrites the earlier one.
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                1 -> storageLocation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storageLocation", "storageLocation", reader)
                2 -> domainId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("domainId", "domainId", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null and throws here. For example,
        // {"enabled":true,"domainId":"x"} fails on storageLocation.
        return OneTrustConfig(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            storageLocation = storageLocation
                ?: throw Util.missingProperty("storageLocation", "storageLocation", reader),
            domainId = domainId ?: throw Util.missingProperty("domainId", "domainId", reader)
        )
    }

    /**
     * Null is rejected because this adapter writes only non-null configs. Wrapping it with
     * nullSafe() emits JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: OneTrustConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("storageLocation")
        stringAdapter.toJson(writer, value_.storageLocation)
        writer.name("domainId")
        stringAdapter.toJson(writer, value_.domainId)
        writer.endObject()
    }

    /**
     * 36 is the exact length of the appended text, so the builder never grows.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(OneTrustConfig)") }
}
