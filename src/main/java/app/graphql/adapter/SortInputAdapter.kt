package app.graphql.adapter

import graphql.input.SearchMatchScoreInput
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object SortInputAdapter
    : Adapter<SearchMatchScoreInput>
{

    // This is an input-only type, so decoding it always throws.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMatchScoreInput = throw IllegalStateException("Input type used in output position")

    // All three fields are optional, so with none present this writes no keys. sortBy is an enum
    // encoded by ReviewReasonEnumAdapter, and the two ints are written directly.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMatchScoreInput) {
        if (value.documentToQuery is Optional.Present) {
            writer.name("documentToQuery")
            Adapters.optional(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.documentToQuery)
        }
        if (value.queryToDocument is Optional.Present) {
            writer.name("queryToDocument")
            Adapters.optional(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.queryToDocument)
        }
        if (value.sortBy is Optional.Present) {
            writer.name("sortBy")
            Adapters.optional(Adapters.nullable(ReviewReasonEnumAdapter)).toJson(writer, customScalarAdapters, value.sortBy)
        }
    }
}
