package app.auth.graphql

import app.auth.adapters.LogoutAdapter
import app.auth.adapters.LogoutInputAdapter
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.g0_2
import l8.j0_2
import l8.q_2
import p8.g_2

/**
 * clientId fills the required String! variable; refreshToken fills the nullable String variable,
 * which is why only it is wrapped.
 */
class LogoutQuery(
  val clientId: String,
  val refreshToken: g0_2<String>
) : j0_2<LogoutQuery.Data> {
  // Operation document
  override fun b(): String =
      "query MobileAndroidLogout(${'$'}clientId: String!, ${'$'}refreshToken: String) { logout(clientId: ${'$'}clientId, refreshToken: ${'$'}refreshToken) }"

  /**
   * Must stay equal to the operation name inside the document string from b().
   */
  override fun name(): String = "MobileAndroidLogout"

  override fun id(): String =
      "3df78e6f8c09c51194f5b6af1671f98f804b9b850d59ab45c657d5101c63680e"

  // Response adapter
  override fun a(): d0_2<Data> = d_2.c(LogoutAdapter, false)

  // Writes the operation variables
  override fun c(writer: g_2, customScalarAdapters: q_2):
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
    // Order matters: clientId hash 1 and refreshToken hash 2 give 31*1+2 = 33.
    result = 31 * result + (refreshToken.hashCode())
    return result
  }

  override fun toString(): String =
      "MobileAndroidLogoutQuery(clientId=$clientId, refreshToken=$refreshToken)"

  companion object

  /**
   * logout is Boolean?, so callers handle null as well as true and false.
   */
  data class Data(
    val logout: Boolean?
  ) : e0_2.a_2
}
