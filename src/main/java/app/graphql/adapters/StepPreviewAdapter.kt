/*
 * Maps a step-by-step answer fragment to and from OnSbsAnswer. fromJson and toJson only forward to
 * readStepPreview and writeStepPreview. Those two are public, so the answer union adapter calls
 * them directly after rewinding. The body object is nullable and delegated to StepsAdapter, while
 * id, the preview text and the step count are required.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnSbsAnswer
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.SbsBody
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object StepPreviewAdapter : Adapter<OnSbsAnswer> {
  /**
   * selectName returns positions in this list, so the when branches 0 to 3 in readStepPreview must
   * follow its order.
   */
  public val RESPONSE_NAMES: List<String> = listOf("body", "id", "stepPreviewMdText", "stepsCount")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnSbsAnswer = readStepPreview(reader, customScalarAdapters)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnSbsAnswer,
  ) {
    writeStepPreview(writer, customScalarAdapters, value)
  }

  public fun readStepPreview(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnSbsAnswer {
    var _body: SbsBody? = null
    var _id: String? = null
    var _stepPreviewMdText: String? = null
    var _stepsCount: Int? = null

    // Keys may arrive in any order, and a repeated key keeps its last value. Any result other than
    // 0 to 3 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null or a missing body gives null; otherwise StepsAdapter reads the nested object
        // inside braces opened by obj(false).
        0 -> _body = StepsAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _stepPreviewMdText = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _stepsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id, stepPreviewMdText and stepsCount must all have appeared, or !! throws
    // NullPointerException. Only body may be absent.
    return OnSbsAnswer(
      body = _body,
      id = _id!!,
      stepPreviewMdText = _stepPreviewMdText!!,
      stepsCount = _stepsCount!!
    )
  }

  public fun writeStepPreview(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnSbsAnswer,
  ) {
    writer.name("body")
    // A null body is still written, as the key followed by JSON null.
    StepsAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.body)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("stepPreviewMdText")
    StringAdapter.toJson(writer, customScalarAdapters, value.stepPreviewMdText)
    writer.name("stepsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.stepsCount)
  }
}
