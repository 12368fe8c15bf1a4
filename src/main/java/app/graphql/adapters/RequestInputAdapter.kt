/*
 * Serializes the arguments of the add-consents mutation, a single req list whose items are written
 * by CountryVersionInputAdapter. Reading always fails, because input values are never parsed.
 */
package app.graphql.adapters

import app.graphql.adapter.CountryVersionInputAdapter
import app.graphql.mobile.MobileAndroidAddConsentsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object RequestInputAdapter : Adapter<MobileAndroidAddConsentsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidAddConsentsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidAddConsentsMutation) {
    writeRequest(writer, customScalarAdapters, value)
  }

  /**
   * Emits only the req name and its JSON array; the enclosing object is opened and closed by the
   * caller. An empty list is written as an empty array.
   */
  fun writeRequest(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidAddConsentsMutation) {
    writer.name("req")
    CountryVersionInputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.req)
  }
}
