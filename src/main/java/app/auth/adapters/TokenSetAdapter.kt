/*
 * Converts LoginQuery.Tokens to and from four JSON fields, written in the order idToken,
 * accessToken, refreshToken, expires. TokensResultAdapter reaches it through obj(false), which
 * supplies the surrounding object braces that neither method here writes.
 */
package app.auth.adapters

import app.auth.graphql.LoginQuery.Tokens
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenSetAdapter : Adapter<Tokens> {
  val FIELD_NAMES: List<String> = listOf("idToken", "accessToken", "refreshToken",
      "expires")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tokens {
    var idToken: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var expires: Int? = null
    while (true) {
      // The index follows FIELD_NAMES, so reading the name expires gives 3 and routes the value to
      // IntAdapter.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> idToken = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> expires = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking any of the four fields fails at its !! with NullPointerException rather
    // than producing a partial Tokens.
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
    // toJson always emits all four fields, since none of them is optional.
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
