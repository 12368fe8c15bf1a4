package app.graphql.adapter

import app.compose.FileStringUtils
import graphql.input.ReviewReason
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

object ReviewReasonEnumAdapter : b_2<ReviewReason> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ReviewReason {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unmatched strings fall back to UNKNOWN__. The scan over values() returns the first constant
    // whose rawValue is equal.
    return ReviewReason.values().find { it.rawValue == rawValue } ?: ReviewReason.UNKNOWN__
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ReviewReason) {
    // Writes the constant's rawValue. For UNKNOWN__, that is never the string originally received.
    writer.p0(value.rawValue)
  }
}
