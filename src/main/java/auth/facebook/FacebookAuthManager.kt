/*
 * Drives Facebook sign-in as a SocialLoginProvider. login creates a fresh callback manager,
 * registers a FacebookLoginCallback with it, and asks LoginManager for the public_profile and
 * email permissions; onActivityResult must then forward results to that same callback manager. A
 * token tracker is started on each login and after a successful result. When authHost is set, the
 * tracker copies a changed token into the host's auth manager. initialize hands control of
 * Facebook's automatic app-event logging to a status check on the injected RalleToManager.
 */
package auth.facebook

import android.app.Activity
import android.content.Intent
import app.config3.InitializationListener
import auth.SocialLoginProvider
import authhost.AuthHostAdapter
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.PelnenixAuthManager
import com.pelnenix.core.privacy.api.SDKId
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import ralleto.RalleToManager
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookAuthManager @Inject constructor(
    private val oneTrustSdk: RalleToManager,
) : SocialLoginProvider, InitializationListener {
    /**
     * Replaced on every login and null until the first one, so onActivityResult does nothing
     * before any login has started.
     */
    private var callbackManager: CallbackManager? = null
    var accessTokenTracker: AccessTokenChangeListener? = null
    var authHost: AuthHost? = null

    val permissions: Set<String> = setOf("public_profile", "email")
    val loginHelper = FacebookLoginHelper()

    /**
     * Delegates to the SDK so callers can route only Facebook request codes to onActivityResult.
     */
    override fun isFacebookRequestCode(requestCode: Int): Boolean {
        return FacebookSdk.isFacebookRequestCode(requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun initialize() {
        // AutoLogEventsSetter receives the status reported for the Facebook core SDK id.
        oneTrustSdk.checkStatus(SDKId.FacebookCore, AutoLogEventsSetter)
    }

    override fun login(activity: Activity, callback: SocialLoginProvider.Callback?) {
        initAccessTokenTracker()

        // A new manager for each login; it must be registered before logIn starts the flow whose
        // result onActivityResult later feeds into it.
        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(
            callbackManager,
            FacebookLoginCallback(this, callback, activity),
        )

        LoginManager.getInstance().logIn(activity, permissions)
    }

    /**
     * Synchronized so concurrent callers create at most one tracker, and the SDK flags are set
     * only on that first creation; later calls just restart tracking if it has stopped.
     */
    @Synchronized
    fun initAccessTokenTracker() {
        if (accessTokenTracker == null) {
            accessTokenTracker = AccessTokenChangeListener()
            FacebookSdk.setIsDebugEnabled(false)
            FacebookSdk.setLegacyTokenUpgradeSupported(true)
        }

        accessTokenTracker?.let {
            if (!it.isTracking) {
                it.startTracking()
            }
        }
    }

    inner class AccessTokenChangeListener : AccessTokenTracker() {
        override fun onCurrentAccessTokenChanged(
            oldAccessToken: AccessToken?,
            newAccessToken: AccessToken?,
        ) {
            // Token changes are ignored while authHost is null.
            authHost?.let {
                // The host wraps the auth manager that keeps the Facebook session
                val authManager = (it as AuthHostAdapter).owner as PelnenixAuthManager
                onFacebookTokenChanged(authManager, newAccessToken)
            }
        }
    }

    private fun onFacebookTokenChanged(authManager: PelnenixAuthManager, facebookAccessToken: AccessToken?) {
        // A null new token is only logged, and the token stored in the auth manager is left
        // unchanged.
        if (facebookAccessToken == null) {
            Timber.e("onFacebookTokenChanged: new token = null")
            return
        }

        // Syncs only when the host has an account, is in the logged-in state and holds Facebook
        // credentials.
        if (authManager.getAccount() == null || authManager.loginState != PelnenixAuthManager.STATE_LOGGED_IN || authManager.credentials?.loginType != UserService.LoginType.Facebook) return

        val existingToken = authManager.facebookToken

        // Compares with equals; a different token is stored in the auth manager and also set as
        // the SDK's current token.
        if (existingToken == null || existingToken != facebookAccessToken) {
            Timber.tag("PelnenixAuth").i("detected that Facebook access token has changed")
            authManager.facebookToken = facebookAccessToken
            AccessToken.setCurrentAccessToken(facebookAccessToken)
        }
    }

    /**
     * A null switch counts as off, so auto-logging is enabled only for an explicit true.
     */
    object AutoLogEventsSetter : (Boolean?) -> Unit {
        override fun invoke(onOffSwitch: Boolean?) {
            FacebookSdk.setAutoLogAppEventsEnabled(onOffSwitch ?: false)
        }
    }

    /**
     * Marker type; the listener casts the actual host to AuthHostAdapter and its owner to the auth
     * manager.
     */
    interface AuthHost
}
