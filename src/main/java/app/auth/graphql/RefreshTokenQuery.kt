/*
 * Defines a GraphQL query that sends a client id and optional refresh and id tokens to the
 * refreshToken field, and the typed tree its answer is read into. The query object carries the
 * three variables. serializeVariables hands the whole object to RefreshTokenInputAdapter, and
 * adapter() returns RefreshTokenAdapter, which builds Data from the response. Data holds one
 * RefreshToken, which holds one Tokens, and each level compares field by field. Two results are
 * therefore equal only when every token string and expires match.
 */
package app.auth.graphql

import app.auth.adapters.RefreshTokenAdapter
import app.auth.adapters.RefreshTokenInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Only clientId is required: the document declares $clientId as String! but $refreshToken and
 * $idToken as nullable String, so only those two are wrapped in Optional.
 */
class RefreshTokenQuery(
    val refreshToken: Optional<String?>,
    val idToken: Optional<String?>,
    val clientId: String) : Query<RefreshTokenQuery.Data> {
  /**
   * Fixed identifier for this operation; it is the same for every instance whatever the variables
   * hold.
   */
  public override fun id(): String = "c84a806ce162268980304b5115870cad2333b97a66c8dbfa069dab150b63d74d"
  /**
   * Describes the response root as a field named data whose type is the Query root object.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  public override fun name(): String = "MobileAndroidRefreshToken"

  // Operation document
  public override fun document(): String =
    OPERATION_DOCUMENT

  // Response adapter
  public override fun adapter(): Adapter<Data> = RefreshTokenAdapter.obj(false)

  // Writes the operation variables
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The adapter receives the query itself and reads refreshToken, idToken and clientId from it,
    // so a new variable needs a matching change there.
    RefreshTokenInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Prefixes the output with the operation name plus Query rather than the class name, and prints
   * each Optional wrapper as it stands.
   */
  override fun toString(): String =
    "MobileAndroidRefreshTokenQuery(refreshToken=$refreshToken, clientId=$clientId, idToken=$idToken)"

  /**
   * Checks the same three fields that hashCode mixes, so equal queries always hash alike.
   * Optional.Absent and Optional.Present(null) are different values, so they make two queries
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RefreshTokenQuery) return false
    if (refreshToken != other.refreshToken) return false
    if (clientId != other.clientId) return false
    if (idToken != other.idToken) return false
    return true
  }

  override fun hashCode(): Int {
    // With hashes r, c and i for refreshToken, clientId and idToken, the result is 31*(31*r + c) +
    // i, wrapping silently on Int overflow.
    var result = refreshToken.hashCode()
    result = 31 * result + clientId.hashCode()
    result = 31 * result + idToken.hashCode()
    return result
  }

  public class RefreshToken(
    val tokens: Tokens) {
    override fun toString(): String = "RefreshToken(tokens=$tokens)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RefreshToken) return false
      if (tokens != other.tokens) return false
      return true
    }

    /**
     * Delegates to Tokens, so a RefreshToken hashes exactly like the tokens it wraps.
     */
    override fun hashCode(): Int = tokens.hashCode()
  }

  public class Tokens(
    val accessToken: String,
    val refreshToken: String,
    val idToken: String,
    val expires: Int) {
    override fun toString(): String =
      "Tokens(accessToken=$accessToken, refreshToken=$refreshToken, idToken=$idToken, expires=$expires)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tokens) return false
      if (accessToken != other.accessToken) return false
      if (refreshToken != other.refreshToken) return false
      if (idToken != other.idToken) return false
      if (expires != other.expires) return false
      return true
    }

    override fun hashCode(): Int {
      var result = accessToken.hashCode()
      result = 31 * result + refreshToken.hashCode()
      result = 31 * result + idToken.hashCode()
      // Int.hashCode() is the value itself, so expires 3600 adds exactly 3600 in this last step.
      result = 31 * result + expires.hashCode()
      return result
    }
  }

  /**
   * As a data class, Data gets equals and hashCode from refreshToken, and these chain down through
   * RefreshToken to Tokens.
   */
  public data class Data(
    val refreshToken: RefreshToken) : Query.Data

  public companion object {
    /**
     * Each $ is escaped so Kotlin does not read the variable names as string templates.
     */
    public val OPERATION_DOCUMENT: String = "query MobileAndroidRefreshToken(\$refreshToken: String, \$clientId: String!, \$idToken: String) { refreshToken(clientId: \$clientId, refreshToken: \$refreshToken, idToken: \$idToken) { tokens { accessToken refreshToken idToken expires } } }"
  }
}
