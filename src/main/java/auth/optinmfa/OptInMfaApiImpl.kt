/*
 * Reads and sets a user's opt-in MFA state through a GraphQL client, sending the configured client
 * id and tokens from the tokens provider. fetchMfaState turns every failure into false.
 * setOptInMfa also reads the account's stored refresh token and rethrows any failure before the
 * response as APIError. It then scans the response errors for an MFA challenge, but returns the
 * mutation status whenever data is present.
 */
package auth.optinmfa

import oneauth.OneAuthApolloClient
import app.auth.graphql.CheckMfaStateQuery
import app.auth.graphql.SetOptInMfaMutation
import app.auth.graphql.type.OptInMfaStatus
import app.auth.model.OptInMfaResponse
import app.config4.OptInMfaApi
import com.pelnenix.auth.api.models.MfaChallengeDetails
import com.pelnenix.auth.api.models.MfaFactor
import com.pelnenix.auth.impl.AuthTokenProviderImpl
import com.pelnenix.auth.impl.UserCredentials
import com.pelnenix.config.NetworkConfig
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.model.TokensProvider
import javax.inject.Inject
import javax.inject.Named
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import timber.log.Timber

class OptInMfaApiImpl @Inject constructor(
    private val oneAuthApolloClient: OneAuthApolloClient,
    private val networkConfig: NetworkConfig,
    @Named("tokens_provider") private val tokensProvider: TokensProvider,
    private val authTokenProviderImpl: AuthTokenProviderImpl,
) : OptInMfaApi {

    override suspend fun fetchMfaState(): Boolean {
        val mfaStateQuery: ApolloResponse<CheckMfaStateQuery.Data>
        mfaStateQuery = try {
            oneAuthApolloClient.query(
                CheckMfaStateQuery(
                    clientId = networkConfig.oneAuthClientId,
                    idToken = Optional.present(tokensProvider.getIdToken())
                )
            ).execute()
        } catch (e: Exception) {
            Timber.e(" Mfa status request failed error: [${e.message}]]")
            return false
        }
        // With data present the stored flag is returned; otherwise the errors are logged and
        // control falls through to false.
        mfaStateQuery.data?.let { response ->
            return response.optInMfa
        } ?: run { Timber.e(" Mfa status request failed - Response data is null, is user logged in?errors: [${mfaStateQuery.errors}]]") }

        return false
    }

    override suspend fun setOptInMfa(optIn: Boolean): OptInMfaResponse {
        val setOptInMfaMutation: ApolloResponse<SetOptInMfaMutation.Data>
        try {
            val account = authTokenProviderImpl.pelnenixAccountManager.getAccount()
            // The refresh token comes from the account's "latest_user_credentials" user data, read
            // as UserCredentials.
            val refreshToken = authTokenProviderImpl.accountAuthenticatorImpl.get().accountManagerHelper.getUserDataAs(account, "latest_user_credentials", UserCredentials::class.java).refreshToken

            setOptInMfaMutation = oneAuthApolloClient.mutation(
                SetOptInMfaMutation(
                    optIn = optIn,
                    clientId = networkConfig.oneAuthClientId,
                    refreshToken = Optional.present(refreshToken),
                    idToken = Optional.present(tokensProvider.getIdToken()),
                    accessToken = Optional.present(tokensProvider.getAccessToken())
                )
            ).execute()
        } catch (e: Exception) {
            // Covers account lookup as well as the request, so any of these failures surfaces as
            // APIError carrying the original message.
            throw APIError(e.message)
        }
        var authTokensDto: MfaChallengeDetails? = null
        setOptInMfaMutation.errors?.let {
            Timber.d("setOptInMfa: Errors received, will check MFA")
            for (error in it) {
                // The safe cast skips errors whose "apw_error" extension is missing or not a map.
                val apwErrorMap = error.extensions?.get("apw_error") as? Map<String, Any?>
                // The null check keeps only the first complete challenge; later errors are ignored
                // once one is built.
                if (apwErrorMap != null && authTokensDto == null) {
                    val isMultiFactorRequired = apwErrorMap["error"] == "mfa_required"
                    if (!isMultiFactorRequired) {
                        continue
                    }
                    val mfaToken = apwErrorMap["mfa_token"] as? String
                    val isValid = apwErrorMap["isValid"] as? Boolean
                    val uuid = apwErrorMap["uuid"] as? String
                    val email = apwErrorMap["email"] as? String
                    // All four fields must be present and isValid true. For example,
                    // "mfa_required" with isValid false leaves authTokensDto null and the loop
                    // goes on.
                    if (mfaToken != null && uuid != null && email != null && isValid != null && isValid) {
                        // The challenge offers one factor, email, with a null id.
                        authTokensDto = MfaChallengeDetails(mfaToken, listOf(MfaFactor(null, "email", email)), uuid)
                    }
                }
            }
        }

        // Data wins over any challenge found above: a Success or Fail status is returned with a
        // null challenge.
        setOptInMfaMutation.data?.let {
            Timber.d("setOptInMfa: Data received, no MFA required")
            val isSucceed = when (it.setOptInMfa.status) {
                OptInMfaStatus.Success -> true
                OptInMfaStatus.Fail -> false
                else -> throw APIError(" Unknown OptInMfaStatus")
            }
            return OptInMfaResponse(isSucceed, null)
        }
        // Without data the result is a failure, carrying the challenge if one was found, else
        // null.
        return OptInMfaResponse(false, authTokensDto)
    }
}
