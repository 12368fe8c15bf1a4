package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import p8.f_2
import p8.g_2

internal object AltUrlAdapter : b_2<MobileAndroidQuestionByUuidQuery.FinalUpload> {
    val responseNames = listOf("alt", "url")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidQuestionByUuidQuery.FinalUpload {
        var alt: String? = null
        var url: String? = null
        while (true) {
            // Index 0 is alt and 1 is url, matching responseNames; any other index ends the loop.
            when (reader.I0(responseNames)) {
                0 -> alt = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> url = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // alt and url are both required, so a response with either one missing or null throws
        // NullPointerException.
        return MobileAndroidQuestionByUuidQuery.FinalUpload(
            alt = alt!!,
            url = url!!,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidQuestionByUuidQuery.FinalUpload) {
        writer.c0("alt")
        d_2.a.toJson(writer, customScalarAdapters, value.alt)
        writer.c0("url")
        d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
}
