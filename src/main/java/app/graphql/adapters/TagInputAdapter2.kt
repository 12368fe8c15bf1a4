/*
 * Writes the single "tag" variable of SaveBookmarksMutation as a nested object and refuses to read
 * it back.
 */
package app.graphql.adapters

import app.graphql.adapter.DestinationInputAdapter
import operations.SaveBookmarksMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TagInputAdapter2 : Adapter<SaveBookmarksMutation> {
    fun writeInput(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaveBookmarksMutation
    ) {
        // Unlike Optional variables, "tag" is written on every call, through
        // DestinationInputAdapter wrapped by obj(false) so that it appears as its own JSON object.
        writer.name("tag")
        DestinationInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.tag)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SaveBookmarksMutation {
        // Decoding is unsupported, and every call throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaveBookmarksMutation
    ) {
        writeInput(writer, customScalarAdapters, value)
    }
}
