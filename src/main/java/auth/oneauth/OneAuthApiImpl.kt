/*
 * Implements the OneAuthApi contract by sending GraphQL queries and mutations through
 * oneAuthApolloClient and turning the replies into AuthTokenResponse objects or APIError
 * exceptions. Most operations take the same path: a network check and the request build happen
 * inside a try, any thrown exception becomes an APIError, and response.errors then goes through
 * parseOneAuthErrors before response.data is read. parseOneAuthErrors is the shared step. It may
 * return a response carrying an MFA challenge, throw a mapped APIError, or return null so the
 * caller goes on to the data. ssoAuthenticate also reports timing and outcome to alvaRexTracker,
 * and signInWithApple is a thin wrapper that builds SSO details and delegates to it.
 */
package auth.oneauth

import android.content.Context
import oneauth.OneAuthApi
import oneauth.OneAuthApolloClient
import app.auth.graphql.LoginQuery
import app.auth.graphql.LogoutQuery
import app.auth.graphql.MfaEmailCodeQuery
import app.auth.graphql.PerformMfaQuery
import app.auth.graphql.RefreshTokenQuery
import app.auth.graphql.SendResetPasswordEmailQuery
import app.auth.graphql.SignupMutation
import app.auth.graphql.SsoSignInInput
import app.auth.model.AuthTokenResponse
import com.pelnenix.auth.api.models.AppleUser
import com.pelnenix.auth.api.models.MfaChallengeDetails
import com.pelnenix.auth.api.models.MfaFactor
import com.pelnenix.auth.api.models.MfaStartChallengeOneAuthResponse
import com.pelnenix.auth.api.models.MfaStartChallengeResponse
import com.pelnenix.config.NetworkConfig
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIErrorReason
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import com.pelnenix.network.model.TokensProvider
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import javax.inject.Inject
import javax.inject.Named
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Error
import logging.alvarex.AlvaRexEvent
import logging.alvarex.AlvaRexTracker
import timber.log.Timber
import sso.user.AuthProvider
import sso.user.AuthTokenType
import sso.user.SsoUserCredentials
import sso.user.SsoUserDetails
import sso.user.UserCredentials2
import sso.user.UserProfile

/**
 * Every constructor field is a val, and each call reads the current tokens from tokensProvider and
 * the client id from networkConfig at call time, so the instance keeps no per-login state between
 * calls.
 */
