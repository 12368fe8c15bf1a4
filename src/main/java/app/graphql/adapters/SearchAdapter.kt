package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

// Adapter: SearchAdapter
object SearchAdapter : b_2<MobileAndroidSearchQuery.SearchData> {
    val FIELD_NAMES = listOf("search")

    /**
     * A missing "search" field leaves search null rather than failing. fromJson and toJson use the
     * same wrapper chain around MobileSearchResultAdapter, so change both together.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MobileAndroidSearchQuery.SearchData {
        var search: MobileAndroidSearchQuery.SearchResult? = null
        while (reader.I0(FIELD_NAMES) == 0) {
            search = d_2.b(d_2.c(MobileSearchResultAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        
        return MobileAndroidSearchQuery.SearchData(
            search = search
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MobileAndroidSearchQuery.SearchData) {
        writer.c0("search")
        d_2.b(d_2.c(MobileSearchResultAdapter, false)).toJson(writer, customScalarAdapters, value.search)
    }
}
