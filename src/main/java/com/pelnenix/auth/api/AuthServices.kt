/*
 * Defines the contract for signing in, signing up, signing out, refreshing, resetting passwords
 * and finishing multi-factor challenges across several identity providers. Callers pass a Provider
 * together with a matching Credential. Sign-in and sign-up return an AuthResult that is Empty, a
 * Failure carrying an SdkError, or MfaRequired with challenge details; those details lead on to
 * enrollMfaChallenge and signInWithMfaCode. Sign-out, refresh and reset report only an SdkError.
 * The companion object keeps one shared counter that numbers every debug log line.
 */
package com.pelnenix.auth.api

import app.auth.model.SSOUserAccountInfo
import android.app.Activity
import android.os.Parcelable
import com.pelnenix.auth.api.models.AppleUser
import com.pelnenix.auth.api.models.MfaChallengeDetails
import com.pelnenix.auth.api.models.MfaStartChallengeResponse
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize
import logging.DebugLogger

interface AuthServices {

    sealed class AuthResult {
        object Empty : AuthResult()
        /**
         * The exception defaults to null, so a failure can carry only the SDK error.
         */
        data class Failure(val sdkError: SdkError, val exception: Exception? = null) : AuthResult()
        data class MfaRequired(val mfaChallengeDetails: MfaChallengeDetails) : AuthResult()
    }

    /**
     * value differs from the constant name: Pelnenix maps to "email/password".
     */
    enum class Provider(val value: String, private val analyticsValue: String) {
        Pelnenix("email/password", "pelnenix"),
        Facebook("Facebook", "facebook"),
        Google("Google", "google"),
        Apple("Apple", "apple"),
        Anonymous("Anonymous", "anonymous")
    }

    sealed class Credential(open val source: String?) : Parcelable {
        @Parcelize
        data class EmailPassword(val email: String?, val password: String?, override val source: String?) : Credential(source = source)

        @Parcelize
        data class Facebook(val email: String?, private val password: String?, override val source: String?) : Credential(source = source)

        @Parcelize
        data class Google(val email: String, val idToken: String, override val source: String?) : Credential(source = source)

        @Parcelize
        data class Apple(val authorizationCode: String, val user: AppleUser?, override val source: String?) : Credential(source = source)
    }

    enum class Type {
        SignIn,
        SignUp,
        SignOut,
        Refresh,
        Reset,
        OptInMfa
    }

    data class MfaSignInOneAuthDetails(val mfaToken: String, val oobCode: String, val mfaCode: String)
    data class MfaSignInOIDCDetails(val mfaToken: String, val mfaEventId: String, val mfaCode: String)
    /**
     * Both parts are nullable, so one value can hold one-auth details, OIDC details, both or
     * neither.
     */
    data class MfaSignInDetails(val oneAuthDetails: MfaSignInOneAuthDetails?, val oidcDetails: MfaSignInOIDCDetails?)

    val authIOScope: CoroutineScope

    suspend fun signIn(provider: Provider, credential: Credential): AuthResult
    suspend fun signUp(provider: Provider, credential: Credential): AuthResult

    // Signs out with reporting and notification enabled
    suspend fun signOut(activity: Activity?): SdkError = signOut(true, activity)

    suspend fun signOut(reportAndNotify: Boolean?, activity: Activity?): SdkError

    /**
     * The single argument resolves to signOut(activity), so this becomes signOut(true, null): it
     * reports and notifies, with no activity.
     */
    suspend fun signOut(): SdkError = signOut(null)

    suspend fun enrollMfaChallenge(mfaToken: String, factorId: String): MfaStartChallengeResponse
    suspend fun signInWithMfaCode(authType: Type, mfaSignInDetails: MfaSignInDetails, userCredential: Credential?, onMfaPassedCallback: () -> Unit): AuthResult?

    suspend fun resetPassword(email: String): SdkError
    fun resetPassword(email: String, onResult: (SdkError) -> Unit)
    fun signOut(reportAndNotify: Boolean, onResult: (SdkError) -> Unit)
    suspend fun refresh(ssoUserAccountInfo: SSOUserAccountInfo?): SdkError

    // Debug logging with a running message counter
    companion object {
        private var messageCount = 0

        /**
         * Synchronized locks the companion object, so concurrent callers each get a distinct
         * number. The post-increment makes the first prefix [0]. For example, the first log("X",
         * "hi") produces "X * AuthServices [0]:  hi", with two spaces before the message.
         */
        @Synchronized
        private fun nextTagPrefix() = "* AuthServices [${messageCount++}]: "
        fun log(tag: String, message: String) {
            DebugLogger.log("$tag ${nextTagPrefix()} $message")
        }
    }
}
