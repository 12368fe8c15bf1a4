/*
 * Converts QuestionState2 values to and from their raw GraphQL strings; an unrecognised string
 * read from JSON becomes UNKNOWN__.
 */
package app.graphql.adapter

import graphql.input.QuestionState2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewDecisionEnumAdapter : Adapter<QuestionState2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionState2 {
    // The !! makes a null from nextString() fail here instead of falling through to UNKNOWN__.
    val rawValue = reader.nextString()!!
    return QuestionState2.values().find { it.rawValue == rawValue } ?: QuestionState2.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionState2) {
    writer.value(value.rawValue)
  }
}
