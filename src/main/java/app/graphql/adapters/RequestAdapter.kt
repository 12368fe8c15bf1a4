package app.graphql.adapters

import app.graphql.adapter.LegalCategoryInputAdapter
import app.graphql.mobile.ConsentsQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object RequestAdapter : Adapter<ConsentsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentsQuery {
        // Used only to write the req variable, so reading one always throws IllegalStateException.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentsQuery) =
        writeRequest(writer, customScalarAdapters, value)

    fun writeRequest(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentsQuery) {
        // Unlike an Optional input, req is written every time.
        writer.c0("req")
        Adapters.a(Adapters.c(LegalCategoryInputAdapter, false)).toJson(writer, customScalarAdapters, value.req)
    }
}
