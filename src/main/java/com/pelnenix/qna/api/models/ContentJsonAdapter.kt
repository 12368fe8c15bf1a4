/*
 * Converts Content to and from a JSON object with Moshi. fromJson matches keys by index against
 * the options table, reads body with a non-null string adapter and the other two fields with a
 * nullable one, and skips unknown keys. body is enforced in two places: an explicit null fails as
 * soon as it is read, and an absent key fails after the object ends. toJson writes all three keys
 * in a fixed order.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
    /**
     * These indexes must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "textContent", "transcribedData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * textContent and transcribedData both go through this nullable adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "textContent")

    override fun toString(): String = StringBuilder(29).append("GeneratedJsonAdapter(").append("Content").append(')').toString()

    override fun fromJson(reader: JsonReader): Content {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The key is unknown, so its name and value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result0 = this.stringAdapter.fromJson(reader)
                    // {"body":null} fails here with unexpectedNull, before the object is finished.
                    if (result0 == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }

                1 -> result1 = this.nullableStringAdapter.fromJson(reader)

                2 -> result2 = this.nullableStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // If the body key never appeared, result0 is still null, so {"textContent":"x"} fails with
        // missingProperty; missing optional keys simply become null.
        return Content(
            body = result0 ?: throw Util.missingProperty("body", "body", reader),
            textContent = result1,
            transcribedData = result2
        )
    }

    override fun toJson(writer: JsonWriter, value: Content?) {
        if (value == null) {
            // Null values are rejected here and not written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        this.stringAdapter.toJson(writer, value.body)
        writer.name("textContent")
        this.nullableStringAdapter.toJson(writer, value.textContent)
        writer.name("transcribedData")
        this.nullableStringAdapter.toJson(writer, value.transcribedData)
        writer.endObject()
    }
}
