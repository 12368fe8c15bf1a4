package app.auth.adapters

import app.auth.graphql.SendResetPasswordEmailQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object SendResetPasswordEmailAdapter : b_2<SendResetPasswordEmailQuery.SendResetPasswordEmailQueryData> {
    /**
     * Index 0 pairs with the only branch in fromJson.
     */
    val SEND_RESET_PASSWORD_EMAIL_FIELDS = listOf("sendResetPasswordEmail")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SendResetPasswordEmailQuery.SendResetPasswordEmailQueryData {
        var sendResetPasswordEmail: SendResetPasswordEmailQuery.SendResetPasswordEmailQuerySendResetPasswordEmail? = null

        // Any result other than 0 ends the loop, and a repeated key overwrites the earlier value.
        while (true) {
            when (reader.I0(SEND_RESET_PASSWORD_EMAIL_FIELDS)) {
                0 -> sendResetPasswordEmail = d_2.c(ResetPasswordResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing sendResetPasswordEmail throws NullPointerException, even though its own fields
        // are nullable.
        return SendResetPasswordEmailQuery.SendResetPasswordEmailQueryData(
            sendResetPasswordEmail = sendResetPasswordEmail!!
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: SendResetPasswordEmailQuery.SendResetPasswordEmailQueryData,
    ) {
        writer.c0("sendResetPasswordEmail")
        d_2.c(ResetPasswordResultAdapter, false).toJson(writer, customScalarAdapters, value.sendResetPasswordEmail)
    }
}
