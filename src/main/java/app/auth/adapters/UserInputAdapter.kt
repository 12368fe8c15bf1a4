package app.auth.adapters

import app.auth.graphql.SignupMutation
import graphql.input.adapters.CredentialsInputAdapter
import graphql.input.adapters.SignUpInputAdapter
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object UserInputAdapter : b_2<SignupMutation> {
  /**
   * This type is only ever written, so reading it always throws IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): SignupMutation {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: SignupMutation,
  ) {
    writeUserInput(writer, customScalarAdapters, value)
  }

  fun writeUserInput(
    writer: g_2,
    customScalarAdapters: q_2,
    value: SignupMutation,
  ) {
    // All three keys are always written, in this order, with no presence check.
    writer.c0("userCredentials")
    d_2.c(CredentialsInputAdapter, false).toJson(writer, customScalarAdapters,
        value.userCredentials)
    writer.c0("userProfile")
    d_2.c(SignUpInputAdapter, false).toJson(writer, customScalarAdapters, value.userProfile)
    writer.c0("clientId")
    d_2.a.toJson(writer, customScalarAdapters, value.clientId)
  }
}
