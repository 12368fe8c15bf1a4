/*
 * Serializes a UctsAddTagInput into GraphQL variable JSON, writing its fields in a fixed order.
 * Each optional field is written only when it is Optional.Present, so an Absent field leaves no
 * key at all, while a present null is written as JSON null. relationshipType, sourceId and
 * sourceType are written on every call. fromJson throws, because the type is only ever sent as
 * input and never read back.
 */
package app.graphql.adapter

import graphql.input.UctsAddTagInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DestinationInputAdapter : Adapter<UctsAddTagInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UctsAddTagInput {
        // Any attempt to parse this type from a response fails here with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UctsAddTagInput
    ) {
        // The Present check decides whether the key appears at all; present() then unwraps the
        // Optional, and NullableStringAdapter writes either the string or null.
        if (value.destinationId is Optional.Present) {
            writer.name("destinationId")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.destinationId)
        }

        if (value.destinationNotListedId is Optional.Present) {
            writer.name("destinationNotListedId")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.destinationNotListedId)
        }

        if (value.destinationType is Optional.Present) {
            writer.name("destinationType")
            // nullable() writes a present null as JSON null itself, so DestinationTypeAdapter only
            // receives non-null values.
            DestinationTypeAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.destinationType)
        }

        if (value.metadata is Optional.Present) {
            writer.name("metadata")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.metadata)
        }

        writer.name("relationshipType")
        StringAdapter.toJson(writer, customScalarAdapters, value.relationshipType)

        writer.name("sourceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.sourceId)

        writer.name("sourceType")
        // sourceType skips the adapter machinery and is written straight as its rawValue string.
        writer.value(value.sourceType.rawValue)

        if (value.status is Optional.Present) {
            writer.name("status")
            DestinationStatusAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.status)
        }
    }
}
