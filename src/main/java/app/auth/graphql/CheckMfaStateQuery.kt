package app.auth.graphql

import app.auth.adapters.OptInMfaAdapter
import app.auth.adapters.RefreshInputAdapter
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.g0_2
import l8.j0_2
import l8.q_2
import p8.g_2

/**
 * clientId fills the required String! variable of the document; idToken fills the nullable String
 * variable, which is why only it is wrapped.
 */
class CheckMfaStateQuery(
  val clientId: String,
  val idToken: g0_2<String>
) : j0_2<CheckMfaStateQuery.Data> {
  // Operation document
  override fun b(): String =
      "query MobileAndroidCheckMfaState(${'$'}clientId: String!, ${'$'}idToken: String) { optInMfa(clientId: ${'$'}clientId, idToken: ${'$'}idToken) }"

  /**
   * Must stay equal to the operation name inside the document string from b().
   */
  override fun name(): String = "MobileAndroidCheckMfaState"

  override fun id(): String =
      "bc77c4cfa8120f96b40608a6b2e71cb94a2c699a52e332a47c360a6674b7cca2"

  // Response adapter
  override fun a(): d0_2<Data> = d_2.c(OptInMfaAdapter, false)

  // Writes the operation variables
  override fun c(writer: g_2, customScalarAdapters: q_2):
      Unit = RefreshInputAdapter.writeRefreshInput(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CheckMfaStateQuery) return false
    if (clientId != other.clientId) return false
    if (idToken != other.idToken) return false
    return true
  }

  override fun hashCode(): Int {
    var result = clientId.hashCode()
    // Field order matters: hashes 1 then 2 give 31*1+2 = 33, swapped they give 63.
    result = 31 * result + (idToken.hashCode())
    return result
  }

  override fun toString(): String =
      "MobileAndroidCheckMfaStateQuery(clientId=$clientId, idToken=$idToken)"

  companion object

  data class Data(
    val optInMfa: Boolean
  ) : e0_2.a_2
}
