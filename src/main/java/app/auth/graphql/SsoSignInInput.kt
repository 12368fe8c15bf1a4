/*
 * Describes the sign-in mutation to Apollo. It supplies the operation's id, name and document
 * text, and says how its variables are written and its response is read. Variables are written by
 * SsoInputAdapter from this object's four properties. The response is parsed by
 * SsoAuthTokensAdapter into SsoAuthTokensResult, which wraps a UserCreatedResult, which holds the
 * SsoTokenSet.
 */
package app.auth.graphql

import app.auth.adapters.SsoAuthTokensAdapter
import app.auth.adapters.SsoInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import sso.user.SsoUserCredentials
import sso.user.SsoUserDetails
import sso.user.UserProfile

/**
 * Signs in (or up) with a social provider's token; OneAuthApiImpl.ssoAuthenticate sends it.
 * userDetails is the one optional variable: left out of the variables when Absent.
 */
data class SsoSignInInput(
  val ssoUserCredentials: SsoUserCredentials,
  val clientId: String,
  val userDetails: Optional<SsoUserDetails?>,
  val userProfile: UserProfile,
) : Mutation<SsoSignInInput.SsoAuthTokensResult> {
  /**
   * A fixed identifier string that Apollo sends as the operation id; it belongs with
   * OPERATION_DOCUMENT, so the two change together.
   */
  override fun id(): String = "7b963dadf47c21d38a7753bbe6ccf0fdfd18f52d21d395c9163cef901fd7be46"

  /**
   * Must match the operation name written in OPERATION_DOCUMENT.
   */
  override fun name(): String = "MobileAndroidSsoAuthTokens"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * obj(false) reads the object without buffering it first.
   */
  override fun adapter(): Adapter<SsoAuthTokensResult> = SsoAuthTokensAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes all the operation's variables from this object's properties.
    SsoInputAdapter.writeSsoInput(writer, customScalarAdapters, this)
  }

  data class SsoAuthTokensResult(val ssoAuthTokens: UserCreatedResult) : Mutation.Data

  data class UserCreatedResult(val userCreated: Boolean, val tokens: SsoTokenSet)

  /**
   * expires is an Int, as the server returns it.
   */
  data class SsoTokenSet(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String,
    val expires: Int,
  )

  companion object {
    /**
     * Three variables are required (marked !). $userDetails is nullable, which is why it may be
     * left out.
     */
    const val OPERATION_DOCUMENT: String = "mutation MobileAndroidSsoAuthTokens(\$ssoUserCredentials: SsoUserCredentials!, \$clientId: String!, \$userDetails: SsoUserDetails, \$userProfile: UserProfile!) { ssoAuthTokens(ssoUserCredentials: \$ssoUserCredentials, clientId: \$clientId, userDetails: \$userDetails, userProfile: \$userProfile) { userCreated tokens { idToken accessToken refreshToken expires } } }"
  }
}
