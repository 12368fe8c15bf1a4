/*
 * Defines a GraphQL mutation that calls signUpUser with credentials, a profile and a client id,
 * and the typed result read back. The three variables sit on the mutation object and are written
 * by UserInputAdapter.writeUserInput, which receives the whole object. adapter() returns
 * SignUpUserAdapter, which builds Data around one SignUpUser holding a Tokens object and an
 * encryptedUserId string. Equality is field by field on every level, and Data's generated equality
 * chains down through SignUpUser to Tokens.
 */
package app.auth.graphql

import app.auth.adapters.SignUpUserAdapter
import app.auth.adapters.UserInputAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import sso.user.UserCredentials2
import sso.user.UserProfile

/**
 * All three variables are non-null in the document, so none of them is wrapped in Optional.
 */
class SignupMutation(
  val userCredentials: UserCredentials2,
  val userProfile: UserProfile,
  val clientId: String) : Mutation<SignupMutation.Data> {
  /**
   * Fixed identifier for this mutation, the same for every instance.
   */
  public override fun id(): String = "90e303270e3dad01c569f0f323b5149f41147606799bf546fdecdecba6983764"
  /**
   * Describes the response root as a field named data of the Mutation root object type.
   */
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  public override fun name(): String = "MobileAndroidSignup"

  // Operation document
  public override fun document(): String =
    OPERATION_DOCUMENT

  // Response adapter
  public override fun adapter(): Adapter<Data> = SignUpUserAdapter.obj(false)

  // Writes the operation variables
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Variables are written through writeUserInput rather than toJson, and it receives this object
    // so it can read all three properties.
    UserInputAdapter.writeUserInput(writer, customScalarAdapters, this)
  }

  /**
   * The credentials and profile are printed through their own toString, and clientId is printed as
   * is.
   */
  override fun toString(): String =
    "MobileAndroidSignupMutation(userCredentials=$userCredentials, userProfile=$userProfile, clientId=$clientId)"

  /**
   * userCredentials and userProfile are compared with their own equals, so how alike two signups
   * must be depends on those types.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SignupMutation) return false
    if (userCredentials != other.userCredentials) return false
    if (userProfile != other.userProfile) return false
    if (clientId != other.clientId) return false
    return true
  }

  override fun hashCode(): Int {
    // With hashes u, p and c for credentials, profile and clientId, the result is 31*(31*u + p) +
    // c, wrapping on Int overflow.
    var result = userCredentials.hashCode()
    result = 31 * result + userProfile.hashCode()
    result = 31 * result + clientId.hashCode()
    return result
  }

  /**
   * Pairs the issued tokens with encryptedUserId. Both must match for equality.
   */
  public class SignUpUser(
    val tokens: Tokens,
    val encryptedUserId: String) {
    override fun toString(): String = "SignUpUser(tokens=$tokens, encryptedUserId=$encryptedUserId)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SignUpUser) return false
      if (tokens != other.tokens) return false
      if (encryptedUserId != other.encryptedUserId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = tokens.hashCode()
      result = 31 * result + encryptedUserId.hashCode()
      return result
    }
  }

  /**
   * This Tokens is a separate nested class from the one in RefreshTokenQuery. It checks other !is
   * Tokens against its own type, so instances of the two never compare equal even with the same
   * values.
   */
  public class Tokens(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String,
    val expires: Int) {
    override fun toString(): String =
        "Tokens(idToken=$idToken, accessToken=$accessToken, refreshToken=$refreshToken, expires=$expires)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tokens) return false
      if (idToken != other.idToken) return false
      if (accessToken != other.accessToken) return false
      if (refreshToken != other.refreshToken) return false
      if (expires != other.expires) return false
      return true
    }

    override fun hashCode(): Int {
      // Fields are mixed with multiplier 31, starting from idToken. expires adds its own value in
      // the last step, because Int.hashCode() returns the number itself.
      var result = idToken.hashCode()
      result = 31 * result + accessToken.hashCode()
      result = 31 * result + refreshToken.hashCode()
      result = 31 * result + expires.hashCode()
      return result
    }
  }

  /**
   * As a data class, Data's equality and hash come from signUpUser and so from its tokens and
   * encryptedUserId.
   */
  public data class Data(
    val signUpUser: SignUpUser) : Mutation.Data

  public companion object {
    /**
     * All three variables carry !, using the input types UserCredentials and UserProfile. Each $
     * is escaped so Kotlin does not treat it as a template.
     */
    public val OPERATION_DOCUMENT: String = "mutation MobileAndroidSignup(\$userCredentials: UserCredentials!, \$userProfile: UserProfile!, \$clientId: String!) { signUpUser(userCredentials: \$userCredentials, userProfile: \$userProfile, clientId: \$clientId) { tokens { idToken accessToken refreshToken expires } encryptedPelnenixId } }"
  }
}
