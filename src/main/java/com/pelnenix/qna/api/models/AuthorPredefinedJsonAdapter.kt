/*
 * Converts AuthorPredefined to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each one against the options table by index, and reads the value with one shared
 * nullable-string adapter; toJson writes all three keys in a fixed order.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorPredefinedJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorPredefined>() {
    /**
     * selectName returns the index of the matching key here, so this order must stay in step with
     * the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "nickname")

    /**
     * The same nullable adapter serves all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("AuthorPredefined").append(')').toString()

    /**
     * Keys that are absent stay null, so an empty object {} gives an author with every field null.
     */
    override fun fromJson(reader: JsonReader): AuthorPredefined {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The key is unknown, so skipping both the name and its value keeps the reader
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> result0 = this.nullableStringAdapter.fromJson(reader)

                1 -> result1 = this.nullableStringAdapter.fromJson(reader)

                2 -> result2 = this.nullableStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        return AuthorPredefined(
            firstName = result0,
            lastName = result1,
            nickname = result2
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorPredefined?) {
        if (value == null) {
            // Null top-level values are rejected here and not written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        this.nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        this.nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("nickname")
        this.nullableStringAdapter.toJson(writer, value.nickname)
        writer.endObject()
    }
}
