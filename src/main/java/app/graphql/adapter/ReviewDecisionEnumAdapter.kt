package app.graphql.adapter

import app.compose.FileStringUtils
import graphql.input.QuestionState2
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

object ReviewDecisionEnumAdapter : b_2<QuestionState2> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): QuestionState2 {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Decisions outside the enum fall back to UNKNOWN__, so parsing never fails on them.
    return QuestionState2.values().find { it.rawValue == rawValue } ?: QuestionState2.UNKNOWN__
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: QuestionState2) {
    // The string behind an UNKNOWN__ value is not kept, so its own rawValue is written.
    writer.p0(value.rawValue)
  }
}
