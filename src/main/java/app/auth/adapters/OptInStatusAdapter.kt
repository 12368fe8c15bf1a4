package app.auth.adapters

import app.auth.graphql.SetOptInMfaMutation
import graphql.input.adapters.StudentLevelAdapter
import l8.b_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.StudentLevel

internal object OptInStatusAdapter : b_2<SetOptInMfaMutation.SetOptInMfaMutationSetOptInMfa> {
    /**
     * "status" must stay at index 0 to match the branch in fromJson.
     */
    val OPT_IN_STATUS_FIELDS = listOf("status")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SetOptInMfaMutation.SetOptInMfaMutationSetOptInMfa {
        var status: StudentLevel? = null

        while (true) {
            when (reader.I0(OPT_IN_STATUS_FIELDS)) {
                0 -> status = StudentLevelAdapter.fromReader(reader, customScalarAdapters)
                else -> break
            }
        }

        // status is required here, so a response without it throws NullPointerException, unlike
        // the nullable status in ResetPasswordResultAdapter.
        return SetOptInMfaMutation.SetOptInMfaMutationSetOptInMfa(
            status = status!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SetOptInMfaMutation.SetOptInMfaMutationSetOptInMfa) {
        writer.c0("status")
        // The enum is written as its raw GraphQL value
        writer.p0(value.status.rawValue)
    }
}
