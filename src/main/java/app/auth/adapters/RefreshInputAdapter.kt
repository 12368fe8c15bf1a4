/*
 * Serializes a CheckMfaStateQuery's variables: clientId always, then idToken when it is set.
 * Writing is the only supported direction, because toJson forwards to writeRefreshInput and
 * fromJson always throws.
 */
package app.auth.adapters

import app.auth.graphql.CheckMfaStateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RefreshInputAdapter : Adapter<CheckMfaStateQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckMfaStateQuery {
    // Reading is refused by throwing IllegalStateException through error, so this adapter can only
    // serve the request side.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckMfaStateQuery,
  ) {
    writeRefreshInput(writer, customScalarAdapters, value)
  }

  fun writeRefreshInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckMfaStateQuery,
  ) {
    writer.name("clientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
    // idToken is written only in the Optional.Present case. Otherwise the key is left out of the output
    // entirely.
    if (value.idToken is Optional.Present) {
      writer.name("idToken")
      // present() unwraps the wrapped value, so Present(null) emits idToken as null while Absent
      // emits nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.idToken)
    }
  }
}