class OneAuthApiImpl @Inject constructor(
    private val context: Context,
    private val oneAuthApolloClient: OneAuthApolloClient,
    private val deviceIdProvider: DeviceIdProvider,
    private val networkConfig: NetworkConfig,
    private val connectionData: ConnectionData,
    private val alvaRexTracker: AlvaRexTracker,
    @Named("tokens_provider") private val tokensProvider: TokensProvider
) : OneAuthApi {

    /**
     * On any exception from the network check or the request this returns false instead of
     * throwing, but parseOneAuthErrors can still throw a mapped APIError for a recognised error
     * code, so callers can see either outcome.
     */
    override suspend fun logout(): Boolean {
        // Read before the try, so the access token sent is the one the provider holds when logout
        // starts.
        val token = tokensProvider.accessToken
        val response = try {
            connectionData.requireNetwork("logout")
            val query = LogoutQuery(
                networkConfig.oneAuthClientId,
                Optional.present(token)
            )
            oneAuthApolloClient.query(query).execute()
        } catch (e: Exception) {
            return false
        }

        parseOneAuthErrors("Logout", response.errors)
        // Yields true only when data is present and its logout field is true; null data or a null
        // logout field both give false.
        response.data?.let {
            return it.logout ?: false
        } ?: return false
    }

    override suspend fun mfaStartChallenge(mfaToken: String): MfaStartChallengeResponse {
        val response = try {
            connectionData.requireNetwork("mfaStartChallenge")
            val query =
                MfaEmailCodeQuery(mfaToken, networkConfig.oneAuthClientId)

            oneAuthApolloClient.query(query).execute()
        } catch (e: Exception) {
            throw APIError(e.message)
        }

        // Only the throwing side of parseOneAuthErrors matters here, because its return value is
        // ignored. An error list with an MFA challenge but no recognised code therefore falls
        // through to the data check.
        parseOneAuthErrors("Mfa Email Code", response.errors)
        response.data?.let {
            // The server's mfaEmailCode result is wrapped twice, first in the OneAuth-specific
            // response type and then in the generic MfaStartChallengeResponse.
            return MfaStartChallengeResponse(MfaStartChallengeOneAuthResponse(it.mfaEmailCode))
        }
        // Reached only when data is null and parseOneAuthErrors threw nothing.
        throw APIError("OneAuth Mfa Email Code failed - Response data is null, OneAuth errors: [${response.errors}]]")
    }

    override suspend fun refreshToken(refreshToken: String): AuthTokenResponse {

        // The stored id token is sent alongside the caller-supplied refresh token, so both must
        // belong to the same session for the query to carry matching credentials.
        val idToken = tokensProvider.idToken
        val response = try {
            connectionData.requireNetwork("refreshToken")
            val query = RefreshTokenQuery(
                Optional.present(refreshToken),
                Optional.present(idToken),
                networkConfig.oneAuthClientId
            )

            oneAuthApolloClient.query(query).execute()
        } catch (e: Exception) {
            throw APIError(e.message)
        }

        // If parseOneAuthErrors returns a response, it carries only mfaChallengeDetails, and that
        // response is handed back as the result with its token fields left unset by this method.
        parseOneAuthErrors("Refresh Token", response.errors)?.let {
            return it
        }
        response.data?.let {
            val authTokens = it.refreshToken.tokens
            return AuthTokenResponse().apply {
                this.idToken = authTokens.idToken
                this.accessToken = authTokens.accessToken
                this.refreshToken = authTokens.refreshToken
                // The server's expires value is converted to Long because
                // AuthTokenResponse.expiresIn holds a Long.
                this.expiresIn = authTokens.expires.toLong()
            }
        }

        throw APIError("OneAuth Refresh Token Failed - Response data is null, OneAuth errors: [${response.errors}]]")
    }

    /**
     * Returns nothing on success. Success means no recognised error code was thrown and data is
     * non-null, and the data content itself is never read.
     */
    override suspend fun resetPassword(email: String, captchaString: String?, redirect: String?) {
        val response = try {
            connectionData.requireNetwork("resetPassword")
            val query = SendResetPasswordEmailQuery(
                networkConfig.oneAuthClientId,
                email,
                Optional.present(captchaString),
                Optional.present(redirect)
            )

            oneAuthApolloClient.query(query).execute()
        } catch (e: Exception) {
            throw APIError(e.message)
        }

        parseOneAuthErrors("Reset Password", response.errors)

        response.data ?: run {
            throw APIError("OneAuth Reset Password failed - Response data is null, OneAuth errors: [${response.errors}]]")
        }
    }

    override suspend fun signIn(email: String, password: String): AuthTokenResponse {
        val response = try {
            connectionData.requireNetwork("signIn")
            val query = LoginQuery(
                email,
                password,
                networkConfig.oneAuthClientId,
                Optional.present(deviceIdProvider.getDeviceId(context))
            )

            oneAuthApolloClient.query(query).execute()
        } catch (e: Exception) {
            throw APIError(e.message)
        }

        // Sign-in can end three ways here: a returned MFA challenge response, a thrown mapped
        // APIError, or a null result that lets the token data below be read.
        parseOneAuthErrors("SignIn", response.errors)?.let {
            return it
        }

        response.data?.let {
            val authTokens = it.userTokens.tokens
            return AuthTokenResponse().apply {
                this.idToken = authTokens.idToken
                this.accessToken = authTokens.accessToken
                this.refreshToken = authTokens.refreshToken
                this.expiresIn = authTokens.expires.toLong()
            }
        }

        throw APIError("OneAuth SignIn Failed - Response data is null, OneAuth errors: [${response.errors}]]")
    }

    override suspend fun signInWithMfaCode(
        mfaToken: String,
        oobCode: String,
        mfaCode: String
    ): AuthTokenResponse {
        val response = try {
            connectionData.requireNetwork("signInWithMfaCode")
            // Completes an MFA login by sending the mfaToken from the challenge together with
            // oobCode, the code the user entered, and the device id.
            val query = PerformMfaQuery(
                Optional.present(deviceIdProvider.getDeviceId(context)),
                mfaToken,
                oobCode,
                mfaCode,
                networkConfig.oneAuthClientId
            )

            oneAuthApolloClient.query(query).execute()
        } catch (e: Exception) {
            throw APIError(e.message)
        }

        // The return value is ignored, so a further MFA challenge in the errors does not stop the
        // method; it goes on to read mfaTokens or throw on null data.
        parseOneAuthErrors("SignIn Mfa Code", response.errors)
        response.data?.let {
            val authTokens = it.mfaTokens.tokens
            return AuthTokenResponse().apply {
                this.idToken = authTokens.idToken
                this.accessToken = authTokens.accessToken
                this.refreshToken = authTokens.refreshToken
                this.expiresIn = authTokens.expires.toLong()
            }
        }
        throw APIError("OneAuth SignIn Mfa Code failed - Response data is null, OneAuth errors: [${response.errors}]]")
    }

    override suspend fun signUp(email: String, password: String): AuthTokenResponse {
        val response = try {
            connectionData.requireNetwork("signUp")
            // Sign-up runs as a mutation rather than a query and sends an empty UserProfile
            // alongside the email and password credentials.
            val query = SignupMutation(
                UserCredentials2(email, password),
                UserProfile(),
                networkConfig.oneAuthClientId
            )

            oneAuthApolloClient.mutation(query).execute()
        } catch (e: Exception) {
            throw APIError(e.message)
        }

        parseOneAuthErrors("SignUp", response.errors)?.let {
            return it
        }

        response.data?.let {
            val authTokens = it.signUpUser.tokens
            return AuthTokenResponse().apply {
                this.idToken = authTokens.idToken
                this.accessToken = authTokens.accessToken
                this.refreshToken = authTokens.refreshToken
                this.expiresIn = authTokens.expires.toLong()
                // Always set to true on this path. The SSO path instead takes the flag from the
                // server's userCreated field.
                this.isUserCreated = true
            }
        }
        throw APIError("OneAuth SignUp Failed - Response data is null, OneAuth errors: [${response.errors}]]")
    }

    override suspend fun ssoAuthenticate(
        authProvider: AuthProvider,
        email: String,
        ssoUserDetails: SsoUserDetails?,
        providerToken: String,
        tokenType: AuthTokenType

    ): AuthTokenResponse {
        val operationName =
            "MobileAndroidSsoAuthTokens-${authProvider.rawValue}"

        // The start time is taken before the start event and the network check, so tracked
        // durations include the connectivity check as well as the request.
        val startTime = System.currentTimeMillis()
        val input: SsoSignInInput

        val response = try {
            // The start event is dispatched before requireNetwork. An offline failure therefore
            // still has a start and is recorded by trackFailure in the catch.
            alvaRexTracker.dispatch(AlvaRexEvent.RequestStart(operationName))
            connectionData.requireNetwork("ssoAuthenticate - ${authProvider.rawValue}")

            val userCredentials = SsoUserCredentials(
                authProvider,
                email,
                providerToken,
                tokenType
            )

            input = SsoSignInInput(userCredentials,
                networkConfig.oneAuthClientId,
                ssoUserDetails?.let { Optional.present(it) } ?: Optional.Absent,
                UserProfile())

            oneAuthApolloClient.mutation(input).execute()
                .also {
                    alvaRexTracker.trackSuccess(it, operationName, startTime)
                    alvaRexTracker.trackErrors(it, operationName, startTime)
                }
        } catch (e: Exception) {
            alvaRexTracker.trackFailure(operationName, startTime, e)
            throw APIError(e.message)
        }

        // Same three-way handling as signIn: an MFA challenge response is returned as is, a
        // recognised code is thrown, and otherwise the token data is read.
        parseOneAuthErrors("Auth SSO", response.errors)?.let {
            return it
        }

        response.data?.let {
            val userResponse = it.ssoAuthTokens.let { userCreatedResult ->
                AuthTokenResponse().apply {
                    // Unlike signUp, whether an account was created here is reported by the server
                    // in userCreated.
                    this.isUserCreated = userCreatedResult.userCreated
                    val authTokens = userCreatedResult.tokens
                    this.idToken = authTokens.idToken
                    this.accessToken = authTokens.accessToken
                    this.refreshToken = authTokens.refreshToken
                    this.expiresIn = authTokens.expires.toLong()
                }
            }
            return userResponse
        } ?: throw APIError("OneAuth Auth SSO Failed - Response data is null, OneAuth errors: [${response.errors}]]")
    }

    /**
     * This method is not part of the OneAuthApi contract. It builds the SSO request for Apple and
     * sends providerToken tagged as an authorizationCode token type.
     */
    suspend fun signInWithApple(user: AppleUser?, providerToken: String): AuthTokenResponse {
        // With a null user, no details are built and the email sent is an empty string, so
        // ssoAuthenticate passes Optional.Absent for the details.
        val userDetails = user?.let {
            SsoUserDetails(
                Optional.Present(it.name.firstName),
                Optional.Present(it.name.lastName),
                Optional.present(user.email),
            )
        }

        return ssoAuthenticate(
            authProvider = AuthProvider.apple,
            email = user?.email.orEmpty(),
            ssoUserDetails = userDetails,
            providerToken = providerToken,
            tokenType = AuthTokenType.authorizationCode
        )
    }

    // Returns a response carrying the MFA challenge if one is present, otherwise throws the first known error code.
    private fun parseOneAuthErrors(
        actionTag: String,
        oneAuthErrors: List<Error>?
    ): AuthTokenResponse? {
        // A null error list skips both passes and reaches the final return null.
        oneAuthErrors?.let {
            // The joined text is used only for the warning log below.
            val errorsDetails = it.joinToString()
            // An empty list also leads to return null, so the caller goes on to read data.
            if (oneAuthErrors.isNotEmpty()) {
                Timber.tag("OneAuth")
                Timber.w("OneAuth $actionTag returned with OneAuth errors: [$errorsDetails]")
                // First pass: only errors whose extensions hold an apw_error map are considered,
                // and the first one that forms a valid challenge wins.
                val mfaChallengeDetails = oneAuthErrors.mapNotNull {
                    it.extensions?.let { customAttributes ->
                        customAttributes["apw_error"] as? Map<String, Any?>
                    }
                }.firstNotNullOfOrNull {
                    val mfaToken = it["mfa_token"] as? String
                    val isValid = it["isValid"] as? Boolean
                    val factorUuid = it["uuid"] as? String
                    val email = it["email"] as? String
                    // All five checks must pass. For example, apw_error {error: "mfa_required",
                    // mfa_token: "t", uuid: "u", email: "e", isValid: true} yields
                    // MfaChallengeDetails("t", [email factor "e"], "u"). If isValid is false or
                    // missing, the entry is skipped.
                    if (it["error"] == "mfa_required" && mfaToken != null && factorUuid != null && email != null && isValid == true) {
                        MfaChallengeDetails(
                            mfaToken,
                            listOf(
                                MfaFactor(null, "email", email)
                            ),
                            factorUuid
                        )
                    } else {
                        null
                    }
                }
                // The MFA check runs before the code mapping. An error whose code is mfa_required
                // and whose apw_error passes the check is returned as a challenge rather than
                // thrown as 950.
                mfaChallengeDetails?.let {
                    return AuthTokenResponse().apply {
                        this.mfaChallengeDetails = it
                    }
                }

                // Second pass: each error's extensions "code" string is mapped to an APIError with
                // a numeric code. Errors with no code, a non-string code or an unlisted code are
                // dropped.
                val oneAuthDynamicError = oneAuthErrors.mapNotNull {
                    val errorCode = it.extensions?.get("code") as? String
                    errorCode?.let { errorCode ->
                        when (errorCode) {
                            "invalid_grant" -> APIError(941, APIErrorReason.APIErrorResponse, null)

                            "mfa_required" -> APIError(950, APIErrorReason.APIErrorResponse, null)

                            "invalid_user" -> APIError(951, APIErrorReason.APIErrorResponse, null)

                            "invalid_email" -> APIError(954, APIErrorReason.APIErrorResponse, null)

                            "user_not_found" -> APIError(955, APIErrorReason.APIErrorResponse, null)

                            "invalid_recaptcha" -> APIError(962, APIErrorReason.APIErrorResponse, null)

                            "expired_token" -> APIError(942, APIErrorReason.APIErrorResponse, null)

                            "user_already_exists" -> APIError(957, APIErrorReason.APIErrorResponse, null)

                            "migration_client" -> APIError(958, APIErrorReason.APIErrorResponse, null)

                            "invalid_params" -> APIError(959, APIErrorReason.APIErrorResponse, null)

                            "downstream_server_issue" -> APIError(960, APIErrorReason.APIErrorResponse, null)

                            "invalid_device" -> APIError(961, APIErrorReason.APIErrorResponse, null)

                            "invalid_reset_token" -> APIError(963, APIErrorReason.APIErrorResponse, null)

                            "expired_reset_token" -> APIError(964, APIErrorReason.APIErrorResponse, null)

                            "merged_client_credentials_used" -> APIError(965, APIErrorReason.APIErrorResponse, null)

                            "user_already_exists_migrated" -> APIError(966, APIErrorReason.APIErrorResponse, null)

                            "wrong_password" -> APIError(953, APIErrorReason.APIErrorResponse, null)

                            "slow_down" -> APIError(956, APIErrorReason.APIErrorResponse, null)

                            "inactive_user" -> APIError(952, APIErrorReason.APIErrorResponse, null)

                            else -> null
                        }
                    }
                }

                // Only the first mapped error in list order is thrown. For example, codes
                // [slow_down, wrong_password] throw 956. If every code is unlisted, nothing is
                // thrown and the method returns null.
                oneAuthDynamicError.firstOrNull()?.let {
                    throw it
                }
            }

        }
        // Null tells the caller that no challenge was found and no recognised error applies, so it
        // should read response.data.
        return null
    }
}
