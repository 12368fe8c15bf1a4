/*
 * Handles the Facebook login result for one login call and reports the outcome to the optional
 * SocialLoginProvider.Callback. On success it first checks permissions, then starts the owner's
 * token tracker and fetches the user's email with an asynchronous Graph "me" request. A cancel is
 * reported as UserCanceled. An authorization error while a token exists logs out and restarts
 * login; other errors are reported as FacebookLoginError.
 */
package auth.facebook

import android.app.Activity
import androidx.core.os.bundleOf
import auth.SocialLoginProvider
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.newrelic.agent.android.instrumentation.Instrumented
import timber.log.Timber

@Instrumented
class FacebookLoginCallback(
    private val owner: FacebookAuthManager,
    private val callback: SocialLoginProvider.Callback?,
    private val activity: Activity,
) : FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        // For example, if only public_profile is granted and email is denied, both checks fail and
        // the email-permission error is reported.
        val shouldContinue = loginResult.recentlyDeniedPermissions.isEmpty() && loginResult.recentlyGrantedPermissions.containsAll(owner.permissions)

        if (!shouldContinue) {
            callback?.onError(ErrorManager.SdkError.FacebookEmailPermissionRequired)
            return
        }

        owner.initAccessTokenTracker()
        val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { graphJson, _ ->
            val email = graphJson?.optString("email")
            // A missing field gives an empty string from optString, and a null response gives
            // null; both count as no email.
            if (email.isNullOrEmpty()) {
                callback?.onError(ErrorManager.SdkError.FacebookEmailPermissionRequired)
            } else {
                callback?.onSuccess(email)
            }
        }

        // Requests only the email field.
        request.parameters = bundleOf("fields" to "email")

        request.executeAsync()
    }

    override fun onCancel() {
        callback?.onError(ErrorManager.SdkError.UserCanceled)
    }

    override fun onError(exception: FacebookException) {
        Timber.tag("FacebookError").e(exception)

        if (exception is FacebookAuthorizationException) {
            // Clears the existing session and starts login again with the same activity and
            // permissions; without a current token the error is reported instead.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
                LoginManager.getInstance().logIn(activity, owner.permissions)
                return
            }
        }

        callback?.onError(ErrorManager.SdkError.FacebookLoginError)
    }
}
