package app.auth.adapters

import app.auth.graphql.LoginQuery.Data
import app.auth.graphql.LoginQuery.UserTokens
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object UserTokensAdapter : b_2<Data> {
  val FIELD_NAMES: List<String> = listOf("userTokens")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): Data {
    var userTokens: UserTokens? = null
    while (true) {
      when (reader.I0(FIELD_NAMES)) {
        // The nested value goes through TokensResultAdapter, which in turn requires a tokens
        // field.
        0 -> userTokens = d_2.c(TokensResultAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws when userTokens is absent.
    return Data(
      userTokens = userTokens!!
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: Data,
  ) {
    writer.c0("userTokens")
    d_2.c(TokensResultAdapter, false).toJson(writer, customScalarAdapters, value.userTokens)
  }
}
