package app.graphql.adapter

import app.compose.FileStringUtils
import graphql.input.QuestionType
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

object QuestionTypeEnumAdapter : b_2<QuestionType> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): QuestionType {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unknown question types map to UNKNOWN__; parsing does not throw for them.
    return QuestionType.values().find { it.rawValue == rawValue } ?: QuestionType.UNKNOWN__
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: QuestionType) {
    // The original string behind an UNKNOWN__ value is lost, so its own rawValue is written.
    writer.p0(value.rawValue)
  }
}
