package app.auth.adapters

import app.auth.graphql.SendResetPasswordEmailQuery
import graphql.input.adapters.CountryCodeAdapter
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2
import sso.user.CountryCode

internal object ResetPasswordResultAdapter : b_2<SendResetPasswordEmailQuery.SendResetPasswordEmailQuerySendResetPasswordEmail> {
    /**
     * Index 0 is status and index 1 is token, matching the when branches below.
     */
    val RESET_PASSWORD_RESULT_FIELDS = listOf("status", "token")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2,
    ): SendResetPasswordEmailQuery.SendResetPasswordEmailQuerySendResetPasswordEmail {
        var status: CountryCode? = null
        var token: String? = null

        while (true) {
            when (reader.I0(RESET_PASSWORD_RESULT_FIELDS)) {
                0 -> status = d_2.b(CountryCodeAdapter).fromJson(reader, customScalarAdapters)
                1 -> token = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields may be null. No assertion is made here, so a response missing either key
        // still parses.
        return SendResetPasswordEmailQuery.SendResetPasswordEmailQuerySendResetPasswordEmail(
            status = status,
            token = token
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: SendResetPasswordEmailQuery.SendResetPasswordEmailQuerySendResetPasswordEmail,
    ) {
        // Both keys are always written, even when their values are null.
        writer.c0("status")
        d_2.b(CountryCodeAdapter).toJson(writer, customScalarAdapters, value.status)
        writer.c0("token")
        d_2.i.toJson(writer, customScalarAdapters, value.token)
    }
}
