/*
 * Converts a ParsedAnswer, with its steps and its final answer blocks, between JSON and Kotlin.
 * Both lists are required and hold no null entries.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalAnswer
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.Step
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.ParsedAnswer
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StepsResultAdapter : Adapter<ParsedAnswer> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParsedAnswer {
    var steps: List<Step>? = null
    var finalAnswer: List<FinalAnswer>? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each step object is streamed straight to ExplanationAdapter through obj(false).
        0 -> steps = ExplanationAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each finalAnswer object in full before BlockUnionAdapter reads it, so
        // that adapter can read its fields in whatever order it needs rather than the order they
        // arrive.
        1 -> finalAnswer = BlockUnionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing steps or finalAnswer key makes its !! throw NullPointerException.
    return ParsedAnswer(
        steps = steps!!,
        finalAnswer = finalAnswer!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParsedAnswer) {
    writer.name("steps")
    ExplanationAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.steps)

    writer.name("finalAnswer")
    BlockUnionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.finalAnswer)
  }

  val FIELD_NAMES = listOf(
    "steps",
    "finalAnswer"
  )
}
