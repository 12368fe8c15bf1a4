package app.auth.adapters

import app.auth.graphql.PerformMfaQuery
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object VerifyMfaInputAdapter : b_2<PerformMfaQuery> {
    /**
     * This adapter is input-only, so reading always throws IllegalStateException.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): PerformMfaQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: PerformMfaQuery) {
        writer.c0("mfaToken")
        d_2.a.toJson(writer, customScalarAdapters, value.mfaToken)
        writer.c0("oobCode")
        d_2.a.toJson(writer, customScalarAdapters, value.oobCode)
        writer.c0("mfaCode")
        d_2.a.toJson(writer, customScalarAdapters, value.mfaCode)
        writer.c0("clientId")
        d_2.a.toJson(writer, customScalarAdapters, value.clientId)
        // deviceId is written only when it is a g0_2.c_2. Otherwise its key is left out of the
        // object entirely, while the four keys above are always written.
        if (value.deviceId is g0_2.c_2) {
            writer.c0("deviceId")
            d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.deviceId)
        }
    }
}
