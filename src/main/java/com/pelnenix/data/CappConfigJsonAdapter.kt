/*
 * Converts between JSON objects and CappConfig for Moshi using one string adapter; fromJson skips
 * unknown keys and fails unless endpointBaseUrl appears with a non-null value.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CappConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CappConfig>() {


    private val options: JsonReader.Options = JsonReader.Options.of(
        "endpointBaseUrl"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "endpointBaseUrl"
    )


    override fun fromJson(reader: JsonReader): CappConfig {
        reader.beginObject()

        var endpointBaseUrl: String? = null

        while (reader.hasNext()) {
            // An index of -1 means the name is not endpointBaseUrl; the name is left unconsumed,
            // so skipName must run before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here throws at once, and a repeated key keeps the last value read.
                0 -> endpointBaseUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "endpointBaseUrl", "endpointBaseUrl", reader
                    )
            }
        }

        reader.endObject()

        // This check runs after endObject, so an empty object {} throws missingProperty for
        // endpointBaseUrl.
        val result = CappConfig(
            endpointBaseUrl = endpointBaseUrl ?: throw Util.missingProperty(
                "endpointBaseUrl",
                "endpointBaseUrl",
                reader
            )
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value_: CappConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("endpointBaseUrl")
        stringAdapter.toJson(writer, value_.endpointBaseUrl)

        writer.endObject()
    }


    /**
     * 32 is the exact length of GeneratedJsonAdapter(CappConfig): 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("CappConfig")
        append(')')
    }

}
