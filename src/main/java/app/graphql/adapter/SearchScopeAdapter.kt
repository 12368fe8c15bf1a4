package app.graphql.adapter

import graphql.input.SearchScope
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchScopeAdapter: Adapter<SearchScope> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchScope {
        // A null string throws, and an unmatched value becomes UNKNOWN__ so unrecognized scopes
        // still decode.
        val rawValue = reader.nextString()!!
        return SearchScope.values().firstOrNull { it.rawValue == rawValue } ?: SearchScope.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchScope
    ) {
        writer.value(value.rawValue)
    }
}
