package app.auth.adapters

import app.auth.graphql.LoginQuery
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

object SignInInputAdapter : b_2<LoginQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): LoginQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: LoginQuery,
  ) {
    writeSignInInput(writer, customScalarAdapters, value)
  }

  fun writeSignInInput(
    writer: g_2,
    customScalarAdapters: q_2,
    value: LoginQuery,
  ) {
    // email, password and client are always written.
    writer.c0("email")
    d_2.a.toJson(writer, customScalarAdapters, value.email)
    writer.c0("password")
    d_2.a.toJson(writer, customScalarAdapters, value.password)
    writer.c0("client")
    d_2.a.toJson(writer, customScalarAdapters, value.client)
    // forceMfa and deviceId are each written only in the g0_2.c_2 case and are checked
    // independently, so either, both or neither may appear.
    if (value.forceMfa is g0_2.c_2) {
      writer.c0("forceMfa")
      d_2.d(d_2.l).toJson(writer, customScalarAdapters,
          value.forceMfa)
    }
    if (value.deviceId is g0_2.c_2) {
      writer.c0("deviceId")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters,
          value.deviceId)
    }
  }
}
