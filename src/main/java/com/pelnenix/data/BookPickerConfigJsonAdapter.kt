/*
 * Converts BookPickerConfig to and from a JSON object, requiring both string keys on read and
 * writing both in a fixed order; unknown keys are ignored.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookPickerConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookPickerConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("endpointBaseUrl", "bookCoverBaseUrl")

    /**
     * One String adapter serves both fields, since both share the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "endpointBaseUrl")

    override fun fromJson(reader: JsonReader): BookPickerConfig {
        reader.beginObject()
        var endpointBaseUrl: String? = null
        var bookCoverBaseUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes 0 and 1 follow the order in options; a JSON null here throws
                // unexpectedNull rather than waiting for the missing-key check.
                0 -> endpointBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpointBaseUrl",
                    "endpointBaseUrl", reader)
                1 -> bookCoverBaseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookCoverBaseUrl",
                    "bookCoverBaseUrl", reader)
                -1 -> {
                    // Unknown keys are discarded name and value together, so a nested object under
                    // an unknown key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BookPickerConfig(
            endpointBaseUrl = endpointBaseUrl ?: throw Util.missingProperty("endpointBaseUrl", "endpointBaseUrl", reader),
            bookCoverBaseUrl = bookCoverBaseUrl ?: throw Util.missingProperty("bookCoverBaseUrl", "bookCoverBaseUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BookPickerConfig?) {
        // A null config throws here; callers needing null output must use nullSafe() on this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("endpointBaseUrl")
        stringAdapter.toJson(writer, value.endpointBaseUrl)
        writer.name("bookCoverBaseUrl")
        stringAdapter.toJson(writer, value.bookCoverBaseUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookPickerConfig)"
}
