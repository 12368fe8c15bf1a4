package app.auth.adapters

import app.auth.graphql.LoginQuery.Tokens
import app.auth.graphql.LoginQuery.UserTokens
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object TokensResultAdapter : b_2<UserTokens> {
  val FIELD_NAMES: List<String> = listOf("tokens")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): UserTokens {
    var tokens: Tokens? = null
    while (true) {
      when (reader.I0(FIELD_NAMES)) {
        // This delegates to TokenSetAdapter, so all four token fields must also be present.
        0 -> tokens = d_2.c(TokenSetAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws when tokens is missing.
    return UserTokens(
      tokens = tokens!!
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: UserTokens,
  ) {
    writer.c0("tokens")
    d_2.c(TokenSetAdapter, false).toJson(writer, customScalarAdapters, value.tokens)
  }
}
