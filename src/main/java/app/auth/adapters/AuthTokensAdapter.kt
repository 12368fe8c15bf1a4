package app.auth.adapters

import app.auth.graphql.SignupMutation.SignupMutationTokens
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object AuthTokensAdapter : b_2<SignupMutationTokens> {
  /**
   * Each name's position is the branch number used in fromJson, so reordering or inserting a name
   * changes which variable a field fills.
   */
  val FIELD_NAMES: List<String> = listOf("idToken", "accessToken", "refreshToken", "expires")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): SignupMutationTokens {
    var idToken: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var expires: Int? = null
    while (true) {
      // Any result outside 0 to 3 ends the loop.
      when (reader.I0(FIELD_NAMES)) {
        0 -> idToken = d_2.a.fromJson(reader, customScalarAdapters)
        1 -> accessToken = d_2.a.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = d_2.a.fromJson(reader, customScalarAdapters)
        3 -> expires = d_2.b.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws if its field never appeared, so all four fields are required.
    return SignupMutationTokens(
      idToken = idToken!!,
      accessToken = accessToken!!,
      refreshToken = refreshToken!!,
      expires = expires!!
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: SignupMutationTokens,
  ) {
    writer.c0("idToken")
    d_2.a.toJson(writer, customScalarAdapters, value.idToken)
    writer.c0("accessToken")
    d_2.a.toJson(writer, customScalarAdapters, value.accessToken)
    writer.c0("refreshToken")
    d_2.a.toJson(writer, customScalarAdapters, value.refreshToken)
    writer.c0("expires")
    d_2.b.toJson(writer, customScalarAdapters, value.expires)
  }
}
