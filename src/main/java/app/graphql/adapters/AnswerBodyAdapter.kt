package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnTextAnswer
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object AnswerBodyAdapter : b_2<OnTextAnswer> {
  val RESPONSE_NAMES = listOf("bodyMdText", "id", "previewMdText")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): OnTextAnswer {
    var _bodyMdText: String? = null
    var _id: String? = null
    var _previewMdText: String? = null
    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        // bodyMdText uses d_2.i, like the nullable answerPreview in AnswerAdapter4, and may stay
        // null.
        0 -> _bodyMdText = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
        2 -> _previewMdText = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only bodyMdText is optional; id and previewMdText throw NullPointerException when missing.
    return OnTextAnswer(
      bodyMdText = _bodyMdText,
      id = _id!!,
      previewMdText = _previewMdText!!
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: OnTextAnswer) {
    // Keys are written in RESPONSE_NAMES order, each with the adapter fromJson uses.
    writer.c0("bodyMdText")
    d_2.i.toJson(writer, customScalarAdapters, value.bodyMdText)
    writer.c0("id")
    d_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.c0("previewMdText")
    d_2.a.toJson(writer, customScalarAdapters, value.previewMdText)
  }
}
