package app.graphql.adapter

import graphql.input.UctsAddTagInput
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object DestinationInputAdapter : Adapter<UctsAddTagInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UctsAddTagInput {
        // Decoding always throws because this type is only sent in requests, never read back from
        // a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UctsAddTagInput
    ) {
        // Optional fields are written only when Present. Absent drops the key, while Present(null)
        // writes an explicit JSON null.
        if (value.destinationId is Optional.Present) {
            writer.name("destinationId")
            Adapters.present(Adapters.NullableStringAdapter)
                .toJson(writer, customScalarAdapters, value.destinationId)
        }

        if (value.destinationNotListedId is Optional.Present) {
            writer.name("destinationNotListedId")
            Adapters.present(Adapters.NullableStringAdapter)
                .toJson(writer, customScalarAdapters, value.destinationNotListedId)
        }

        if (value.destinationType is Optional.Present) {
            writer.name("destinationType")
            // Wrapping the adapter in nullable lets Present(null) write a JSON null without
            // calling DestinationTypeAdapter.
            Adapters.present(Adapters.nullable(DestinationTypeAdapter))
                .toJson(writer, customScalarAdapters, value.destinationType)
        }

        if (value.metadata is Optional.Present) {
            writer.name("metadata")
            Adapters.present(Adapters.NullableStringAdapter)
                .toJson(writer, customScalarAdapters, value.metadata)
        }

        // relationshipType, sourceId and sourceType are not Optional, so their keys are always
        // written.
        writer.name("relationshipType")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.relationshipType)

        writer.name("sourceId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)

        writer.name("sourceType")
        // sourceType is written directly as its raw string value rather than through an adapter.
        writer.value(value.sourceType.rawValue)

        if (value.status is Optional.Present) {
            writer.name("status")
            Adapters.present(Adapters.nullable(DestinationStatusAdapter))
                .toJson(writer, customScalarAdapters, value.status)
        }
    }
}
