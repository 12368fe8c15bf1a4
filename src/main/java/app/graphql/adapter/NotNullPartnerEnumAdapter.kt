package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.Partner

/**
 * The schema enum Partner as JSON: its rawValue; a value this client does not know reads as UNKNOWN__.
 */
object NotNullPartnerEnumAdapter : Adapter<Partner> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Partner {
    val rawValue = reader.nextString()!!
    return Partner.values().find { it.rawValue == rawValue } ?: Partner.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Partner) {
    writer.value(value.rawValue)
  }
}
