/*
 * Converts the plain-text content of a conversation message between JSON and
 * ConversationQuery.OnPlainTextContent. fromJson and toJson delegate to the public
 * readQuestionInput and writeQuestionInput. text and type are required, and questionUUID may be
 * null.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object QuestionInputAdapter2 : Adapter<ConversationQuery.OnPlainTextContent> {
  /**
   * selectName indices are 0 for questionUUID, 1 for text and 2 for type. Names are matched
   * exactly, including the casing of questionUUID.
   */
  val RESPONSE_NAMES = listOf("questionUUID", "text", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.OnPlainTextContent {
    return readQuestionInput(reader, customScalarAdapters)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.OnPlainTextContent) {
    writeQuestionInput(writer, customScalarAdapters, value)
  }

  /**
   * Writes names and values only, with no beginObject or endObject, so it must be called inside an
   * object the caller has already opened.
   */
  fun writeQuestionInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.OnPlainTextContent) {
    writer.name("questionUUID")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.questionUUID)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }

  fun readQuestionInput(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.OnPlainTextContent {
    var questionUUID: String? = null
    var text: String? = null
    var type: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> questionUUID = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // text and type are required: if either is missing from the JSON, its !! throws. A missing
    // questionUUID simply stays null.
    return ConversationQuery.OnPlainTextContent(
        questionUUID = questionUUID,
        text = text!!,
        type = type!!
    )
  }
}
