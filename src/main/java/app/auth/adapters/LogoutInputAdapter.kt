/*
 * Serializes a LogoutQuery's variables as JSON fields: clientId always, then refreshToken when it
 * is set. Only writing is supported, since toJson delegates to writeRefreshTokenInput and fromJson
 * always throws.
 */
package app.auth.adapters

import app.auth.graphql.LogoutQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogoutInputAdapter : Adapter<LogoutQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutQuery {
    // error throws IllegalStateException, so this adapter cannot be used to read a response.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogoutQuery,
  ) {
    writeRefreshTokenInput(writer, customScalarAdapters, value)
  }

  fun writeRefreshTokenInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogoutQuery,
  ) {
    writer.name("clientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
    // refreshToken is omitted entirely unless it is the Optional.Present case, while clientId before it is
    // always written.
    if (value.refreshToken is Optional.Present) {
      writer.name("refreshToken")
      // present() unwraps the Present value, so Optional.Present(null) still writes refreshToken
      // as JSON null, which differs from leaving the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.refreshToken)
    }
  }
}
