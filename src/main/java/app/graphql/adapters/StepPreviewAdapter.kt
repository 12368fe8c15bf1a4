package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnSbsAnswer
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.SbsBody
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * readStepPreview and writeStepPreview are public so AnswerUnionAdapter can read and write
 * SBSAnswer fields inside its own object.
 */
public object StepPreviewAdapter : b_2<OnSbsAnswer> {
  public val RESPONSE_NAMES: List<String> = listOf("body", "id", "stepPreviewMdText", "stepsCount")

  /**
   * Delegating lets the standalone path and the fragment path share one parsing routine.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      OnSbsAnswer = readStepPreview(reader, customScalarAdapters)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: OnSbsAnswer,
  ) {
    writeStepPreview(writer, customScalarAdapters, value)
  }

  public fun readStepPreview(reader: f_2, customScalarAdapters: q_2):
      OnSbsAnswer {
    var _body: SbsBody? = null
    var _id: String? = null
    var _stepPreviewMdText: String? = null
    var _stepsCount: Int? = null

    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _body = d_2.b(d_2.c(StepsAdapter, false)).fromJson(reader,
            customScalarAdapters)
        1 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
        2 -> _stepPreviewMdText = d_2.a.fromJson(reader, customScalarAdapters)
        3 -> _stepsCount = d_2.b.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // body is optional; id, stepPreviewMdText and stepsCount are required and throw
    // NullPointerException when absent.
    return OnSbsAnswer(
      body = _body,
      id = _id!!,
      stepPreviewMdText = _stepPreviewMdText!!,
      stepsCount = _stepsCount!!
    )
  }

  public fun writeStepPreview(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: OnSbsAnswer,
  ) {
    // All four keys are always written; body is written even when null.
    writer.c0("body")
    d_2.b(d_2.c(StepsAdapter, false)).toJson(writer,
        customScalarAdapters, value.body)
    writer.c0("id")
    d_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.c0("stepPreviewMdText")
    d_2.a.toJson(writer, customScalarAdapters, value.stepPreviewMdText)
    writer.c0("stepsCount")
    d_2.b.toJson(writer, customScalarAdapters, value.stepsCount)
  }
}
