package app.auth.adapters

import app.auth.graphql.MfaEmailCodeQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object MfaEmailCodeAdapter : b_2<MfaEmailCodeQuery.Data> {
    /**
     * "mfaEmailCode" must stay at index 0, since that index is the branch number matched in
     * fromJson.
     */
    val MFA_EMAIL_CODE_FIELDS = listOf("mfaEmailCode")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MfaEmailCodeQuery.Data {
        var mfaEmailCode: String? = null

        while (true) {
            when (reader.I0(MFA_EMAIL_CODE_FIELDS)) {
                0 -> mfaEmailCode = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing mfaEmailCode throws NullPointerException here, and a repeated one keeps the
        // last value read.
        return MfaEmailCodeQuery.Data(
            mfaEmailCode = mfaEmailCode!!
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MfaEmailCodeQuery.Data) {
        writer.c0("mfaEmailCode")
        d_2.a.toJson(writer, customScalarAdapters, value.mfaEmailCode)
    }
}
