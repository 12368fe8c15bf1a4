package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * An object without "expirationDate" yields a HonorShield whose expirationDate is null. A repeated
 * key keeps the last value.
 */
object ExpirationDateAdapter : b_2<MobileAndroidQuestionByUuidQuery.HonorShield> {
    val RESPONSE_NAMES = listOf("expirationDate")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidQuestionByUuidQuery.HonorShield {
        var expirationDate: String? = null
        while (true) {
            when (reader.I0(RESPONSE_NAMES)) {
                0 -> expirationDate = d_2.b(d_2.a).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileAndroidQuestionByUuidQuery.HonorShield(expirationDate)
    }


    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidQuestionByUuidQuery.HonorShield) {
        // The same wrapped adapter is used when reading, which keeps the field symmetric.
        writer.c0("expirationDate")
        d_2.b(d_2.a).toJson(writer, customScalarAdapters, value.expirationDate)
    }
}
