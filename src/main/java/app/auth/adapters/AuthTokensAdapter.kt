/*
 * Converts a SignupMutation Tokens value to and from four JSON fields: idToken, accessToken,
 * refreshToken and expires. Neither method begins or ends an object, so the caller must open and
 * close the surrounding braces around these fields.
 */
package app.auth.adapters

import app.auth.graphql.SignupMutation.Tokens
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthTokensAdapter : Adapter<Tokens> {
  /**
   * selectName returns a position in this list, so index 3 maps to expires, and reordering the
   * names means reordering the when branches too.
   */
  val FIELD_NAMES: List<String> = listOf("idToken", "accessToken", "refreshToken", "expires")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tokens {
    var idToken: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var expires: Int? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> idToken = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> expires = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required, so any one missing when the loop ends makes its !! throw
    // NullPointerException; a field seen twice keeps its later value.
    return Tokens(
      idToken = idToken!!,
      accessToken = accessToken!!,
      refreshToken = refreshToken!!,
      expires = expires!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Tokens,
  ) {
    writer.name("idToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.idToken)
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    writer.name("expires")
    IntAdapter.toJson(writer, customScalarAdapters, value.expires)
  }
}
