/*
 * Models the MobileAndroidLogin GraphQL query. Email, password, client id, forceMfa and an
 * optional device id are packed into one params object for userTokens. The reply's tokens object
 * carries id, access and refresh tokens plus an integer expires value. SignInInputAdapter writes
 * the variables, and UserTokensAdapter parses the reply into Data, then UserTokens, then Tokens.
 */
package app.auth.graphql

import app.auth.adapters.SignInInputAdapter
import app.auth.adapters.UserTokensAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * The client constructor value fills the $client variable, which the document maps to clientId
 * inside params.
 */
class LoginQuery(
  val email: String,
  val password: String,
  val client: String,
  val deviceId: Optional<String?>
) : Query<LoginQuery.Data> {
  // Always left absent
  val forceMfa: Optional<Boolean?> = Optional.Absent

  // Operation document
  override fun document(): String =
      "query MobileAndroidLogin(${'$'}email: String!, ${'$'}password: String!, ${'$'}client: String!, ${'$'}forceMfa: Boolean, ${'$'}deviceId: String) { userTokens(params: { email: ${'$'}email password: ${'$'}password clientId: ${'$'}client forceMfa: ${'$'}forceMfa deviceId: ${'$'}deviceId } ) { tokens { idToken accessToken refreshToken expires } } }"

  override fun name(): String = "MobileAndroidLogin"

  override fun id(): String =
      "c733f0020edbabd40b73f45dbab65c94c801ceb9c34b24530db02dff6d6326a5"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Response adapter
  override fun adapter(): Adapter<Data> = UserTokensAdapter.obj(false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SignInInputAdapter.writeSignInInput(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginQuery) return false
    if (email != other.email) return false
    if (password != other.password) return false
    if (client != other.client) return false
    // forceMfa is set at its declaration rather than taken from the constructor, so this check
    // never tells two instances apart.
    if (forceMfa != other.forceMfa) return false
    if (deviceId != other.deviceId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + (password.hashCode())
    result = 31 * result + (client.hashCode())
    result = 31 * result + (forceMfa.hashCode())
    // Fields are folded in declaration order: email, password, client, forceMfa, deviceId;
    // reordering these lines changes the resulting hash.
    result = 31 * result + (deviceId.hashCode())
    return result
  }

  override fun toString(): String =
      "MobileAndroidLoginQuery(email=$email, password=$password, client=$client, forceMfa=$forceMfa, deviceId=$deviceId)"

  companion object

  data class Data(
    val userTokens: UserTokens
  ) : Query.Data

  data class UserTokens(
    val tokens: Tokens
  )

  /**
   * The fields mirror the idToken accessToken refreshToken expires selection in the document.
   */
  data class Tokens(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String,
    val expires: Int
  )
}
