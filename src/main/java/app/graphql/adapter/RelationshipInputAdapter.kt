/*
 * Serializes a tag-relationship update input in which only tagUuid is required and the other eight
 * fields are optional. Each optional field is written only when Present, in a fixed order, and
 * tagUuid comes last on every call. Enum-typed fields use separate adapters wrapped in nullable()
 * so that Present(null) can be written. Reading the type from JSON throws IllegalStateException.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import graphql.input.UctsUpdateTagInput

object RelationshipInputAdapter : Adapter<UctsUpdateTagInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UctsUpdateTagInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UctsUpdateTagInput,
  ) {
    // Absent skips the key, while Present(null) sends an explicit "destinationId": null.
    if (value.destinationId is Optional.Present) {
      writer.name("destinationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.destinationId)
    }
    if (value.destinationNotListedId is Optional.Present) {
      writer.name("destinationNotListedId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.destinationNotListedId)
    }
    if (value.destinationType is Optional.Present) {
      writer.name("destinationType")
      // present() unwraps the Optional first. Then nullable() writes a null value as JSON null and
      // passes anything else on to DestinationTypeAdapter.
      DestinationTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.destinationType)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.relationshipType is Optional.Present) {
      writer.name("relationshipType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.relationshipType)
    }
    if (value.sourceId is Optional.Present) {
      writer.name("sourceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceId)
    }
    if (value.sourceType is Optional.Present) {
      writer.name("sourceType")
      AssetTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sourceType)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      DestinationStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    // tagUuid has no Optional wrapper and uses the non-null StringAdapter, so every serialized
    // input carries it.
    writer.name("tagUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.tagUuid)
  }
}
