/*
 * Converts the HTML-content variant of a conversation entry, OnUserHTMLContent1, to and from JSON.
 * fromJson and toJson only forward to readQuestion and writeQuestion, which hold the field logic
 * and are public members as well. Three string fields are required, while question is an optional
 * nested object handled by UuidAdapter4.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlQuestionAdapter : Adapter<ConversationQuery.OnUserHTMLContent1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConversationQuery.OnUserHTMLContent1 = readQuestion(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConversationQuery.OnUserHTMLContent1
  ) {
    writeQuestion(writer, customScalarAdapters, value)
  }

  /**
   * Positions 0 to 3 here select the when branches in readQuestion, so keep the two aligned.
   */
  val RESPONSE_NAMES = listOf<String>("HTMLContent", "prefixText", "type", "question")

  /**
   * Reads the fields of an object whose opening bracket the caller has already consumed. It stops
   * at the first selectName result outside 0..3.
   */
  fun readQuestion(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConversationQuery.OnUserHTMLContent1 {
    var HTMLContent: String? = null
    var prefixText: String? = null
    var type: String? = null
    var question: ConversationQuery.QuestionRef3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      HTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
      prefixText = StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
      type = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) brackets the nested question object, and nullable() turns a JSON null into
        // Kotlin null before UuidAdapter4 is reached.
        3 ->
      question = UuidAdapter4.obj(false).nullable().fromJson(reader,
        customScalarAdapters)
        else -> break
      }
    }
    // HTMLContent, prefixText and type are forced with !!, so input lacking any of them throws.
    // For example, an object carrying only those three keys builds a result with question = null.
    return ConversationQuery.OnUserHTMLContent1(
      HTMLContent = HTMLContent!!,
      prefixText = prefixText!!,
      type = type!!,
      question = question
    )
  }

  fun writeQuestion(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConversationQuery.OnUserHTMLContent1
  ) {
    writer.name("HTMLContent")
    StringAdapter.toJson(writer, customScalarAdapters, value.HTMLContent)
    writer.name("prefixText")
    StringAdapter.toJson(writer, customScalarAdapters, value.prefixText)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("question")
    // nullable() writes a JSON null when question is null, so the question key is always present
    // in the output.
    UuidAdapter4.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.question)
  }
}
