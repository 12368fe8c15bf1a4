package app.graphql.adapters

import app.graphql.mobile.PostQuestionV2Mutation
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

object BodyInputAdapter : b_2<PostQuestionV2Mutation> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): PostQuestionV2Mutation {
    // This type is only ever written, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: PostQuestionV2Mutation) {
    BodyInputAdapter.writeInput(writer, customScalarAdapters, value)
  }

  fun writeInput(
    writer: g_2,
    customScalarAdapters: q_2,
    value: PostQuestionV2Mutation,
  ) {
    writer.c0("body")
    d_2.a.toJson(writer, customScalarAdapters, value.body)
    // toExpert is written only when it is a g0_2.c_2; otherwise the key is left out entirely
    // rather than written empty.
    if (value.toExpert is g0_2.c_2) {
      writer.c0("toExpert")
      d_2.d(d_2.l).toJson(writer, customScalarAdapters,
          value.toExpert)
    }
    // Same rule as toExpert; body alone is always written.
    if (value.subjectId is g0_2.c_2) {
      writer.c0("subjectId")
      d_2.d(d_2.k).toJson(writer, customScalarAdapters,
          value.subjectId)
    }
  }
}
