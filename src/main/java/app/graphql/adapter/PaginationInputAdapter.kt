package app.graphql.adapter

import graphql.input.ContentTypeLimit
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object PaginationInputAdapter
    : Adapter<ContentTypeLimit>
{

    // This is an input-only type, so decoding it always throws.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentTypeLimit = throw IllegalStateException("Input type used in output position")

    // contentType and limit are independent, so either, both or neither may be written. Each is
    // written only when Optional.Present, and contentType comes first.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentTypeLimit) {
        if (value.contentType is Optional.Present) {
            writer.name("contentType")
            Adapters.optional(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.contentType)
        }
        if (value.limit is Optional.Present) {
            writer.name("limit")
            Adapters.optional(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.limit)
        }
    }
}
