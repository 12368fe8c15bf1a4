/*
 * Reads and writes LoginQuery.Data, the top of a chain in which userTokens goes to
 * TokensResultAdapter, whose tokens field in turn goes to TokenSetAdapter.
 */
package app.auth.adapters

import app.auth.graphql.LoginQuery.Data
import app.auth.graphql.LoginQuery.UserTokens
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserTokensAdapter : Adapter<Data> {
  val FIELD_NAMES: List<String> = listOf("userTokens")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var userTokens: UserTokens? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(false) encloses the nested userTokens object, so TokensResultAdapter sees only its
        // tokens field.
        0 -> userTokens = TokensResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing userTokens field makes the !! throw NullPointerException.
    return Data(
      userTokens = userTokens!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("userTokens")
    TokensResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.userTokens)
  }
}
