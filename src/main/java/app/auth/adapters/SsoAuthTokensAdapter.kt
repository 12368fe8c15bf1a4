package app.auth.adapters

import app.auth.graphql.SsoSignInInput.SsoAuthTokensResult
import app.auth.graphql.SsoSignInInput.UserCreatedResult
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object SsoAuthTokensAdapter : b_2<SsoAuthTokensResult> {
  val FIELD_NAMES: List<String> = listOf("ssoAuthTokens")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): SsoAuthTokensResult {
    var ssoAuthTokens: UserCreatedResult? = null
    while (true) {
      when (reader.I0(FIELD_NAMES)) {
        // The nested object is read with UserCreatedAdapter, which requires both its userCreated
        // and tokens fields.
        0 -> ssoAuthTokens = d_2.c(UserCreatedAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The !! throws when ssoAuthTokens never appeared.
    return SsoAuthTokensResult(
      ssoAuthTokens = ssoAuthTokens!!
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: SsoAuthTokensResult,
  ) {
    writer.c0("ssoAuthTokens")
    d_2.c(UserCreatedAdapter, false).toJson(writer, customScalarAdapters,
        value.ssoAuthTokens)
  }
}
