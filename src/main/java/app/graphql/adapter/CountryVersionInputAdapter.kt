/*
 * Writes an AddConsentRequest input object field by field for a GraphQL request; fromJson always
 * throws IllegalStateException, so this adapter only serves input positions. It emits name/value
 * pairs with no beginObject or endObject, so the enclosing object must already be open.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import graphql.input.AddConsentRequest as AddConsentRequestInput

object CountryVersionInputAdapter : Adapter<AddConsentRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddConsentRequestInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddConsentRequestInput,
  ) {
    // Each writer.name call must come directly before its value. The required strings go through
    // StringAdapter and are always written.
    writer.name("acceptedCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.acceptedCountry)
    // Optional.Absent leaves the ipAddress key out entirely, while Present(null) writes an
    // explicit JSON null.
    if (value.ipAddress is Optional.Present) {
      writer.name("ipAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ipAddress as Optional.Present)
    }
    writer.name("legalCategory")
    StringAdapter.toJson(writer, customScalarAdapters, value.legalCategory)
    writer.name("userCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.userCountry)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
