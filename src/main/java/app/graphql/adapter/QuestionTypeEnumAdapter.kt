/*
 * Reads a QuestionType from its raw JSON string and writes it back the same way. A string that
 * matches no entry's rawValue is read as UNKNOWN__, so parsing does not fail on it.
 */
package app.graphql.adapter

import graphql.input.QuestionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionTypeEnumAdapter : Adapter<QuestionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionType {
    val rawValue = reader.nextString()!!
    return QuestionType.values().find { it.rawValue == rawValue } ?: QuestionType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionType) {
    writer.value(value.rawValue)
  }
}
