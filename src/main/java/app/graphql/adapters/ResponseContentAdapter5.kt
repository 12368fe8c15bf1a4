package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object ResponseContentAdapter5 : b_2<MobileAndroidSearchQuery.DecksSection> {
    val FIELD_NAMES = listOf("responseContent")

    /**
     * responseContent stays null when the key is missing. The wrapper chain around
     * SearchResultAdapter3 is repeated in toJson, so edit both together.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidSearchQuery.DecksSection {
        var responseContent: MobileAndroidSearchQuery.DecksResponse? = null
        while (reader.I0(FIELD_NAMES) == 0) {
            responseContent = d_2.b(d_2.c(SearchResultAdapter3, false)).fromJson(reader, customScalarAdapters)
        }
        
        return MobileAndroidSearchQuery.DecksSection(
            responseContent = responseContent
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidSearchQuery.DecksSection) {
        writer.c0("responseContent")
        d_2.b(d_2.c(SearchResultAdapter3, false)).toJson(writer, customScalarAdapters, value.responseContent)
    }
}
