package app.graphql.adapters

import app.graphql.mobile.OnMobilePagination
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

/**
 * Input-only adapter: fromJson always throws IllegalStateException, and toJson writes the fields
 * without opening an object.
 */
internal object PaginationInputAdapter: Adapter<OnMobilePagination> {
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnMobilePagination) {
        writer.name("limit")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        val offset = value.offset

        // limit is always written, offset only when Present; an Absent offset leaves the key out
        // entirely.
        if (offset is Optional.Present) {
            writer.name("offset")
            Adapters.d(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, offset)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMobilePagination {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnMobilePagination) = writeInput(writer, customScalarAdapters, value)
}
