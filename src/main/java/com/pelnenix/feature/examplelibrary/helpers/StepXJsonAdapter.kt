/*
 * Converts a JSON object with keys content and type into StepX and back. fromJson fills both from
 * one shared string adapter, ignoring key order and unknown keys, and builds StepX only once the
 * object closes. toJson writes content, then type.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepXJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepX>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "type")

    /**
     * Shared by content and type. The name "content" labels the lookup and does not limit which
     * key it reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(StepX)"

    override fun fromJson(reader: JsonReader): StepX {
        var content: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "content" and 1 is "type", following the Options order. For
                // {"type":"text","content":"x"}, type is set first, with the same result.
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepX(
                content = content ?: throw Util.missingProperty("content", "content", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StepX?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
