/*
 * Reads and writes SsoAuthTokensResult, a wrapper whose single required field ssoAuthTokens is a
 * nested object handled by UserCreatedAdapter.
 */
package app.auth.adapters

import app.auth.graphql.SsoSignInInput.SsoAuthTokensResult
import app.auth.graphql.SsoSignInInput.UserCreatedResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SsoAuthTokensAdapter : Adapter<SsoAuthTokensResult> {
  val FIELD_NAMES: List<String> = listOf("ssoAuthTokens")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoAuthTokensResult {
    var ssoAuthTokens: UserCreatedResult? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(false) opens and closes the nested JSON object around UserCreatedAdapter's field
        // loop, reading it as it streams rather than buffering it first.
        0 -> ssoAuthTokens = UserCreatedAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing ssoAuthTokens field makes the !! throw NullPointerException.
    return SsoAuthTokensResult(
      ssoAuthTokens = ssoAuthTokens!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SsoAuthTokensResult,
  ) {
    writer.name("ssoAuthTokens")
    UserCreatedAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.ssoAuthTokens)
  }
}
