/*
 * Reads and writes a PromptMetadata object with two required strings, "id" and "source", which may
 * appear in either order in the input.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.PromptMetadata
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object IdSourceAdapter2 : Adapter<PromptMetadata> {
    private val FIELD_NAMES = listOf("id", "source")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PromptMetadata {
        // Both start null and are asserted with !! on return, so an object missing either key
        // throws a NullPointerException.
        var id: String? = null
        var source: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PromptMetadata(
            id = id!!,
            source = source!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PromptMetadata
    ) {
        // Keys are written in a fixed order, id then source, regardless of the order they were
        // read in.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("source")
        StringAdapter.toJson(writer, customScalarAdapters, value.source)
    }
}
