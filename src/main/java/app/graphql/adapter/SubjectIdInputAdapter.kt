package app.graphql.adapter

import graphql.input.SubjectConfirmationInput
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2
import util.IdGenerator

object SubjectIdInputAdapter : b_2<SubjectConfirmationInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): SubjectConfirmationInput {
    // Only written as input. Decoding always throws.
    throw androidx.activity.i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SubjectConfirmationInput) {
    writer.c0("subjectId")
    // The helper is passed "groupId", and no name is written before the next call, so these two
    // lines must stay together.
    IdGenerator.writeValueAndName(value.subjectId, d_2.b, writer, customScalarAdapters, "groupId")
    d_2.b.toJson(writer, customScalarAdapters, value.groupId)
    if (value.htmlContent is g0_2.c_2) {
      // The key keeps the uppercase "HTMLContent" spelling, which differs from the property name.
      writer.c0("HTMLContent")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.htmlContent)
    }
  }
}
