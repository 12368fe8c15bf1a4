package app.auth.graphql

import app.auth.adapters.SignInInputAdapter
import app.auth.adapters.UserTokensAdapter
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.g0_2
import l8.j0_2
import l8.q_2
import p8.g_2

/**
 * email, password and client fill required String! variables; deviceId fills a nullable one and is
 * wrapped. The document sends client as the clientId input field.
 */
class LoginQuery(
  val email: String,
  val password: String,
  val client: String,
  val deviceId: g0_2<String>
) : j0_2<LoginQuery.Data> {
  // Always left absent
  val forceMfa: g0_2<Boolean> = g0_2.a_2

  // Operation document
  override fun b(): String =
      "query MobileAndroidLogin(${'$'}email: String!, ${'$'}password: String!, ${'$'}client: String!, ${'$'}forceMfa: Boolean, ${'$'}deviceId: String) { userTokens(params: { email: ${'$'}email password: ${'$'}password clientId: ${'$'}client forceMfa: ${'$'}forceMfa deviceId: ${'$'}deviceId } ) { tokens { idToken accessToken refreshToken expires } } }"

  /**
   * Must stay equal to the operation name inside the document string from b().
   */
  override fun name(): String = "MobileAndroidLogin"

  override fun id(): String =
      "c733f0020edbabd40b73f45dbab65c94c801ceb9c34b24530db02dff6d6326a5"

  // Response adapter
  override fun a(): d0_2<Data> = d_2.c(UserTokensAdapter, false)

  // Writes the operation variables
  override fun c(writer: g_2, customScalarAdapters: q_2):
      Unit = SignInInputAdapter.writeSignInInput(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoginQuery) return false
    if (email != other.email) return false
    if (password != other.password) return false
    if (client != other.client) return false
    // forceMfa holds the same value in every instance, so this check and its hash term never tell
    // two queries apart.
    if (forceMfa != other.forceMfa) return false
    if (deviceId != other.deviceId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + (password.hashCode())
    result = 31 * result + (client.hashCode())
    result = 31 * result + (forceMfa.hashCode())
    // With every field hash at 1 the steps give 32, 993, 30784 and 954305; larger hashes wrap
    // around in Int.
    result = 31 * result + (deviceId.hashCode())
    return result
  }

  override fun toString(): String =
      "MobileAndroidLoginQuery(email=$email, password=$password, client=$client, forceMfa=$forceMfa, deviceId=$deviceId)"

  companion object

  data class Data(
    val userTokens: UserTokens
  ) : e0_2.a_2

  data class UserTokens(
    val tokens: Tokens
  )

  /**
   * Fields mirror the tokens selection in the document string; expires is read as a non-null Int.
   */
  data class Tokens(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String,
    val expires: Int
  )
}
