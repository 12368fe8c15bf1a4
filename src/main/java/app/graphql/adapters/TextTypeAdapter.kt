package app.graphql.adapters

import adapter.TextTypeEnumAdapter
import input.TextType
import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import p8.f_2
import p8.g_2

internal object TextTypeAdapter : b_2<MobileAndroidQuestionByUuidQuery.TypedContent> {
    val responseNames = listOf("text", "type")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidQuestionByUuidQuery.TypedContent {
        var text: String? = null
        var type: TextType? = null
        while (true) {
            when (reader.I0(responseNames)) {
                0 -> text = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> type = TextTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null text or type throws NullPointerException here.
        return MobileAndroidQuestionByUuidQuery.TypedContent(
            text = text!!,
            type = type!!,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidQuestionByUuidQuery.TypedContent) {
        writer.c0("text")
        d_2.a.toJson(writer, customScalarAdapters, value.text)
        writer.c0("type")
        // Written from rawValue rather than through TextTypeEnumAdapter, which fromJson uses, so
        // both sides must agree on the raw strings.
        writer.p0(value.type.rawValue)
    }
}
