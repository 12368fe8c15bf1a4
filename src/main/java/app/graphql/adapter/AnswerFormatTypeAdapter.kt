/*
 * Converts AnswerFormat to its rawValue string when writing, and back when reading, by scanning
 * every enum entry for a matching rawValue.
 */
package app.graphql.adapter

import graphql.input.AnswerFormat
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnswerFormatTypeAdapter
    : Adapter<AnswerFormat>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnswerFormat {
        // The !! turns a null string from the reader into a NullPointerException instead of a
        // value.
        val rawValue = reader.nextString()!!
        // Any string that matches no entry's rawValue becomes UNKNOWN__ rather than an error.
        return AnswerFormat.values().firstOrNull { it.rawValue == rawValue } ?: AnswerFormat.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnswerFormat) {
        writer.value(value.rawValue)
    }
}
