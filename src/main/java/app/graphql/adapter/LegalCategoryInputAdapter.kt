/*
 * Serializes a consent-lookup input as two required string fields, legalCategory and then
 * userCountry, and throws on any attempt to read it back.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.ConsentParams

object LegalCategoryInputAdapter : Adapter<ConsentParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentParams {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsentParams) {
    // Both fields use the non-null StringAdapter, so every call writes both keys and neither can
    // be sent as null.
    writer.name("legalCategory")
    StringAdapter.toJson(writer, customScalarAdapters, value.legalCategory)
    writer.name("userCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.userCountry)
  }
}
