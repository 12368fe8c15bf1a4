package app.auth.adapters

import app.auth.graphql.CheckMfaStateQuery
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

object RefreshInputAdapter : b_2<CheckMfaStateQuery> {
  /**
   * This type is write-only, so reading it always throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CheckMfaStateQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CheckMfaStateQuery,
  ) {
    writeRefreshInput(writer, customScalarAdapters, value)
  }

  fun writeRefreshInput(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CheckMfaStateQuery,
  ) {
    writer.c0("clientId")
    d_2.a.toJson(writer, customScalarAdapters, value.clientId)
    // idToken is written only in the g0_2.c_2 case. Otherwise the key is left out of the output
    // entirely.
    if (value.idToken is g0_2.c_2) {
      writer.c0("idToken")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters,
          value.idToken)
    }
  }
}
