package graphql.input.adapters

import androidx.activity.i_2
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.UserCredentials2

public object CredentialsInputAdapter : b_2<UserCredentials2> {
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): UserCredentials2 {
    // Decoding always throws; this adapter only serializes.
    throw i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UserCredentials2) {
    // Both fields are always written, with no omission or check for empty values.
    writer.c0("email")
    d_2.a.toJson(writer, customScalarAdapters, value.email)
    writer.c0("password")
    d_2.a.toJson(writer, customScalarAdapters, value.password)
  }
}
