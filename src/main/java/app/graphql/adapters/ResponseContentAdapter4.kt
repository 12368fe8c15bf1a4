package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.MobileAndroidSearchQuery.CappResponse
import app.graphql.mobile.MobileAndroidSearchQuery.CappSection
import p8.f_2
import p8.g_2

/**
 * Wraps one optional responseContent, so a CappSection is built even when the field never appears.
 */
object ResponseContentAdapter4 : b_2<CappSection> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CappSection {
        var responseContent: CappResponse? = null

        loop@ while (true) {
            when (reader.I0(FIELD_NAMES)) {
                // Reading and writing build the same wrapper around SearchResultAdapter7. Changing
                // one side alone would make them disagree.
                0 -> responseContent = d_2.b(d_2.c(SearchResultAdapter7, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // responseContent stays null if it was not read.
        return CappSection(
            responseContent = responseContent
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CappSection) {
        writer.c0("responseContent")
        d_2.b(d_2.c(SearchResultAdapter7, false)).toJson(writer, customScalarAdapters, value.responseContent)
    }

    val FIELD_NAMES: List<String> = listOf("responseContent")
}
