package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.QuestionTemplateName

/**
 * The schema enum of a question's template as JSON: its rawValue; a value this client does not
 * know reads as UNKNOWN__.
 */
object QuestionTemplateAdapter : Adapter<QuestionTemplateName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionTemplateName {
    val rawValue = reader.nextString()!!
    return QuestionTemplateName.values().find { it.rawValue == rawValue } ?: QuestionTemplateName.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionTemplateName) {
    writer.value(value.rawValue)
  }
}
