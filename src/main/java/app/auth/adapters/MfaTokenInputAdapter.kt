package app.auth.adapters

import app.auth.graphql.MfaEmailCodeQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object MfaTokenInputAdapter : b_2<MfaEmailCodeQuery> {
    /**
     * Only serialisation is supported, so reading always throws IllegalStateException.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MfaEmailCodeQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MfaEmailCodeQuery) {
        // Both keys are always written, in this order.
        writer.c0("mfaToken")
        d_2.a.toJson(writer, customScalarAdapters, value.mfaToken)
        writer.c0("clientId")
        d_2.a.toJson(writer, customScalarAdapters, value.clientId)
    }
}
