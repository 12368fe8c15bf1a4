package app.graphql.adapter

import graphql.input.QuestionReroutingMetadata
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

object QuestionRefInputAdapter : Adapter<QuestionReroutingMetadata> {
    /**
     * Decoding always throws because this type is only sent in requests, never read back from a
     * response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionReroutingMetadata {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuestionReroutingMetadata
    ) {
        // All three keys are always written. Only questionLegacyId is written as a JSON number;
        // the other two are strings.
        writer.name("createdAt")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

        writer.name("questionLegacyId")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.questionLegacyId)

        writer.name("questionUuid")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.questionUuid)
    }
}
