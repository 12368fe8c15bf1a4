/*
 * Models the MobileAndroidPerformMfa GraphQL query, which submits mfaToken, oobCode, mfaCode,
 * clientId and an optional deviceId to mfaTokens. It reads back the same tokens selection that
 * LoginQuery uses. VerifyMfaInputAdapter.toJson writes the variables, and MfaTokensAdapter parses
 * the reply into Data, then MfaTokens, then Tokens.
 */
package app.auth.graphql

import app.auth.adapters.MfaTokensAdapter
import app.auth.adapters.VerifyMfaInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * deviceId comes first in the constructor but last in the document, equals, hashCode and toString,
 * so callers passing arguments by position must follow this constructor order.
 */
class PerformMfaQuery(
  val deviceId: Optional<String?>,
  val mfaToken: String,
  val oobCode: String,
  val mfaCode: String,
  val clientId: String
) : Query<PerformMfaQuery.Data> {
  // Operation document
  override fun document(): String =
      "query MobileAndroidPerformMfa(${'$'}mfaToken: String!, ${'$'}oobCode: String!, ${'$'}mfaCode: String!, ${'$'}clientId: String!, ${'$'}deviceId: String) { mfaTokens(mfaToken: ${'$'}mfaToken, oobCode: ${'$'}oobCode, mfaCode: ${'$'}mfaCode, clientId: ${'$'}clientId, deviceId: ${'$'}deviceId) { tokens { idToken accessToken refreshToken expires } } }"

  override fun name(): String = "MobileAndroidPerformMfa"

  override fun id(): String =
      "3b763d2b5bb51ed5147e9e03ec8d07f309ceeebcee0d94300823af5c599b472e"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Response adapter
  override fun adapter(): Adapter<Data> = MfaTokensAdapter.obj(false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = VerifyMfaInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PerformMfaQuery) return false
    if (mfaToken != other.mfaToken) return false
    if (oobCode != other.oobCode) return false
    if (mfaCode != other.mfaCode) return false
    if (clientId != other.clientId) return false
    // Absent and a present null deviceId are different Optional values, so either one makes
    // otherwise identical queries unequal.
    if (deviceId != other.deviceId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = mfaToken.hashCode()
    result = 31 * result + (oobCode.hashCode())
    result = 31 * result + (mfaCode.hashCode())
    result = 31 * result + (clientId.hashCode())
    // Each step multiplies by 31 before adding, so swapping two field hashes, such as those of
    // oobCode and mfaCode, generally changes the result.
    result = 31 * result + (deviceId.hashCode())
    return result
  }

  override fun toString(): String =
      "MobileAndroidPerformMfaQuery(mfaToken=$mfaToken, oobCode=$oobCode, mfaCode=$mfaCode, clientId=$clientId, deviceId=$deviceId)"

  companion object

  data class Data(
    val mfaTokens: MfaTokens
  ) : Query.Data

  data class MfaTokens(
    val tokens: Tokens
  )

  /**
   * This Tokens is a separate nested type from LoginQuery.Tokens despite having the same fields,
   * so one cannot be passed where the other is expected.
   */
  data class Tokens(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String,
    val expires: Int
  )
}
