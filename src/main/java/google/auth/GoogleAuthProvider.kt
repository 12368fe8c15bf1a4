/*
 * Google variant of AuthProvider: it hands its dependencies and LoginProvider.Google to the base
 * class and overrides the token, registration, session and sign-out steps. requestToken and
 * registerAccount send the Google credential's email and ID token to the SSO endpoint through a
 * cast to OneAuthApiImpl, and registerAccount also reports whether the user was created.
 * saveSession stores the login result and account details for the same credential. Every
 * credential-taking method requires a Credential.Google and throws IllegalArgumentException
 * otherwise.
 */
package google.auth

import auth.events.Listener
import auth.events.LoginProvider
import android.app.Activity
import authproviders.AuthProvider
import app.auth2.toLoginType
import auth2.AuthResultMetadata
import app.auth.model.AuthTokenResponse
import com.pelnenix.auth.api.AuthServices.Credential
import com.pelnenix.auth.api.AuthServices.Provider
import com.pelnenix.auth.impl.PelnenixAuthManager
import com.pelnenix.auth.impl.UserInfo
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.config3.AppCoroutineScope
import logging.Logger2 as Logger
import oneauth.OneAuthApi
import auth.oneauth.OneAuthApiImpl
import sso.user.AuthTokenType
import app.auth.network.UserInfoRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoogleAuthProvider @Inject constructor(
  oneAuthApi: OneAuthApi,
  userServiceApi: UserInfoRepository,
  pelnenixAccountManager: PelnenixAuthManager,
  analytics: Listener,
  appScope: AppCoroutineScope
) : AuthProvider(
  oneAuthApi = oneAuthApi,
  userServiceApi = userServiceApi,
  pelnenixAccountManager = pelnenixAccountManager,
  authAnalytics = analytics,
  provider = LoginProvider.Google,
  appScope = appScope
) {

  override fun saveSession(
    authTokenResponse: AuthTokenResponse,
    userInfo: UserInfo,
    credential: Credential
  ) {
    // require also smart-casts credential, which lets idToken and email be read below; any other
    // Credential subtype throws with the message shown.
    require(credential is Credential.Google) {
      "AuthServices.Credential.Google credential type expected. Received: [$credential]"
    }
    val idToken = credential.idToken
    val loginProvider = toLoginType(Provider.Google)
    pelnenixAccountManager.apply {
      Logger.tag("PelnenixAuth")
      Logger.d("setting user name and password")
      // The login result is stored before the account details are saved, both under the login type
      // derived from Provider.Google.
      storeLoginResult(userInfo, authTokenResponse, credential.email, idToken, loginProvider)
      saveAccountDetails(loginType = loginProvider)
    }
  }

  override suspend fun requestToken(credential: Credential): AuthTokenResponse {
    require(credential is Credential.Google) {
      "AuthServices.Credential.Google credential type expected. Received: [$credential]"
    }
    val idToken = credential.idToken
    // The cast throws ClassCastException if the injected OneAuthApi is not an OneAuthApiImpl.
    // ssoUserDetails is null, so only the email and ID token identify the user.
    return (oneAuthApi as OneAuthApiImpl).ssoAuthenticate(
      authProvider = sso.user.AuthProvider.google,
      email = credential.email,
      ssoUserDetails = null,
      providerToken = idToken,
      tokenType = AuthTokenType.idToken
    )
  }

  override suspend fun registerAccount(
    credential: Credential,
  ): AuthResultMetadata {
    require(credential is Credential.Google) {
      "AuthServices.Credential.Google credential type expected. Received: [$credential]"
    }
    val idToken = credential.idToken
    // Same SSO call as requestToken; the response is kept both for isUserCreated and as the token
    // response in the result.
    val authResponse = (oneAuthApi as OneAuthApiImpl).ssoAuthenticate(
      authProvider = sso.user.AuthProvider.google,
      email = credential.email,
      ssoUserDetails = null,
      providerToken = idToken,
      tokenType = AuthTokenType.idToken
    )

    return AuthResultMetadata(
      isUserCreated = authResponse.isUserCreated,
      authTokenResponse = authResponse
    )
  }

  override suspend fun signOut(activity: Activity?): ErrorManager.SdkError {
    // The base sign-out runs first and its result is discarded; this method returns Ok whatever
    // happens.
    super.signOut(activity)
    // Google's client sign-out is attempted only with an activity and a previously signed-in
    // Google account, so a null activity skips it.
    if (activity != null && GoogleSignIn.getLastSignedInAccount(activity) != null) {
      val gso =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
          .build()
      // The completion listener is empty, so the sign-out result is neither awaited nor checked
      // before Ok is returned.
      GoogleSignIn.getClient(activity, gso).signOut().addOnCompleteListener { }
    }
    return ErrorManager.SdkError.Ok
  }
}
