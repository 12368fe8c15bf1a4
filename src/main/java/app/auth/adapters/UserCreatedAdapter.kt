/*
 * Reads and writes UserCreatedResult, which pairs a required userCreated boolean with a required
 * nested tokens object. The token set goes to SsoTokenSetAdapter, wrapped by obj(false) so the
 * nested object's braces are handled around its fields.
 */
package app.auth.adapters

import app.auth.graphql.SsoSignInInput.SsoTokenSet
import app.auth.graphql.SsoSignInInput.UserCreatedResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserCreatedAdapter : Adapter<UserCreatedResult> {
  val FIELD_NAMES: List<String> = listOf("userCreated", "tokens")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCreatedResult {
    var userCreated: Boolean? = null
    var tokens: SsoTokenSet? = null
    while (true) {
      // Index 0 is userCreated and 1 is tokens, matching FIELD_NAMES; any other result ends the
      // loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> userCreated = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> tokens = SsoTokenSetAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so either one missing makes its !! throw NullPointerException.
    return UserCreatedResult(
      userCreated = userCreated!!,
      tokens = tokens!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserCreatedResult,
  ) {
    writer.name("userCreated")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.userCreated)
    writer.name("tokens")
    SsoTokenSetAdapter.obj(false).toJson(writer, customScalarAdapters, value.tokens)
  }
}
