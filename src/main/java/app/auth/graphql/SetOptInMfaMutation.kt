/*
 * Defines a GraphQL mutation that calls setOptInMfa with an opt-in flag, a client id and up to
 * three optional tokens, and the typed result read back. Variables live on the mutation object.
 * serializeVariables hands the whole object to ClientAuthInputAdapter. adapter() returns
 * SetOptInMfaAdapter, which builds Data holding one SetOptInMfa with a non-null OptInMfaStatus.
 * Two mutations are equal only when the flag, the client id and all three Optional tokens match.
 */
package app.auth.graphql

import app.auth.adapters.ClientAuthInputAdapter
import app.auth.adapters.SetOptInMfaAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.auth.graphql.type.OptInMfaStatus

/**
 * Mutation that sets whether the user opts in to MFA.
 */
class SetOptInMfaMutation(
  val optIn: Boolean,
  val clientId: String,
  val refreshToken: Optional<String?>,
  val idToken: Optional<String?>,
  val accessToken: Optional<String?>) : Mutation<SetOptInMfaMutation.Data> {
  /**
   * Fixed identifier for this mutation, identical for every instance.
   */
  public override fun id(): String = "6714826b1bd1a4c7c4f9511ff3db58529d22ce6e3ae2636bb2d1d5ce01aa75ab"
  /**
   * The root type here is Mutation rather than Query, matching the mutation keyword in the
   * document.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public override fun name(): String = "MobileAndroidSetOptInMfa"

  // Operation document
  public override fun document(): String =
    OPERATION_DOCUMENT

  // Response adapter
  public override fun adapter(): Adapter<Data> = SetOptInMfaAdapter.obj(false)

  // Writes the operation variables
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter reads every variable from this object, so a property added to the class must
    // also be written there.
    ClientAuthInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Prints the operation name plus Mutation and every field, with the Optional wrappers as they
   * are.
   */
  override fun toString(): String =
    "MobileAndroidSetOptInMfaMutation(optIn=$optIn, clientId=$clientId, refreshToken=$refreshToken, idToken=$idToken, accessToken=$accessToken)"

  /**
   * Covers the same five fields as hashCode. An Absent token and a Present(null) token are unequal
   * Optional values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetOptInMfaMutation) return false
    if (optIn != other.optIn) return false
    if (clientId != other.clientId) return false
    if (refreshToken != other.refreshToken) return false
    if (idToken != other.idToken) return false
    if (accessToken != other.accessToken) return false
    return true
  }

  override fun hashCode(): Int {
    // Boolean is folded as 1 or 0. With optIn true and clientId "a" (hash 97), the running value
    // is 31*1 + 97 = 128 before the tokens are mixed in.
    var result = if (optIn) 1 else 0
    result = 31 * result + clientId.hashCode()
    result = 31 * result + refreshToken.hashCode()
    result = 31 * result + idToken.hashCode()
    result = 31 * result + accessToken.hashCode()
    return result
  }

  /**
   * status is non-null, so equality and hash use it directly without a null check.
   */
  public class SetOptInMfa(
    val status: OptInMfaStatus) {
    override fun toString(): String = "SetOptInMfa(status=$status)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetOptInMfa) return false
      if (status != other.status) return false
      return true
    }

    override fun hashCode(): Int = status.hashCode()
  }

  /**
   * As a data class, Data's equality and hash come from setOptInMfa and therefore from status
   * alone.
   */
  public data class Data(
    val setOptInMfa: SetOptInMfa) : Mutation.Data

  public companion object {
    /**
     * optIn and clientId are required; the three tokens are nullable, which is why they are
     * wrapped in Optional.
     */
    public val OPERATION_DOCUMENT: String = "mutation MobileAndroidSetOptInMfa(\$optIn: Boolean!, \$clientId: String!, \$refreshToken: String, \$idToken: String, \$accessToken: String) { setOptInMfa(optIn: \$optIn, clientId: \$clientId, refreshToken: \$refreshToken, idToken: \$idToken, accessToken: \$accessToken) { status } }"
  }
}
