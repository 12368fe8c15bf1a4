package app.auth.adapters

import app.auth.graphql.PerformMfaQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object MfaTokensWrapperAdapter : b_2<PerformMfaQuery.MfaTokens> {
    /**
     * "tokens" must stay at index 0 to match the branch in fromJson.
     */
    val TOKENS_FIELDS = listOf("tokens")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): PerformMfaQuery.MfaTokens {
        var tokens: PerformMfaQuery.Tokens? = null

        while (true) {
            when (reader.I0(TOKENS_FIELDS)) {
                0 -> tokens = d_2.c(MfaTokenDataAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent tokens key throws NullPointerException, and if it repeats, the last value read
        // wins.
        return PerformMfaQuery.MfaTokens(
            tokens = tokens!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: PerformMfaQuery.MfaTokens) {
        writer.c0("tokens")
        d_2.c(MfaTokenDataAdapter, false).toJson(writer, customScalarAdapters, value.tokens)
    }
}
