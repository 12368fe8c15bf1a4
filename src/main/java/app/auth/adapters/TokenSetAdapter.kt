package app.auth.adapters

import app.auth.graphql.LoginQuery.Tokens
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object TokenSetAdapter : b_2<Tokens> {
  /**
   * These are the same four names in the same order as in AuthTokensAdapter and
   * SsoTokenSetAdapter. Each name's position is its branch number in fromJson.
   */
  val FIELD_NAMES: List<String> = listOf("idToken", "accessToken", "refreshToken",
      "expires")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): Tokens {
    var idToken: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var expires: Int? = null
    while (true) {
      when (reader.I0(FIELD_NAMES)) {
        0 -> idToken = d_2.a.fromJson(reader, customScalarAdapters)
        1 -> accessToken = d_2.a.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = d_2.a.fromJson(reader, customScalarAdapters)
        // expires takes a different reader from the three String fields and is stored as Int.
        3 -> expires = d_2.b.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any field is missing, its !! throws and no Tokens is built.
    return Tokens(
      idToken = idToken!!,
      accessToken = accessToken!!,
      refreshToken = refreshToken!!,
      expires = expires!!
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: Tokens,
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
