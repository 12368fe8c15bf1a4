package app.auth.adapters

import app.auth.graphql.LogoutQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object LogoutAdapter : b_2<LogoutQuery.Data> {
  val FIELD_NAMES: List<String> = listOf("logout")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): LogoutQuery.Data {
    var logout: Boolean? = null
    while (true) {
      when (reader.I0(FIELD_NAMES)) {
        0 -> logout = d_2.l.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the other output adapters, this has no !!, so a missing logout field yields null
    // instead of throwing.
    return LogoutQuery.Data(
      logout = logout
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: LogoutQuery.Data,
  ) {
    writer.c0("logout")
    d_2.l.toJson(writer, customScalarAdapters, value.logout)
  }
}
