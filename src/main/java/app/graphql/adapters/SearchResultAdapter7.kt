/*
 * Converts the search query's CappResponse object: a document list plus three paging integers,
 * numFound, start and limit. Every field is optional in both directions. fromJson never throws for
 * a missing key, and toJson always emits all four names, writing JSON null where a value is null.
 * Document entries go through SearchResultAdapter12 wrapped in object, nullable and list layers.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.CappResponse
import app.graphql.mobile.MobileAndroidSearchQuery.CappDoc
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchResultAdapter7 : Adapter<CappResponse> {
    val KEYS =
        listOf("docs", "numFound", "start", "limit")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CappResponse {
        // Unlike most adapters here, none of these holders is unwrapped with !!, so each one stays
        // null when its key is absent.
        var _docs: List<CappDoc?>? = null
        var _numFound: Int? = null
        var _start: Int? = null
        var _limit: Int? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // There are three nullable layers here: the list itself, each entry, and the CappDoc
                // object decoded by SearchResultAdapter12.
                0 -> _docs = SearchResultAdapter12.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // NullableIntAdapter accepts JSON null as well as a number, so "numFound": null
                // and a missing numFound both give null.
                1 -> _numFound = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _start = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _limit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"numFound": 3, "docs": []} gives an empty docs list, numFound = 3, start =
        // null and limit = null.
        return CappResponse(
            docs = _docs,
            numFound = _numFound,
            start = _start,
            limit = _limit,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CappResponse
    ) {
        writer.name("docs")
        // The outer nullable() writes a null docs as JSON null, and the inner one writes each null
        // entry as null within the array.
        SearchResultAdapter12.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.docs)

        writer.name("numFound")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.numFound)

        writer.name("start")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.start)

        writer.name("limit")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
}
