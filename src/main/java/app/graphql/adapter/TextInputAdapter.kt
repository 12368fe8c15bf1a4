package app.graphql.adapter

import graphql.input.TextContent
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object TextInputAdapter : Adapter<TextContent> {
    /**
     * Decoding always throws because this type is only sent in requests. Encoding writes one
     * required "text" key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextContent {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TextContent
    ) {
        writer.name("text")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
