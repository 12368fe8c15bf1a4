/*
 * Defines the contract for authentication as suspend functions: sign-up, sign-in, sign-out, token
 * refresh, password reset and multi-factor steps. Callers pass a Providers value with a matching
 * Credential subtype. Sign-in and sign-up return a Result that is Success, Failure carrying an
 * SdkError, or MfaRequired with challenge details. signInWithMfaCode then takes the MFA token,
 * event id and code along with the original credential. A companion logger numbers each message
 * from one shared counter.
 */
package com.pelnenix.sdk.auth.api

import android.app.Activity
import android.os.Parcelable
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import com.pelnenix.sdk.auth.AccountChangeEvent
import com.pelnenix.sdk.auth.SSOUserAccountInfo
import com.pelnenix.sdk.auth.apple.model.AppleUser
import com.pelnenix.sdk.auth.network.model.MfaChallengeDetails
import com.pelnenix.sdk.auth.network.model.MfaStartChallengeResponse
import com.pelnenix.sdk.log.Logger
import kotlinx.android.parcel.Parcelize

interface AuthServices {
    /**
     * Each provider carries two strings. For example, Pelnenix maps to "email/password" as its
     * value and "pelnenix" for analytics.
     */
    enum class Providers(val value: String, val analyticsValue: String) {
        Pelnenix("email/password", "pelnenix"),
        Facebook("Facebook", "facebook"),
        Google("Google", "google"),
        Apple("Apple", "apple"),
        Anonymous("Anonymous", "anonymous")
    }

    enum class Type {
        SignIn, SignUp, SignOut, Refresh, Reset
    }

    sealed class Credential(open val source: String?) : Parcelable {
        @Parcelize
        data class EmailPassword(val email: String?, val password: String?, override val source: String?) :
            Credential(source)

        @Parcelize
        data class Facebook(val email: String?, val password: String?, override val source: String?) :
            Credential(source)

        @Parcelize
        data class Apple(val authorizationCode: String,
                         val user: AppleUser?,
                         override val source: String?) : Credential(source)

        @Parcelize
        data class Google(val email: String,
                          val idToken: String,
                          override val source: String?) : Credential(source)
    }

    sealed class Result {
        object Success : Result()
        data class MfaRequired(val mfaChallengeDetails: MfaChallengeDetails) : Result()
        /**
         * exception defaults to null when only an SdkError is known.
         */
        data class Failure(val sdkError: SdkError, val exception: java.lang.Exception? = null) : Result()
    }

    data class MfaSignInDetails(val mfaToken: String, val mfaEventId: String, val mfaCode: String)

    /**
     * The overloads delegate down to the three-argument form. signOut() passes a null activity,
     * which then reports with reportAndNotify = true.
     */
    suspend fun signOut(): SdkError = signOut(null)
    suspend fun signOut(activity: Activity? = null): SdkError = signOut(true, activity)
    suspend fun signOut(reportAndNotify: Boolean? = true, activity: Activity?): SdkError
    suspend fun signUp(provider: Providers, credential: Credential): Result
    suspend fun signIn(provider: Providers, credential: Credential): Result
    suspend fun refresh(
        accountChangeEvent: AccountChangeEvent,
        accountInfo: SSOUserAccountInfo
    ): SdkError

    suspend fun resetPassword(email: String): SdkError

    suspend fun enrollMfaChallenge(mfaToken: String, factorId: String): MfaStartChallengeResponse?

    suspend fun signInWithMfaCode(authType: Type,
                                  mfaSignInDetails: MfaSignInDetails,
                                  userCredential: Credential,
                                  onMfaPassedCallback:() -> Unit
    ): Result

    companion object {
        private var counter = 0

        // Log prefix numbered by a running call counter
        @Synchronized
        private fun tag(): String = "* AuthServices [" + (counter++) + "]: "

        /**
         * log("Login", "ok") prints "Login * AuthServices [0]:  ok", with two spaces before the
         * message because the prefix already ends in a space.
         */
        fun log(tag: String, message: String) {
            Logger.d(tag + " " + tag() + " " + message)
        }
    }
}
