package app.auth.adapters

import app.auth.graphql.RefreshTokenQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object TokensWrapperAdapter : b_2<RefreshTokenQuery.RefreshTokenQueryRefreshToken> {
    /**
     * "tokens" must stay at index 0 to match the branch in fromJson.
     */
    val TOKENS_WRAPPER_FIELDS = listOf("tokens")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): RefreshTokenQuery.RefreshTokenQueryRefreshToken {
        var tokens: RefreshTokenQuery.RefreshTokenQueryTokens? = null

        while (true) {
            when (reader.I0(TOKENS_WRAPPER_FIELDS)) {
                // Any other result ends the loop, and a repeated "tokens" key overwrites the
                // earlier value.
                0 -> tokens = d_2.c(TokenDataAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Missing tokens throws NullPointerException.
        return RefreshTokenQuery.RefreshTokenQueryRefreshToken(
            tokens = tokens!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: RefreshTokenQuery.RefreshTokenQueryRefreshToken) {
        writer.c0("tokens")
        d_2.c(TokenDataAdapter, false).toJson(writer, customScalarAdapters, value.tokens)
    }
}
