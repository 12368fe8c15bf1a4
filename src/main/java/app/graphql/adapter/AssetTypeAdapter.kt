/*
 * Converts AssetType to and from the JSON string stored as each entry's rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.AssetType

object AssetTypeAdapter : Adapter<AssetType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetType {
    val rawValue = reader.nextString()!!
    // The lookup is a linear scan of values(). An unmatched string yields UNKNOWN__, and a null
    // token throws at the !!.
    return AssetType.values().find { it.rawValue == rawValue } ?: AssetType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AssetType,
  ) {
    writer.value(value.rawValue)
  }
}
