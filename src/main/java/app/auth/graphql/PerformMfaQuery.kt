package app.auth.graphql

import app.auth.adapters.MfaTokensAdapter
import app.auth.adapters.VerifyMfaInputAdapter
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.g0_2
import l8.j0_2
import l8.q_2
import p8.g_2

/**
 * Only deviceId is nullable in the document and wrapped; the other four are String!. The
 * constructor lists deviceId first, but the document, equals and hashCode put it last.
 */
class PerformMfaQuery(
  val deviceId: g0_2<String>,
  val mfaToken: String,
  val oobCode: String,
  val mfaCode: String,
  val clientId: String
) : j0_2<PerformMfaQuery.Data> {
  // Operation document
  override fun b(): String =
      "query MobileAndroidPerformMfa(${'$'}mfaToken: String!, ${'$'}oobCode: String!, ${'$'}mfaCode: String!, ${'$'}clientId: String!, ${'$'}deviceId: String) { mfaTokens(mfaToken: ${'$'}mfaToken, oobCode: ${'$'}oobCode, mfaCode: ${'$'}mfaCode, clientId: ${'$'}clientId, deviceId: ${'$'}deviceId) { tokens { idToken accessToken refreshToken expires } } }"

  /**
   * Must stay equal to the operation name inside the document string from b().
   */
  override fun name(): String = "MobileAndroidPerformMfa"

  override fun id(): String =
      "3b763d2b5bb51ed5147e9e03ec8d07f309ceeebcee0d94300823af5c599b472e"

  // Response adapter
  override fun a(): d0_2<Data> = d_2.c(MfaTokensAdapter, false)

  // Writes the operation variables
  override fun c(writer: g_2, customScalarAdapters: q_2):
      Unit = VerifyMfaInputAdapter.write(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PerformMfaQuery) return false
    if (mfaToken != other.mfaToken) return false
    if (oobCode != other.oobCode) return false
    if (mfaCode != other.mfaCode) return false
    if (clientId != other.clientId) return false
    if (deviceId != other.deviceId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = mfaToken.hashCode()
    result = 31 * result + (oobCode.hashCode())
    result = 31 * result + (mfaCode.hashCode())
    result = 31 * result + (clientId.hashCode())
    // With every field hash at 1 the steps give 32, 993, 30784 and 954305; reordering terms
    // changes the hash but not equality.
    result = 31 * result + (deviceId.hashCode())
    return result
  }

  override fun toString(): String =
      "MobileAndroidPerformMfaQuery(mfaToken=$mfaToken, oobCode=$oobCode, mfaCode=$mfaCode, clientId=$clientId, deviceId=$deviceId)"

  companion object

  data class Data(
    val mfaTokens: MfaTokens
  ) : e0_2.a_2

  data class MfaTokens(
    val tokens: Tokens
  )

  /**
   * Same fields as LoginQuery.Tokens but a separate type, so one is not assignable to the other.
   */
  data class Tokens(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String,
    val expires: Int
  )
}
