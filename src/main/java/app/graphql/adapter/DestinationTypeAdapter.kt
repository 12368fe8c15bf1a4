/*
 * Translates DestinationType between the enum and the JSON string held in rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.DestinationType

object DestinationTypeAdapter : Adapter<DestinationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DestinationType {
    val rawValue = reader.nextString()!!
    // Unknown strings map to UNKNOWN__ rather than throwing. Writing UNKNOWN__ back emits that
    // entry's own rawValue.
    return DestinationType.values().find { it.rawValue == rawValue } ?: DestinationType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DestinationType,
  ) {
    writer.value(value.rawValue)
  }
}
