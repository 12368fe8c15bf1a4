/*
 * Reads and writes LoginQuery.UserTokens, whose one required field, tokens, is a nested object
 * passed to TokenSetAdapter.
 */
package app.auth.adapters

import app.auth.graphql.LoginQuery.Tokens
import app.auth.graphql.LoginQuery.UserTokens
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokensResultAdapter : Adapter<UserTokens> {
  val FIELD_NAMES: List<String> = listOf("tokens")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTokens {
    var tokens: Tokens? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(false) handles the nested object's braces, so TokenSetAdapter deals only with the
        // four fields inside.
        0 -> tokens = TokenSetAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If tokens never appears, the !! throws NullPointerException.
    return UserTokens(
      tokens = tokens!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserTokens,
  ) {
    writer.name("tokens")
    TokenSetAdapter.obj(false).toJson(writer, customScalarAdapters, value.tokens)
  }
}
