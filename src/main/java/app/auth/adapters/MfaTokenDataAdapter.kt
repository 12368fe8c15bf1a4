package app.auth.adapters

import app.auth.graphql.PerformMfaQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object MfaTokenDataAdapter : b_2<PerformMfaQuery.Tokens> {
    /**
     * The indices map to the when branches as 0 idToken, 1 accessToken, 2 refreshToken and 3
     * expires. Reordering the list without the branches misassigns values.
     */
    val MFA_TOKEN_DATA_FIELDS = listOf("idToken", "accessToken", "refreshToken", "expires")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): PerformMfaQuery.Tokens {
        var idToken: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var expires: Int? = null

        while (true) {
            when (reader.I0(MFA_TOKEN_DATA_FIELDS)) {
                0 -> idToken = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> accessToken = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> refreshToken = d_2.a.fromJson(reader, customScalarAdapters)
                // expires uses d_2.b rather than d_2.a because it holds an Int, not a String.
                3 -> expires = d_2.b.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required, and any one missing throws NullPointerException here.
        return PerformMfaQuery.Tokens(
            idToken = idToken!!,
            accessToken = accessToken!!,
            refreshToken = refreshToken!!,
            expires = expires!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: PerformMfaQuery.Tokens) {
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
