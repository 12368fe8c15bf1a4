package app.auth.adapters

import app.auth.graphql.SsoSignInInput.SsoTokenSet
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object SsoTokenSetAdapter : b_2<SsoTokenSet> {
  /**
   * Each name's position is its branch number below, so the list and the when must change
   * together.
   */
  val FIELD_NAMES: List<String> = listOf("idToken", "accessToken", "refreshToken",
      "expires")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): SsoTokenSet {
    var idToken: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var expires: Int? = null
    while (true) {
      when (reader.I0(FIELD_NAMES)) {
        0 -> idToken = d_2.a.fromJson(reader, customScalarAdapters)
        1 -> accessToken = d_2.a.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = d_2.a.fromJson(reader, customScalarAdapters)
        // expires is stored as Int, unlike the other three String fields, and takes its own
        // reader.
        3 -> expires = d_2.b.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required. One absent field makes its !! throw, and no partial
    // SsoTokenSet is returned.
    return SsoTokenSet(
      idToken = idToken!!,
      accessToken = accessToken!!,
      refreshToken = refreshToken!!,
      expires = expires!!
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: SsoTokenSet,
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
