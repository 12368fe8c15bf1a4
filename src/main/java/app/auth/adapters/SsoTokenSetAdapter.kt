/*
 * Maps SsoSignInInput.SsoTokenSet to and from four JSON fields: three strings for the id, access
 * and refresh tokens and an integer expires. UserCreatedAdapter uses it nested, opening and
 * closing the enclosing object through obj(false).
 */
package app.auth.adapters

import app.auth.graphql.SsoSignInInput.SsoTokenSet
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SsoTokenSetAdapter : Adapter<SsoTokenSet> {
  /**
   * selectName returns a position in this list, so indexes 0 to 3 must stay matched with the when
   * branches below.
   */
  val FIELD_NAMES: List<String> = listOf("idToken", "accessToken", "refreshToken",
      "expires")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoTokenSet {
    var idToken: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var expires: Int? = null
    // Fields may arrive in any order, and the loop stops on the first result outside 0 to 3; a
    // field that appears twice keeps its later value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> idToken = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> expires = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required, so the first missing one makes its !! throw NullPointerException.
    return SsoTokenSet(
      idToken = idToken!!,
      accessToken = accessToken!!,
      refreshToken = refreshToken!!,
      expires = expires!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SsoTokenSet,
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
