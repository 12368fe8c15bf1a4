package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.ModerationMetadata
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

public object ReasonStatusAdapter2 : b_2<ModerationMetadata> {
  public val RESPONSE_NAMES: List<String> = listOf("reason", "status")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      ModerationMetadata {
    var _reason: String? = null
    var _status: String? = null

    while (true) {
      // Branches 0 and 1 follow RESPONSE_NAMES positions, so the two fields can arrive in either
      // order.
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _reason = d_2.a.fromJson(reader, customScalarAdapters)
        1 -> _status = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: if either is missing, this throws NullPointerException.
    return ModerationMetadata(
      reason = _reason!!,
      status = _status!!
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: ModerationMetadata,
  ) {
    // Keys are always written in reason, status order.
    writer.c0("reason")
    d_2.a.toJson(writer, customScalarAdapters, value.reason)
    writer.c0("status")
    d_2.a.toJson(writer, customScalarAdapters, value.status)
  }
}
