/*
 * Reads and writes DestinationStatus as the JSON string held in its rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.DestinationStatus

object DestinationStatusAdapter : Adapter<DestinationStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DestinationStatus {
    val rawValue = reader.nextString()!!
    // Matching is an exact, case-sensitive comparison. Anything unmatched, including a differently
    // cased name, becomes UNKNOWN__.
    return DestinationStatus.values().find { it.rawValue == rawValue } ?: DestinationStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DestinationStatus,
  ) {
    writer.value(value.rawValue)
  }
}
