package app.auth.adapters

import androidx.activity.i_2
import app.auth.graphql.ClientAuthInput
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

/** Writes [ClientAuthInput] as JSON; it is an input type, so reading it is not supported. */
object ClientAuthInputAdapter : b_2<ClientAuthInput> {
  /**
   * Reading always throws, so this adapter can only write values.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ClientAuthInput = throw i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ClientAuthInput) {
    writer.c0("optIn")
    d_2.f.toJson(writer, customScalarAdapters, value.optIn)
    writer.c0("clientId")
    d_2.a.toJson(writer, customScalarAdapters, value.clientId)
    // optIn and clientId are always written. Each token key is written only when its value is a
    // g0_2.c_2; otherwise the key is left out of the JSON entirely.
    if (value.refreshToken is g0_2.c_2) {
      writer.c0("refreshToken")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.refreshToken)
    }
    if (value.idToken is g0_2.c_2) {
      writer.c0("idToken")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.idToken)
    }
    if (value.accessToken is g0_2.c_2) {
      writer.c0("accessToken")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.accessToken)
    }
  }
}
