package app.auth.adapters

import app.auth.graphql.PerformMfaQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object MfaTokensAdapter : b_2<PerformMfaQuery.Data> {
    /**
     * Index 0 pairs with the 0 branch in fromJson.
     */
    val MFA_TOKENS_FIELDS = listOf("mfaTokens")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): PerformMfaQuery.Data {
        var mfaTokens: PerformMfaQuery.MfaTokens? = null

        while (true) {
            when (reader.I0(MFA_TOKENS_FIELDS)) {
                0 -> mfaTokens = d_2.c(MfaTokensWrapperAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent mfaTokens throws NullPointerException, and a repeated one keeps the last value
        // read.
        return PerformMfaQuery.Data(
            mfaTokens = mfaTokens!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: PerformMfaQuery.Data) {
        writer.c0("mfaTokens")
        d_2.c(MfaTokensWrapperAdapter, false).toJson(writer, customScalarAdapters, value.mfaTokens)
    }
}
