/*
 * Maps BlockingReason values to and from their raw strings, reading any unlisted string as
 * UNKNOWN__.
 */
package app.graphql.adapter

import graphql.input.BlockingReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewStatusEnumAdapter : Adapter<BlockingReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockingReason {
    // Each call to fromJson builds the values() array and scans it from the start, and a null
    // string throws through the !!.
    val rawValue = reader.nextString()!!
    return BlockingReason.values().find { it.rawValue == rawValue } ?: BlockingReason.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockingReason) {
    writer.value(value.rawValue)
  }
}
