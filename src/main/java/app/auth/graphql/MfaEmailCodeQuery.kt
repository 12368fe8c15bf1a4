/*
 * Models the MobileAndroidMfaEmailCode GraphQL query, which passes an MFA token and a client id,
 * both declared required, to mfaEmailCode and reads back one string. MfaTokenInputAdapter.toJson
 * writes the variables, and MfaEmailCodeAdapter parses the reply into Data.
 */
package app.auth.graphql

import app.auth.adapters.MfaEmailCodeAdapter
import app.auth.adapters.MfaTokenInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

/**
 * Neither constructor value is Optional, so unlike the other queries here, there is no
 * absent-or-null variable case for equality to tell apart.
 */
class MfaEmailCodeQuery(
  val mfaToken: String,
  val clientId: String
) : Query<MfaEmailCodeQuery.Data> {
  // Operation document
  override fun document(): String =
      "query MobileAndroidMfaEmailCode(${'$'}mfaToken: String!, ${'$'}clientId: String!) { mfaEmailCode(mfaToken: ${'$'}mfaToken, clientId: ${'$'}clientId) }"

  override fun name(): String = "MobileAndroidMfaEmailCode"

  override fun id(): String =
      "83e52a9fb7a72681e97fc16ca58f8910cbe9c89568366d6cbfef9cb7cc0dec2b"
  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  // Response adapter
  override fun adapter(): Adapter<Data> = MfaEmailCodeAdapter.obj(false)

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = MfaTokenInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MfaEmailCodeQuery) return false
    if (mfaToken != other.mfaToken) return false
    if (clientId != other.clientId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = mfaToken.hashCode()
    // mfaToken is hashed first and clientId second, in the same order that the constructor and
    // equals use.
    result = 31 * result + (clientId.hashCode())
    return result
  }

  override fun toString(): String =
      "MobileAndroidMfaEmailCodeQuery(mfaToken=$mfaToken, clientId=$clientId)"

  companion object

  /**
   * mfaEmailCode is typed as a non-null String, matching a field that is selected without
   * sub-fields.
   */
  data class Data(
    val mfaEmailCode: String
  ) : Query.Data
}
