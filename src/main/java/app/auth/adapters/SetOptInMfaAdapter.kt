package app.auth.adapters

import app.auth.graphql.SetOptInMfaMutation
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object SetOptInMfaAdapter : b_2<SetOptInMfaMutation.SetOptInMfaMutationData> {
    /**
     * Index 0 pairs with the only branch in fromJson.
     */
    val SET_OPT_IN_MFA_FIELDS = listOf("setOptInMfa")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SetOptInMfaMutation.SetOptInMfaMutationData {
        var setOptInMfa: SetOptInMfaMutation.SetOptInMfaMutationSetOptInMfa? = null

        while (true) {
            // Any result other than 0 ends the loop, and a repeated key overwrites the earlier
            // value.
            when (reader.I0(SET_OPT_IN_MFA_FIELDS)) {
                0 -> setOptInMfa = d_2.c(OptInStatusAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing setOptInMfa throws NullPointerException.
        return SetOptInMfaMutation.SetOptInMfaMutationData(
            setOptInMfa = setOptInMfa!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SetOptInMfaMutation.SetOptInMfaMutationData) {
        writer.c0("setOptInMfa")
        d_2.c(OptInStatusAdapter, false).toJson(writer, customScalarAdapters, value.setOptInMfa)
    }
}
