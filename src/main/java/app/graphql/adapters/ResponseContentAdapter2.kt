package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object ResponseContentAdapter2: b_2<MobileAndroidSearchQuery.TextbooksSection> {
    val fieldNames = listOf("responseContent")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidSearchQuery.TextbooksSection {
        // Nullable, so a section without responseContent still parses and leaves this null.
        var responseContent: MobileAndroidSearchQuery.TextbooksResponse? = null

        while(true) {
            when(reader.I0(fieldNames)) {
                0 -> responseContent = d_2.b(d_2.c(SearchResultAdapter5,false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MobileAndroidSearchQuery.TextbooksSection(
                responseContent = responseContent
        )
    }

    /**
     * The adapter chain matches fromJson exactly. Changing one side alone breaks the round trip.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidSearchQuery.TextbooksSection) {
        writer.c0("responseContent")
        d_2.b(d_2.c(SearchResultAdapter5,false)).toJson(writer, customScalarAdapters,
                value.responseContent
        )
    }
}
