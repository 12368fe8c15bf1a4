package app.auth.adapters

import app.auth.graphql.SsoSignInInput
import graphql.input.adapters.SignUpInputAdapter
import graphql.input.adapters.NameAndEmailInputAdapter
import graphql.input.adapters.SocialLoginInputAdapter
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

object SsoInputAdapter : b_2<SsoSignInInput> {
  /**
   * This type is write-only, so reading it always throws.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): SsoSignInInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: SsoSignInInput,
  ) {
    writeSsoInput(writer, customScalarAdapters, value)
  }

  fun writeSsoInput(
    writer: g_2,
    customScalarAdapters: q_2,
    value: SsoSignInInput,
  ) {
    writer.c0("ssoUserCredentials")
    d_2.c(SocialLoginInputAdapter, false).toJson(writer, customScalarAdapters,
        value.ssoUserCredentials)
    writer.c0("clientId")
    d_2.a.toJson(writer, customScalarAdapters, value.clientId)
    // userDetails is written only in the g0_2.c_2 case. Otherwise the key is omitted rather than
    // written with an empty value.
    if (value.userDetails is g0_2.c_2) {
      writer.c0("userDetails")
      d_2.d(d_2.b(d_2.c(NameAndEmailInputAdapter, false))).toJson(writer,
          customScalarAdapters, value.userDetails)
    }
    // userProfile is always written, after the optional userDetails.
    writer.c0("userProfile")
    d_2.c(SignUpInputAdapter, false).toJson(writer, customScalarAdapters, value.userProfile)
  }
}
