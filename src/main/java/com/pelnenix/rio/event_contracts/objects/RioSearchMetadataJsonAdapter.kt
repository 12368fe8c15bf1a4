/*
 * Maps RioSearchMetadata to and from a JSON object holding a single optional "term" string. Any
 * other key is skipped on read, and writing a null root value throws.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RioSearchMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RioSearchMetadata>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "term"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "term"
    )

    override fun fromJson(reader: JsonReader): RioSearchMetadata? {
        var term: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "term", and everything else returns -1. For example,
            // {"term":"math","page":2} yields RioSearchMetadata("math"), with "page" discarded.
            when (reader.selectName(options)) {
                0 -> term = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RioSearchMetadata(term)
    }

    override fun toJson(writer: JsonWriter, value: RioSearchMetadata?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // "term" is always named, even when null; the writer's serializeNulls setting decides
        // whether it survives in the output.
        writer.name("term")
        stringAdapter.toJson(writer, value.term)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RioSearchMetadata)"
    }
}
