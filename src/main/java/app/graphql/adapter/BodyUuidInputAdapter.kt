package app.graphql.adapter

import graphql.input.EditQuestionInput
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object BodyUuidInputAdapter : b_2<EditQuestionInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): EditQuestionInput {
    // Input-only type: reading always throws.
    throw androidx.activity.i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: EditQuestionInput) {
    // Both body and uuid are written on every call. Neither has a presence check.
    writer.c0("body")
    d_2.a.toJson(writer, customScalarAdapters, value.body)
    writer.c0("uuid")
    d_2.a.toJson(writer, customScalarAdapters, value.uuid)
  }
}
