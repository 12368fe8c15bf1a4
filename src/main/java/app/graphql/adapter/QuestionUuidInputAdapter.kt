package app.graphql.adapter

import graphql.input.SolutionViewInteractionData
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Serializes only; fromJson always throws because this is an input type.
 */
object QuestionUuidInputAdapter : b_2<SolutionViewInteractionData> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): SolutionViewInteractionData {
    throw androidx.activity.i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SolutionViewInteractionData) {
    // The output is the same for every value passed in.
    writer.c0("questionUUID")
    // questionUUID is always written as null
    d_2.a.toJson(writer, customScalarAdapters, null)
  }
}
