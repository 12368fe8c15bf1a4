package app.auth.adapters

import app.auth.graphql.SetOptInMfaMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes [SetOptInMfaMutation] as JSON; it is an input type, so reading it is not supported. */
object ClientAuthInputAdapter : Adapter<SetOptInMfaMutation> {
  /**
   * Reading always throws, so this adapter can only write values.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetOptInMfaMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetOptInMfaMutation) {
    writer.name("optIn")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.optIn)
    writer.name("clientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
    // optIn and clientId are always written. Each token key is written only when its value is a
    // Optional.Present; otherwise the key is left out of the JSON entirely.
    if (value.refreshToken is Optional.Present) {
      writer.name("refreshToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.refreshToken)
    }
    if (value.idToken is Optional.Present) {
      writer.name("idToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idToken)
    }
    if (value.accessToken is Optional.Present) {
      writer.name("accessToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.accessToken)
    }
  }
}
