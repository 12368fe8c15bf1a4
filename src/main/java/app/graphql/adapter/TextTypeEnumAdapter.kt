package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.BodyType

/**
 * The schema enum of a text body's type as JSON: its rawValue; a value this client does not know
 * reads as UNKNOWN__.
 */
object TextTypeEnumAdapter : Adapter<BodyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyType {
    val rawValue = reader.nextString()!!
    return BodyType.values().find { it.rawValue == rawValue } ?: BodyType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyType) {
    writer.value(value.rawValue)
  }
}
