package app.auth.graphql

import app.auth.adapters.MfaEmailCodeAdapter
import app.auth.adapters.MfaTokenInputAdapter
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.j0_2
import l8.q_2
import p8.g_2

/**
 * Both variables are String! in the document, so neither is wrapped and neither may be left
 * absent.
 */
class MfaEmailCodeQuery(
  val mfaToken: String,
  val clientId: String
) : j0_2<MfaEmailCodeQuery.Data> {
  // Operation document
  override fun b(): String =
      "query MobileAndroidMfaEmailCode(${'$'}mfaToken: String!, ${'$'}clientId: String!) { mfaEmailCode(mfaToken: ${'$'}mfaToken, clientId: ${'$'}clientId) }"

  /**
   * Must stay equal to the operation name inside the document string from b().
   */
  override fun name(): String = "MobileAndroidMfaEmailCode"

  override fun id(): String =
      "83e52a9fb7a72681e97fc16ca58f8910cbe9c89568366d6cbfef9cb7cc0dec2b"

  // Response adapter
  override fun a(): d0_2<Data> = d_2.c(MfaEmailCodeAdapter, false)

  // Writes the operation variables
  override fun c(writer: g_2, customScalarAdapters: q_2):
      Unit = MfaTokenInputAdapter.write(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MfaEmailCodeQuery) return false
    if (mfaToken != other.mfaToken) return false
    if (clientId != other.clientId) return false
    return true
  }

  override fun hashCode(): Int {
    // mfaToken leads: hashes 1 and 2 give 31*1+2 = 33, swapped 63.
    var result = mfaToken.hashCode()
    result = 31 * result + (clientId.hashCode())
    return result
  }

  override fun toString(): String =
      "MobileAndroidMfaEmailCodeQuery(mfaToken=$mfaToken, clientId=$clientId)"

  companion object

  /**
   * Non-null String; the document result is read without a null case.
   */
  data class Data(
    val mfaEmailCode: String
  ) : e0_2.a_2
}
