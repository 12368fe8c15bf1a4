package app.auth.adapters

import app.auth.graphql.RefreshTokenQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object RefreshTokenAdapter : b_2<RefreshTokenQuery.RefreshTokenQueryData> {
    /**
     * Index 0 pairs with the only branch in fromJson.
     */
    val REFRESH_TOKEN_FIELDS = listOf("refreshToken")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): RefreshTokenQuery.RefreshTokenQueryData {
        var refreshToken: RefreshTokenQuery.RefreshTokenQueryRefreshToken? = null

        while (true) {
            when (reader.I0(REFRESH_TOKEN_FIELDS)) {
                // This "refreshToken" is the wrapper object, not the string token read in
                // TokenDataAdapter.
                0 -> refreshToken = d_2.c(TokensWrapperAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing refreshToken throws NullPointerException.
        return RefreshTokenQuery.RefreshTokenQueryData(
            refreshToken = refreshToken!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: RefreshTokenQuery.RefreshTokenQueryData) {
        writer.c0("refreshToken")
        d_2.c(TokensWrapperAdapter, false).toJson(writer, customScalarAdapters, value.refreshToken)
    }
}
