package app.graphql.adapter

import graphql.input.SimilarQuestionInteractionData
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2
import util.IdGenerator

object LegacyQuestionInputAdapter : b_2<SimilarQuestionInteractionData> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): SimilarQuestionInteractionData {
    // This input type is only ever serialized. Reading it always throws.
    throw androidx.activity.i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SimilarQuestionInteractionData) {
    writer.c0("legacyQuestionId")
    // The helper is passed "questionUUID", and no separate name precedes the next call, so these
    // two calls must stay adjacent and in this order.
    IdGenerator.writeValueAndName(value.legacyQuestionId, d_2.b, writer, customScalarAdapters, "questionUUID")
    d_2.a.toJson(writer, customScalarAdapters, value.questionUuid)
  }
}
