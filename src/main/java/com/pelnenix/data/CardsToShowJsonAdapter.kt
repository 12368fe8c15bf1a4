/*
 * Converts between JSON objects and CardsToShow with Moshi. Both type and position are required:
 * they are read through a shared String adapter and a shared Int adapter, and written back in that
 * same order.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardsToShowJsonAdapter(moshi: Moshi) : JsonAdapter<CardsToShow>() {

    /**
     * Each name's index in this list is the number of the when branch in fromJson that handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    override fun fromJson(reader: JsonReader): CardsToShow {
        var type: String? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value. A JSON null for
            // either property throws unexpectedNull at once.
            when (reader.selectName(options)) {
                0 -> {
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                }
                1 -> {
                    position =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "position",
                            "position",
                            reader
                        )
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName consumes it before
                    // its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent property is only detected here, after the whole object has been read, and it
        // throws missingProperty naming that property.
        return CardsToShow(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardsToShow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    /**
     * 33 is the exact length of GeneratedJsonAdapter(CardsToShow): 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CardsToShow").append(')')
    }
}
