package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import l8.Adapters
import l8.CustomScalarAdapters
import l8.JsonAdapter
import p8.JsonReader
import p8.JsonWriter
import qu.ListUtils

/**
 * Five fields are read and written here, and the result requires every one of them.
 */
object QuizQuestionAdapter : JsonAdapter<ConversationQuery.OnGeneratedMultipleChoiceQuestionContent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.OnGeneratedMultipleChoiceQuestionContent {
    var choices: List<String?>? = null
    var choicesCount: Int? = null
    var correctAnswerIndex: Int? = null
    var questionText: String? = null
    var type: String? = null
    while(true) {
      // Each branch number is a position in FIELD_NAMES. Reordering that list without renumbering
      // these branches would put values into the wrong fields.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> choices = Adapters.list(Adapters.wrap(FeedbackTextAdapter, isLenient = false)).fromJson(reader, customScalarAdapters)
        1 -> choicesCount = Adapters.nullableInt.fromJson(reader, customScalarAdapters)
        2 -> correctAnswerIndex = Adapters.nullableInt.fromJson(reader, customScalarAdapters)
        3 -> questionText = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        4 -> type = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the five keys is missing or null, its `!!` throws NullPointerException, so a
    // single absent key fails the whole object.
    return ConversationQuery.OnGeneratedMultipleChoiceQuestionContent(
        choices = choices!!,
        choicesCount = choicesCount!!,
        correctAnswerIndex = correctAnswerIndex!!,
        questionText = questionText!!,
        type = type!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.OnGeneratedMultipleChoiceQuestionContent) {
    // The keys are written in the same order as FIELD_NAMES.
    writer.name("choices")
    Adapters.list(Adapters.wrap(FeedbackTextAdapter, isLenient = false)).toJson(writer, customScalarAdapters, value.choices)

    writer.name("choicesCount")
    Adapters.nullableInt.toJson(writer, customScalarAdapters, value.choicesCount)

    writer.name("correctAnswerIndex")
    Adapters.nullableInt.toJson(writer, customScalarAdapters, value.correctAnswerIndex)

    writer.name("questionText")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.questionText)

    writer.name("type")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.type)
  }

  val FIELD_NAMES = ListUtils.listOf(
    "choices",
    "choicesCount",
    "correctAnswerIndex",
    "questionText",
    "type"
  )
}
