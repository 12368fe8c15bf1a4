package app.auth.adapters

import app.auth.graphql.RefreshTokenQuery
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object RefreshTokenInputAdapter : b_2<RefreshTokenQuery> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): RefreshTokenQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: RefreshTokenQuery) {
        // refreshToken and idToken are written only when they are a g0_2.c_2; otherwise their keys
        // are left out. clientId is always written.
        if (value.refreshToken is g0_2.c_2) {
            writer.c0("refreshToken")
            d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.refreshToken)
        }
        writer.c0("clientId")
        d_2.a.toJson(writer, customScalarAdapters, value.clientId)
        if (value.idToken is g0_2.c_2) {
            writer.c0("idToken")
            d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.idToken)
        }
    }
}
