/*
 * Converts MediaApiConfig to and from a JSON object with one string field, mediaApiClientId.
 * fromJson walks the object's names, matches each against the prebuilt options table, and hands
 * the value to a String adapter obtained from Moshi. toJson writes the same single field through
 * that adapter.
 */
package com.pelnenix.camera.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaApiConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaApiConfig>() {
    /**
     * selectName returns 0 for mediaApiClientId and -1 for any other name.
     */
    private val options: Options = Options.of("mediaApiClientId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "mediaApiClientId",
        )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MediaApiConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaApiConfig {
        var mediaApiClientId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of being stored; if the key repeats,
                // the last value wins.
                0 -> mediaApiClientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mediaApiClientId",
                    "mediaApiClientId",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the variable is still null, so missingProperty is thrown.
        return MediaApiConfig(
            mediaApiClientId = mediaApiClientId ?: throw Util.missingProperty(
                "mediaApiClientId",
                "mediaApiClientId",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaApiConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaApiClientId")
        stringAdapter.toJson(writer, value_.mediaApiClientId)
        writer.endObject()
    }
}
