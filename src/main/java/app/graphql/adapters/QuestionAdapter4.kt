/*
 * Converts a bookmarked question of the bookmarks query between JSON and BookmarksQuery.Question.
 * fromJson collects seven fields into local variables as selectName reports them, then builds the
 * question once the loop ends. toJson writes the same seven names in the same order. Only uuid is
 * required. content is delegated to ContentBlockAdapter2 and questionState to
 * ReviewDecisionEnumAdapter.
 */
package app.graphql.adapters

import app.graphql.adapter.ReviewDecisionEnumAdapter
import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import graphql.input.QuestionState2

object QuestionAdapter4 : Adapter<BookmarksQuery.Question> {
  /**
   * The position of each name is the index that selectName returns, and the when branches below
   * match on it. Reordering this list means renumbering the branches.
   */
  val RESPONSE_NAMES = listOf("uuid", "content", "publishedDate", "questionState", "askedByMe", "lastUpdated", "isAutomatedAnswer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksQuery.Question {
    var uuid: String? = null
    var content: BookmarksQuery.QuestionContent2? = null
    var publishedDate: String? = null
    var questionState: QuestionState2? = null
    var askedByMe: Boolean? = null
    var lastUpdated: String? = null
    var isAutomatedAnswer: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // uuid uses the plain StringAdapter, unlike the other six fields, which all accept null.
        0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = ContentBlockAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        2 -> publishedDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The conversion of the JSON value into QuestionState2 is left entirely to
        // ReviewDecisionEnumAdapter.
        3 -> questionState = ReviewDecisionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> askedByMe = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> lastUpdated = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> isAutomatedAnswer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only uuid is checked with !!: a response without it throws, while every other missing field
    // stays null.
    return BookmarksQuery.Question(
        uuid = uuid!!,
        content = content,
        publishedDate = publishedDate,
        questionState = questionState,
        askedByMe = askedByMe,
        lastUpdated = lastUpdated,
        isAutomatedAnswer = isAutomatedAnswer
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarksQuery.Question) {
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("content")
    // Null values are written as explicit JSON nulls, so every field name appears in the output.
    ContentBlockAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.content)
    writer.name("publishedDate")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.publishedDate)
    writer.name("questionState")
    ReviewDecisionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.questionState)
    writer.name("askedByMe")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.askedByMe)
    writer.name("lastUpdated")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastUpdated)
    writer.name("isAutomatedAnswer")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutomatedAnswer)
  }
}
