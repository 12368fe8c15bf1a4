package app.graphql.adapter

import graphql.input.TbsSolutionReviewMetadata
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object NamedValueInputAdapter : Adapter<TbsSolutionReviewMetadata> {
    /**
     * Decoding always throws because this type is only sent in requests, never read back from a
     * response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TbsSolutionReviewMetadata {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TbsSolutionReviewMetadata
    ) {
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, null)

        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, null)
    }
}
