package app.auth.adapters

import app.auth.graphql.LogoutQuery
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

object LogoutInputAdapter : b_2<LogoutQuery> {
  /**
   * This type is write-only, so reading it always throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): LogoutQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: LogoutQuery,
  ) {
    writeRefreshTokenInput(writer, customScalarAdapters, value)
  }

  fun writeRefreshTokenInput(
    writer: g_2,
    customScalarAdapters: q_2,
    value: LogoutQuery,
  ) {
    writer.c0("clientId")
    d_2.a.toJson(writer, customScalarAdapters, value.clientId)
    // refreshToken is omitted entirely unless it is the g0_2.c_2 case, while clientId before it is
    // always written.
    if (value.refreshToken is g0_2.c_2) {
      writer.c0("refreshToken")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters,
          value.refreshToken)
    }
  }
}
