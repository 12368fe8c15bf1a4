/*
 * Maps PushPopupOptInConfig to and from a JSON object with its single required integer,
 * homeMaxDisplayCount. fromJson skips unknown members and fails on a null or missing count. toJson
 * writes the object back with that one member.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PushPopupOptInConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PushPopupOptInConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("homeMaxDisplayCount")

    private val integerAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "homeMaxDisplayCount")

    override fun fromJson(reader: JsonReader): PushPopupOptInConfig {
        reader.beginObject()
        var homeMaxDisplayCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value, and a null value throws here.
                0 -> homeMaxDisplayCount = integerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("homeMaxDisplayCount", "homeMaxDisplayCount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent count throws missingProperty, so an empty object fails.
        return PushPopupOptInConfig(homeMaxDisplayCount = homeMaxDisplayCount ?: throw Util.missingProperty("homeMaxDisplayCount", "homeMaxDisplayCount", reader))
    }

    override fun toJson(writer: JsonWriter, value: PushPopupOptInConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("homeMaxDisplayCount")
        integerAdapter.toJson(writer, value.homeMaxDisplayCount)
        writer.endObject()
    }

    /**
     * The end index 42 is the literal's length, which gives the full text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PushPopupOptInConfig)".substring(startIndex = 0, endIndex = 42)
}
