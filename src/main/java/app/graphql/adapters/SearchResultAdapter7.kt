package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.CappResponse
import app.graphql.mobile.MobileAndroidSearchQuery.Doc
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object SearchResultAdapter7 : Adapter<CappResponse> {
    /**
     * Positions here must match the branch numbers in fromJson. Reordering or inserting a key
     * shifts every index.
     */
    val KEYS =
        listOf("docs", "numFound", "start", "limit")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CappResponse {
        var _docs: List<Doc?>? = null
        var _numFound: Int? = null
        var _start: Int? = null
        var _limit: Int? = null

        // Every field is nullable, so a response missing any key still builds a CappResponse with
        // nulls. A repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(KEYS)) {
                // There are three nullable layers here: the list itself, each entry, and the Doc
                // object decoded by SearchResultAdapter12.
                0 -> _docs = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(
                    SearchResultAdapter12, true)))).fromJson(reader, customScalarAdapters)
                1 -> _numFound = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _start = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> _limit = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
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
        // Keep this adapter chain identical to the one in fromJson, so that written output reads
        // back through it.
        writer.name("docs")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SearchResultAdapter12, true)))).toJson(writer, customScalarAdapters, value.docs)

        writer.name("numFound")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.numFound)

        writer.name("start")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.start)

        writer.name("limit")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
}
