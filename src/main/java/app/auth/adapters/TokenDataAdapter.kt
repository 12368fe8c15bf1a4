package app.auth.adapters

import app.auth.graphql.RefreshTokenQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object TokenDataAdapter : b_2<RefreshTokenQuery.RefreshTokenQueryTokens> {
    /**
     * The order differs from MfaTokenDataAdapter: here 0 is accessToken, 1 refreshToken, 2 idToken
     * and 3 expires. The when branches follow this list, not the other one.
     */
    val TOKEN_DATA_FIELDS = listOf("accessToken", "refreshToken", "idToken", "expires")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): RefreshTokenQuery.RefreshTokenQueryTokens {
        var accessToken: String? = null
        var refreshToken: String? = null
        var idToken: String? = null
        var expires: Int? = null

        while (true) {
            when (reader.I0(TOKEN_DATA_FIELDS)) {
                0 -> accessToken = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> refreshToken = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> idToken = d_2.a.fromJson(reader, customScalarAdapters)
                // expires uses d_2.b rather than d_2.a because it holds an Int.
                3 -> expires = d_2.b.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required, and one missing throws NullPointerException.
        return RefreshTokenQuery.RefreshTokenQueryTokens(
            accessToken = accessToken!!,
            refreshToken = refreshToken!!,
            idToken = idToken!!,
            expires = expires!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: RefreshTokenQuery.RefreshTokenQueryTokens) {
        // The output key order matches the field list order.
        writer.c0("accessToken")
        d_2.a.toJson(writer, customScalarAdapters, value.accessToken)
        writer.c0("refreshToken")
        d_2.a.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.c0("idToken")
        d_2.a.toJson(writer, customScalarAdapters, value.idToken)
        writer.c0("expires")
        d_2.b.toJson(writer, customScalarAdapters, value.expires)
    }
}
