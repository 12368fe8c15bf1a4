package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.AnswerData
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.HtmlAnswer2
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object AnswerAdapter4 : b_2<HtmlAnswer2> {
  /**
   * Field order here fixes the branch numbers below: 0 answerData, 1 answerPreview, 2 legacyId, 3
   * id.
   */
  val RESPONSE_NAMES = listOf("answerData", "answerPreview", "legacyId", "id")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): HtmlAnswer2 {
    var _answerData: AnswerData? = null
    var _answerPreview: String? = null
    var _legacyId: Int? = null
    var _id: String? = null
    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _answerData = d_2.b(d_2.c(AnswerAdapter,
            false)).fromJson(reader, customScalarAdapters)
        1 -> _answerPreview = d_2.i.fromJson(reader, customScalarAdapters)
        2 -> _legacyId = d_2.b.fromJson(reader, customScalarAdapters)
        3 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // answerData and answerPreview may stay null; legacyId and id are required and throw
    // NullPointerException when absent.
    return HtmlAnswer2(
      answerData = _answerData,
      answerPreview = _answerPreview,
      legacyId = _legacyId!!,
      id = _id!!
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: HtmlAnswer2) {
    // All four keys are written, including nullable ones, mirroring the fields fromJson accepts.
    writer.c0("answerData")
    d_2.b(d_2.c(AnswerAdapter,
        false)).toJson(writer, customScalarAdapters, value.answerData)
    writer.c0("answerPreview")
    d_2.i.toJson(writer, customScalarAdapters, value.answerPreview)
    writer.c0("legacyId")
    d_2.b.toJson(writer, customScalarAdapters, value.legacyId)
    writer.c0("id")
    d_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}
