package app.graphql.adapter

import app.compose.FileStringUtils
import graphql.input.LiveQuestionStatus
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2

object PartnerEnumAdapter : b_2<LiveQuestionStatus> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): LiveQuestionStatus {
    val rawValue = FileStringUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A status string with no matching constant becomes UNKNOWN__ instead of an error.
    return LiveQuestionStatus.values().find { it.rawValue == rawValue } ?: LiveQuestionStatus.UNKNOWN__
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: LiveQuestionStatus) {
    // Writing UNKNOWN__ emits its rawValue, not the string first received.
    writer.p0(value.rawValue)
  }
}
