/*
 * Maps PremiumItem to and from a flat JSON object with five required keys. One String adapter is
 * shared by the four text fields, and an int adapter handles total_views; both come from the Moshi
 * instance passed in. fromJson accepts keys in any order, skips unknown ones and, after endObject,
 * reports the first missing field. toJson writes the five keys in the fixed order body, subject,
 * textContent, total_views, uuid.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PremiumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body", "subject", "textContent", "total_views",
            "uuid")

    /**
     * Although this adapter is created with the name body, the same instance also reads and writes
     * subject, textContent and uuid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "body")

    /**
     * javaPrimitiveType gives int rather than Integer, so the view count goes through Moshi's
     * adapter for primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "total_views")

    /**
     * Capacity 33 is 21 prefix characters, 11 for PremiumItem and one for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PremiumItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PremiumItem {
        var body: String? = null
        var subject: String? = null
        var textContent: String? = null
        // This stays boxed and null until its key is read, which lets the later check tell an
        // absent count apart from a real 0.
        var total_views: Int? = null
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of names in options: 0 body, 1 subject, 2 textContent, 3
            // total_views, 4 uuid.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                1 -> {
                    subject = stringAdapter.fromJson(reader)
                    if (subject == null) {
                        throw Util.unexpectedNull("subject", "subject", reader)
                    }
                }
                2 -> {
                    textContent = stringAdapter.fromJson(reader)
                    if (textContent == null) {
                        throw Util.unexpectedNull("textContent", "textContent", reader)
                    }
                }
                3 -> {
                    total_views = intAdapter.fromJson(reader)
                    if (total_views == null) {
                        throw Util.unexpectedNull("total_views", "total_views", reader)
                    }
                }
                4 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in constructor order, so an object holding only uuid fails on body first.
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (subject == null) {
            throw Util.missingProperty("subject", "subject", reader)
        }
        if (textContent == null) {
            throw Util.missingProperty("textContent", "textContent", reader)
        }
        if (total_views == null) {
            throw Util.missingProperty("total_views", "total_views", reader)
        }
        if (uuid == null) {
            throw Util.missingProperty("uuid", "uuid", reader)
        }
        return PremiumItem(
            body = body,
                subject,
                textContent,
                total_views,
                uuid
        )
    }

    /**
     * A null PremiumItem is rejected; writing null requires wrapping the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PremiumItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("textContent")
        stringAdapter.toJson(writer, value_.textContent)
        writer.name("total_views")
        intAdapter.toJson(writer, value_.total_views)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
