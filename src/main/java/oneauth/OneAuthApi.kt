/*
 * Declares the suspending account calls. Each sign-in, sign-up, SSO and token-refresh call returns
 * an AuthTokenResponse.
 */
package oneauth

import app.auth.model.AuthTokenResponse
import com.pelnenix.auth.api.models.MfaStartChallengeResponse
import sso.user.AuthProvider
import sso.user.AuthTokenType
import sso.user.SsoUserDetails

/**
 * The account service's sign-in calls (OneAuthApiImpl speaks them over GraphQL).
 */
interface OneAuthApi {
    suspend fun logout(): Boolean

    /**
     * signInWithMfaCode takes an mfaToken as well, plus an oobCode and the code.
     */
    suspend fun mfaStartChallenge(mfaToken: String): MfaStartChallengeResponse

    suspend fun refreshToken(refreshToken: String): AuthTokenResponse

    suspend fun resetPassword(email: String, captchaString: String?, redirect: String?)

    suspend fun signIn(email: String, password: String): AuthTokenResponse

    suspend fun signInWithMfaCode(mfaToken: String, oobCode: String, mfaCode: String): AuthTokenResponse

    suspend fun signUp(email: String, password: String): AuthTokenResponse

    /**
     * Only ssoUserDetails may be null; the provider token and its type are required.
     */
    suspend fun ssoAuthenticate(
        authProvider: AuthProvider,
        email: String,
        ssoUserDetails: SsoUserDetails?,
        providerToken: String,
        tokenType: AuthTokenType
    ): AuthTokenResponse
}
