/*
 * Converts FreeItem to and from a JSON object with a single data key, handing the nested value to
 * the Moshi adapter for Data. Reading stores the value in a local, then checks that it is present
 * once the object closes.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FreeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java,
        emptySet(), "data")

    /**
     * Capacity 30 matches the label exactly: 21 characters of prefix, 8 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FreeItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FreeItem {
        var data_1: Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_1 = dataAdapter.fromJson(reader)
                    if (data_1 == null) {
                        throw Util.unexpectedNull("data_",
                            "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An empty object, or one without data, ends here with an exception instead of a FreeItem.
        if (data_1 == null) {
            throw Util.missingProperty("data_",
                "data", reader)
        }
        return FreeItem(
            data_1
        )
    }

    override fun toJson(writer: JsonWriter, value_: FreeItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
