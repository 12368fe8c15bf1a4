package app.auth.adapters

import app.auth.graphql.SendResetPasswordEmailQuery
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

internal object SendResetPasswordEmailInputAdapter : b_2<SendResetPasswordEmailQuery> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SendResetPasswordEmailQuery {
        // Reading always throws IllegalStateException, because this adapter only writes.
        error("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SendResetPasswordEmailQuery) {
        // clientId and email are always written. The three keys below appear only when their
        // values are a g0_2.c_2 and are otherwise left out.
        writer.c0("clientId")
        d_2.a.toJson(writer, customScalarAdapters, value.clientId)
        writer.c0("email")
        d_2.a.toJson(writer, customScalarAdapters, value.email)
        if (value.captchaString is g0_2.c_2) {
            writer.c0("captchaString")
            d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.captchaString)
        }
        if (value.redirect is g0_2.c_2) {
            writer.c0("redirect")
            d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.redirect)
        }
        if (value.templateId is g0_2.c_2) {
            writer.c0("templateId")
            d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.templateId)
        }
    }
}
