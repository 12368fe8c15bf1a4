/*
 * Converts CoursePickerConfig to and from a JSON object with a single required string field.
 * fromJson walks the object's names, keeps the last graphQLPath value it sees, and skips every
 * other name together with its value. toJson writes only that one field. The string adapter is
 * fetched from the Moshi instance once, in the constructor, and is reused by both directions.
 */
package com.pelnenix.feature.coursepicker.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CoursePickerConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CoursePickerConfig>() {
    /**
     * selectName returns index 0 in this list for graphQLPath and -1 for any name not listed.
     */
    private val options = JsonReader.Options.of("graphQLPath")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "graphQLPath")

    override fun fromJson(reader: JsonReader): CoursePickerConfig {
        var graphQLPath: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> graphQLPath = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("graphQLPath", "graphQLPath", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails here with missingProperty, while an explicit JSON null has already
        // failed above with unexpectedNull.
        return CoursePickerConfig(
                graphQLPath = graphQLPath ?: throw Util.missingProperty("graphQLPath", "graphQLPath", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CoursePickerConfig?) {
        // Null values are rejected, so callers that need to write null must wrap the adapter in
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("graphQLPath")
        stringAdapter.toJson(writer, value.graphQLPath)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CoursePickerConfig").append(')')
        }
    }
}
