package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.BlockUnion
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Explanation
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.ParsedAnswer
import l8.Adapters
import l8.CustomScalarAdapters
import l8.JsonAdapter
import p8.JsonReader
import p8.JsonWriter
import qu.ListUtils

object StepsResultAdapter : JsonAdapter<ParsedAnswer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParsedAnswer {
    var steps: List<Explanation?>? = null
    var finalAnswer: List<BlockUnion?>? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // finalAnswer's wrapper is lenient and the steps wrapper is not. toJson repeats the same
        // settings, and both sides must stay in step.
        0 -> steps = Adapters.list(Adapters.wrap(ExplanationAdapter, isLenient = false)).fromJson(reader, customScalarAdapters)
        1 -> finalAnswer = Adapters.list(Adapters.wrap(BlockUnionAdapter, isLenient = true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both lists are required, and an absent key throws NullPointerException. An empty list is
    // accepted.
    return ParsedAnswer(
        steps = steps!!,
        finalAnswer = finalAnswer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParsedAnswer) {
    writer.name("steps")
    Adapters.list(Adapters.wrap(ExplanationAdapter, isLenient = false)).toJson(writer, customScalarAdapters, value.steps)

    writer.name("finalAnswer")
    Adapters.list(Adapters.wrap(BlockUnionAdapter, isLenient = true)).toJson(writer, customScalarAdapters, value.finalAnswer)
  }

  val FIELD_NAMES = ListUtils.listOf(
    "steps",
    "finalAnswer"
  )
}
