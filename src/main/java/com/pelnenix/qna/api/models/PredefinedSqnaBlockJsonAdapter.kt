/*
 * Reads and writes PredefinedSqnaBlock as a JSON object with two required string keys, content and
 * type, in any order, using one shared String adapter. fromJson collects both values into locals
 * and builds the block only after endObject, throwing if either key is absent or null.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PredefinedSqnaBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PredefinedSqnaBlock>() {
    /**
     * These positions match the 0 and 1 branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): PredefinedSqnaBlock {
        var content: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped together with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x","content":"y"} gives PredefinedSqnaBlock(content = "y", type =
        // "x"); without "type" it throws.
        return PredefinedSqnaBlock(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, block: PredefinedSqnaBlock?) {
        if (block == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, block.content)
        writer.name("type")
        stringAdapter.toJson(writer, block.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PredefinedSqnaBlock)"
}
