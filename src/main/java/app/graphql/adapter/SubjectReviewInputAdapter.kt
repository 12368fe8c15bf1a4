package app.graphql.adapter

import graphql.input.InteractionData
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

object SubjectReviewInputAdapter : b_2<InteractionData> {
  /**
   * This type is never read back; fromJson always throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): InteractionData {
    throw androidx.activity.i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: InteractionData) {
    // Each of the three fields is optional. If none is a g0_2.c_2, no fields are written at all.
    if (value.viewSolution is g0_2.c_2) {
      writer.c0("viewSolution")
      // Nested values are written by the input adapters in this package. The order here is not
      // alphabetical.
      d_2.d(d_2.b(d_2.c(QuestionUuidInputAdapter, false))).toJson(writer, customScalarAdapters, value.viewSolution)
    }
    if (value.similarQuestion is g0_2.c_2) {
      writer.c0("similarQuestion")
      d_2.d(d_2.b(d_2.c(LegacyQuestionInputAdapter, false))).toJson(writer, customScalarAdapters, value.similarQuestion)
    }
    if (value.subjectConfirmation is g0_2.c_2) {
      writer.c0("subjectConfirmation")
      d_2.d(d_2.b(d_2.c(SubjectIdInputAdapter, false))).toJson(writer, customScalarAdapters, value.subjectConfirmation)
    }
  }
}
