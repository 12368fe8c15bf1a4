package graphql.input.adapters

import androidx.activity.i_2
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.SsoUserDetails

public object NameAndEmailInputAdapter : b_2<SsoUserDetails> {
  public override fun fromJson(reader: f_2, customScalarAdapters: q_2): SsoUserDetails {
    // Decoding always throws; this adapter only serializes.
    throw i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * A field is written only when it is a g0_2.c_2; otherwise its name and value are both left out
   * rather than sent empty.
   */
  public override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SsoUserDetails) {
    val firstName = value.firstName
    if (firstName is g0_2.c_2) {
      writer.c0("firstName")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, firstName)
    }
    val lastName = value.lastName
    if (lastName is g0_2.c_2) {
      writer.c0("lastName")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, lastName)
    }
    val email = value.email
    if (email is g0_2.c_2) {
      writer.c0("email")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, email)
    }
  }
}
