package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.DisplayAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnHtmlAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnSbsAnswer
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnSqnaAnswers
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.OnTextAnswer
import l8.b_2
import l8.d_2
import l8.m_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * __typename is read first, then each matching fragment reads the same object again, so several
 * fragment fields can be non-null at once.
 */
public object AnswerUnionAdapter : b_2<DisplayAnswers> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      DisplayAnswers {
    var __typename: String? = null

    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without __typename fails here with IllegalStateException, because no fragment can
    // be chosen without it.
    val __typenameValue = checkNotNull(__typename) {
      "__typename was not found"
    }

    // For each matching type condition, rewind and read the object again as that fragment
    var onHtmlAnswers: OnHtmlAnswers? = null

    // The four checks are independent, not else-if: every condition that matches is read, each
    // after its own rewind.
    if (m_2.a(m_2.c("HTMLAnswers"), customScalarAdapters.b.b(), __typenameValue,
        customScalarAdapters.b)) {
      // Without the rewind, the fragment reader would start where the previous pass stopped.
      reader.h()
      onHtmlAnswers = HtmlAnswersAdapter.readHtmlAnswers(reader, customScalarAdapters)
    }

    var onSqnaAnswers: OnSqnaAnswers? = null

    if (m_2.a(m_2.c("SqnaAnswers"), customScalarAdapters.b.b(), __typenameValue,
        customScalarAdapters.b)) {
      reader.h()
      onSqnaAnswers = AnswersAdapter.read(reader, customScalarAdapters)
    }

    var onSbsAnswer: OnSbsAnswer? = null

    if (m_2.a(m_2.c("SBSAnswer"), customScalarAdapters.b.b(), __typenameValue,
        customScalarAdapters.b)) {
      reader.h()
      onSbsAnswer = StepPreviewAdapter.readStepPreview(reader, customScalarAdapters)
    }

    var onTextAnswer: OnTextAnswer? = null

    if (m_2.a(m_2.c("TextAnswer"), customScalarAdapters.b.b(), __typenameValue,
        customScalarAdapters.b)) {
      reader.h()
      onTextAnswer = AnswerBodyAdapter.readFrom(reader, customScalarAdapters)
    }

    return DisplayAnswers(
      __typename = __typenameValue,
      onHtmlAnswers = onHtmlAnswers,
      onSqnaAnswers = onSqnaAnswers,
      onSbsAnswer = onSbsAnswer,
      onTextAnswer = onTextAnswer
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: DisplayAnswers,
  ) {
    // __typename is written first, then the fields of every non-null fragment, in the same order
    // the fragments are read.
    writer.c0("__typename")
    d_2.a.toJson(writer, customScalarAdapters, value.__typename)
    value.onHtmlAnswers?.let { HtmlAnswersAdapter.writeHtmlAnswers(writer, customScalarAdapters, it) }
    value.onSqnaAnswers?.let { AnswersAdapter.write(writer, customScalarAdapters, it) }
    value.onSbsAnswer?.let { StepPreviewAdapter.writeStepPreview(writer, customScalarAdapters, it) }
    value.onTextAnswer?.let { AnswerBodyAdapter.writeTo(writer, customScalarAdapters, it) }
  }
}
