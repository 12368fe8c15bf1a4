/*
 * Writes a TextContent as a JSON object holding one required string field, text; fromJson throws
 * because the type is only sent as input.
 */
package app.graphql.adapter

import graphql.input.TextContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TextInputAdapter : Adapter<TextContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextContent {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextContent
    ) {
        writer.name("text")
        // StringAdapter takes a non-null String, so the text key always carries a string value.
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
