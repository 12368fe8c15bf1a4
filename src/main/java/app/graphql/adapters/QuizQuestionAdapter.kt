/*
 * Converts the generated multiple-choice question content of ConversationQuery between JSON and
 * Kotlin. fromJson gathers five fields in any key order, then requires all of them when building
 * the object, while toJson writes them in FIELD_NAMES order. Each choice is an object handled by
 * FeedbackTextAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuizQuestionAdapter : Adapter<ConversationQuery.OnGeneratedMultipleChoiceQuestionContent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.OnGeneratedMultipleChoiceQuestionContent {
    var choices: List<ConversationQuery.Choice>? = null
    var choicesCount: Int? = null
    var correctAnswerIndex: Int? = null
    var questionText: String? = null
    var type: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // There are no nullable() wrappers here, so the list and each of its choice objects must
        // be non-null JSON.
        0 -> choices = FeedbackTextAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        // The two ints are read as nullable, so a JSON null is accepted here and turned into an
        // error only by the !! below.
        1 -> choicesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> correctAnswerIndex = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> questionText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required: whichever key was missing or null makes its !! throw
    // NullPointerException, and no partly built object is returned.
    return ConversationQuery.OnGeneratedMultipleChoiceQuestionContent(
        choices = choices!!,
        choicesCount = choicesCount!!,
        correctAnswerIndex = correctAnswerIndex!!,
        questionText = questionText!!,
        type = type!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.OnGeneratedMultipleChoiceQuestionContent) {
    writer.name("choices")
    FeedbackTextAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.choices)

    writer.name("choicesCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.choicesCount)

    writer.name("correctAnswerIndex")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.correctAnswerIndex)

    writer.name("questionText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionText)

    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
  }

  /**
   * Position in this list is the branch number in fromJson, e.g. "correctAnswerIndex" is index 2,
   * and reordering it without the when branches would store values in the wrong variables.
   */
  val FIELD_NAMES = listOf(
    "choices",
    "choicesCount",
    "correctAnswerIndex",
    "questionText",
    "type"
  )
}
