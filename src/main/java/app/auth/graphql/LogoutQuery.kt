/*
 * Models the MobileAndroidLogout GraphQL query, which sends a required client id and an optional
 * refresh token to the logout field and reads back a nullable boolean.
 * LogoutInputAdapter.writeRefreshTokenInput writes the variables, and LogoutAdapter parses the
 * reply into Data.
 */
package app.auth.graphql

import app.auth.adapters.LogoutAdapter
import app.auth.adapters.LogoutInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Because refreshToken is an Optional, a caller can leave the variable out entirely or send null;
 * the document declares $refreshToken without !.
 */
class LogoutQuery(
  val clientId: String,
  val refreshToken: Optional<String?>
) : Query<LogoutQuery.Data> {
  // Operation document
  override fun document(): String =
      "query MobileAndroidLogout(${'$'}clientId: String!, ${'$'}refreshToken: String) { logout(clientId: ${'$'}clientId, refreshToken: ${'$'}refreshToken) }"

  override fun name(): String = "MobileAndroidLogout"

  override fun id(): String =
      "3df78e6f8c09c51194f5b6af1671f98f804b9b850d59ab45c657d5101c63680e"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Response adapter
  override fun adapter(): Adapter<Data> = LogoutAdapter.obj(false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = LogoutInputAdapter.writeRefreshTokenInput(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LogoutQuery) return false
    if (clientId != other.clientId) return false
    if (refreshToken != other.refreshToken) return false
    return true
  }

  override fun hashCode(): Int {
    var result = clientId.hashCode()
    // With a clientId hash of 3 and a refreshToken hash of 4, the result is 31 * 3 + 4 = 97.
    result = 31 * result + (refreshToken.hashCode())
    return result
  }

  override fun toString(): String =
      "MobileAndroidLogoutQuery(clientId=$clientId, refreshToken=$refreshToken)"

  companion object

  /**
   * Unlike optInMfa in CheckMfaStateQuery, logout is nullable, so a caller sees null as well as
   * true or false.
   */
  data class Data(
    val logout: Boolean?
  ) : Query.Data
}
