package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object TextAdapter: b_2<MobileAndroidQuestionByUuidQuery.Explanation> {

    val RESPONSE_KEYS = listOf("text")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): MobileAndroidQuestionByUuidQuery.Explanation {

        var text: String? = null
        // Only index 0 continues the loop, so a repeated "text" keeps the last value.
        while (reader.I0(RESPONSE_KEYS) == 0) {
            text = d_2.i.fromJson(reader, customScalarAdapters)
        }

        // text is not forced with !!, so a response lacking "text" yields an Explanation with text
        // = null rather than an exception.
        return MobileAndroidQuestionByUuidQuery.Explanation(
            text = text
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: MobileAndroidQuestionByUuidQuery.Explanation
    ) {
        writer.c0("text")
        d_2.i.toJson(writer, customScalarAdapters, value.text)
    }
}
