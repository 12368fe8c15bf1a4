package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter: SearchAdapter
object SearchAdapter : Adapter<MobileAndroidSearchQuery.SearchData> {
    val FIELD_NAMES = listOf("search")

    /**
     * A missing "search" field leaves search null rather than failing. fromJson and toJson use the
     * same wrapper chain around SummaryAdapter, so change both together.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidSearchQuery.SearchData {
        var search: MobileAndroidSearchQuery.SearchResult? = null
        while (reader.selectName(FIELD_NAMES) == 0) {
            search = SummaryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        
        return MobileAndroidSearchQuery.SearchData(
            search = search
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidSearchQuery.SearchData) {
        writer.name("search")
        SummaryAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.search)
    }
}
