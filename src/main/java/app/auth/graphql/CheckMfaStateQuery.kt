/*
 * Models the MobileAndroidCheckMfaState GraphQL query, which sends a required client id and an
 * optional id token to the optInMfa field and reads back one boolean. Each dollar sign in the
 * document is written as ${'$'} so that Kotlin does not read it as a string template.
 * RefreshInputAdapter writes the variables, and OptInMfaAdapter parses the reply into Data.
 */
package app.auth.graphql

import app.auth.adapters.OptInMfaAdapter
import app.auth.adapters.RefreshInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Because idToken is an Optional, a caller can leave the variable out (Absent) or send an explicit
 * null, which fits the nullable $idToken declaration.
 */
class CheckMfaStateQuery(
  val clientId: String,
  val idToken: Optional<String?>
) : Query<CheckMfaStateQuery.Data> {
  // Operation document
  override fun document(): String =
      "query MobileAndroidCheckMfaState(${'$'}clientId: String!, ${'$'}idToken: String) { optInMfa(clientId: ${'$'}clientId, idToken: ${'$'}idToken) }"

  override fun name(): String = "MobileAndroidCheckMfaState"

  override fun id(): String =
      "bc77c4cfa8120f96b40608a6b2e71cb94a2c699a52e332a47c360a6674b7cca2"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Response adapter
  override fun adapter(): Adapter<Data> = OptInMfaAdapter.obj(false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RefreshInputAdapter.writeRefreshInput(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CheckMfaStateQuery) return false
    if (clientId != other.clientId) return false
    // Absent and a present null are different Optional values, so two queries that differ only in
    // that way are not equal.
    if (idToken != other.idToken) return false
    return true
  }

  override fun hashCode(): Int {
    var result = clientId.hashCode()
    // Combines clientId and then idToken with multiplier 31; hashes 2 and 5 give 31 * 2 + 5 = 67.
    result = 31 * result + (idToken.hashCode())
    return result
  }

  override fun toString(): String =
      "MobileAndroidCheckMfaStateQuery(clientId=$clientId, idToken=$idToken)"

  companion object

  data class Data(
    val optInMfa: Boolean
  ) : Query.Data
}
