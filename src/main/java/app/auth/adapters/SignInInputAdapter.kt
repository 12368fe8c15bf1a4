/*
 * Serializes a LoginQuery's variables into JSON fields for a request. email, password and client
 * are always written in that order, followed by the optional forceMfa and deviceId. The adapter is
 * write-only: fromJson always throws and toJson simply delegates to writeSignInInput.
 */
package app.auth.adapters

import app.auth.graphql.LoginQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SignInInputAdapter : Adapter<LoginQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoginQuery,
  ) {
    writeSignInInput(writer, customScalarAdapters, value)
  }

  fun writeSignInInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoginQuery,
  ) {
    // The three required fields go through StringAdapter, which takes a non-null String, so none
    // of them is ever written as null.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("client")
    StringAdapter.toJson(writer, customScalarAdapters, value.client)
    // forceMfa and deviceId are each written only in the Optional.Present case and are checked
    // independently, so either, both or neither may appear.
    if (value.forceMfa is Optional.Present) {
      writer.name("forceMfa")
      // Optional.Present(null) still writes forceMfa as JSON null through the unwrapping present()
      // adapter, and the same holds for deviceId below.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.forceMfa)
    }
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deviceId)
    }
  }
}
