/*
 * Converts AppleAuthConfig to and from a JSON object with Moshi's streaming API, using one String
 * adapter for all three fields. clientId and redirectUrl must appear with non-null values. An
 * absent authUrl falls back to an empty string, which matches the data class default. Unknown keys
 * are skipped, and toJson always writes all three keys.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Json adapter for an Apple authentication configuration.
 */
class AppleAuthConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AppleAuthConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("clientId", "redirectUrl", "authUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    override fun fromJson(reader: JsonReader): AppleAuthConfig {
        reader.beginObject()
        var clientId: String? = null
        var redirectUrl: String? = null
        var authUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                1 -> redirectUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUrl", "redirectUrl", reader)
                // An explicit null still throws here; only a missing authUrl key gets the
                // fallback.
                2 -> authUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authUrl", "authUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, which keeps the reader
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppleAuthConfig(
            clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
            redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirectUrl", reader),
            authUrl ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: AppleAuthConfig?) {
        // Writing a null value needs the nullSafe wrapper, so this adapter never emits a JSON null
        // for the whole object.
        if (value == null)  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.name("authUrl")
        stringAdapter.toJson(writer, value.authUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(AppleAuthConfig)") }
}
