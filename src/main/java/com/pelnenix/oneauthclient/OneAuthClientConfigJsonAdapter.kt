/*
 * Reads and writes OneAuthClientConfig as a JSON object with one baseUrl string field. The string
 * itself is handled by Moshi's String adapter.
 */
package com.pelnenix.oneauthclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OneAuthClientConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OneAuthClientConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "baseUrl",
    )

    override fun fromJson(reader: JsonReader): OneAuthClientConfig {
        var baseUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for baseUrl and -1 for any other name, whose value is skipped.
            // So {"baseUrl":"a","x":1} yields baseUrl "a", and a later duplicate baseUrl
            // overwrites an earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    baseUrl = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, separately from the missing-key check
                    // after the loop.
                    if (baseUrl == null) {
                        throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object closed without any baseUrl, for example {}.
        if (baseUrl == null) {
            throw Util.missingProperty("baseUrl", "baseUrl", reader)
        }
        return OneAuthClientConfig(
            baseUrl = baseUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: OneAuthClientConfig?) {
        // Null values are rejected here, so nullable output needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OneAuthClientConfig)"
    }
}
