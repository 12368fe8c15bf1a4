/*
 * Converts QuestionType to its rawValue string when writing, and back by matching the string read
 * against every entry.
 */
package app.graphql.adapter

import graphql.input.QuestionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionTypeAdapter : Adapter<QuestionType> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionType {
        val rawValue = reader.nextString()!!
        // Strings with no matching rawValue become UNKNOWN__, while a null string fails earlier at
        // the !!.
        return QuestionType.values().firstOrNull { it.rawValue == rawValue } ?: QuestionType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionType) {
        writer.value(value.rawValue)
    }

}
