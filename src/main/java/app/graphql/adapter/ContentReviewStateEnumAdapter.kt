package app.graphql.adapter

import app.compose.FileStringUtils
import graphql.input.ContentReviewState
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

object ContentReviewStateEnumAdapter : b_2<ContentReviewState> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ContentReviewState {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Any state string outside the enum maps to UNKNOWN__, so new states do not break parsing.
    return ContentReviewState.values().find { it.rawValue == rawValue } ?: ContentReviewState.UNKNOWN__
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ContentReviewState) {
    // An UNKNOWN__ value is written as its own rawValue, not the received text.
    writer.p0(value.rawValue)
  }
}
