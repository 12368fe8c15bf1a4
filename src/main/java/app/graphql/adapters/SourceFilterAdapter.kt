package app.graphql.adapters

import app.graphql.adapter.RawValueEnumAdapterB1
import app.graphql.mobile.GetBookmarksTagQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object SourceFilterAdapter : Adapter<GetBookmarksTagQuery> {
    // Input types are only ever written, never read back.
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetBookmarksTagQuery {
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetBookmarksTagQuery
    ) {
        // Each filter is written only when Optional.Present. An absent one leaves out both name
        // and value, so an unset filter differs from a Present list.
        if (value.relationshipTypes is Optional.Present) {
            writer.name("relationshipTypes")
            Adapters.d(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.relationshipTypes)
        }
        if (value.sourceIds is Optional.Present) {
            writer.name("sourceIds")
            Adapters.d(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.sourceIds)
        }
        if (value.sourceTypes is Optional.Present) {
            writer.name("sourceTypes")
            // sourceTypes go through RawValueEnumAdapterB1, unlike the two plain string lists
            // above.
            Adapters.d(Adapters.nullable(Adapters.list(RawValueEnumAdapterB1))).toJson(writer, customScalarAdapters, value.sourceTypes)
        }
    }
}
