/*
 * Holds the signed-in user's session in memory and mirrors it to an Android AccountManager account
 * and to shared preferences. On construction it restores the user id from preferences. Under one
 * specific package name it also migrates a signed-in user from legacy preference keys, and then it
 * syncs with AccountManager. Most getters sync first: they compare a stored lastUpdateTime with
 * the account's copy and reload user info and credentials when the two differ, or sign out when
 * the account has disappeared. loginState moves between not logged in, logged in and waiting after
 * an account was added. Listeners and user-owner screens are notified of sign-in, sign-out and
 * newly detected accounts.
 */
package com.pelnenix.auth.impl

import auth.account.AccountStore
import android.accounts.Account
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import app.config3.AppConfig
import auth.PelnenixAccountManager
import auth.AuthDialogListener
import auth.UserOwnerActivity
import app.auth.model.AuthTokenResponse
import app.auth.model.SSOUserAccountInfo
import app.dispatch.UuidListener
import authhost.AuthHostAdapter
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.api.UserService.LoginType
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.model.TokensProvider
import com.pelnenix.utils.EmptyContinuation
import com.pelnenix.utils.StringUtils.nullOrEmpty
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.newrelic.agent.android.instrumentation.Instrumented
import cookies.CookieSyncHelper
import auth.facebook.FacebookAuthManager
import auth.facebook.FacebookLoginHelper
import logging.Logger2 as Logger
import prefs.json.PreferenceJsonStore
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.startCoroutine

/**
 * Two PreferenceJsonStore instances are injected: preferencesHolder holds the current keys, and
 * legacyPreferences is read only during migration in init.
 */
@Singleton
@Instrumented
class PelnenixAuthManager @Inject constructor(
    private val foundation: Foundation,
    private val preferencesHolder: PreferenceJsonStore,
    private val legacyPreferences: PreferenceJsonStore,
    private val cookieHelper: CookieSyncHelper,
    private val sessionManager: FacebookAuthManager,
    private val accountManagerWrapper: AccountStore,
    private val appInfo: AppConfig,
    private val facebookHelper: FacebookLoginHelper,
    private val context: Context
) : TokensProvider, UserService, PelnenixAccountManager {
    /**
     * Derived once from appInfo and passed to each removeAccount call in this class.
     */
    private val accountType: String = AuthClientConfig.basicAuthHeader(appInfo)
    /**
     * The lists are synchronized so registration can happen from any thread. Every iteration first
     * copies the list inside synchronized, so callbacks run over a snapshot and may add or remove
     * themselves safely.
     */
    internal val accountListeners = Collections.synchronizedList(mutableListOf<AuthDialogListener>())
    private val authListeners =
        Collections.synchronizedList(mutableListOf<PelnenixAccountManager.AccountErrorListener>())
    private val userOwners = Collections.synchronizedList(mutableListOf<UserOwnerActivity>())
    /**
     * Null when signed out. Set by a login, by migration or by reloading from the account, and
     * cleared by clearSession.
     */
    var credentials: UserCredentials? = null
    private var userInfo: UserInfo? = null
    var facebookToken: AccessToken? = null
    /**
     * A single listener that each setCredentials call replaces; setUserId reports every id change
     * to it.
     */
    private var userIdListener: UuidListener? = null

    /**
     * Volatile because getters on any thread read it. An empty string means no user, and
     * nullOrEmpty checks treat null the same way.
     */
    @Volatile
    private var userId: String? = ""

    /**
     * Holds one of the STATE_ constants. isLoggedIn also needs a non-empty userId, so
     * STATE_LOGGED_IN alone is not enough.
     */
    @Volatile
    var loginState: Int = STATE_NOT_LOGGED_IN
    /**
     * notifyAccountAdded dereferences this with !!, so it has to be assigned before a first-time
     * account load. onAccountRemoved skips the services sign-out when it is null.
     */
    var authServices: AuthServices? = null

    init {
        // Registers this manager as the Facebook session manager's auth host before any session
        // work starts.
        sessionManager.authHost = AuthHostAdapter(this)
        var token: AccessToken? = null
        // A null value means the key has never been written. Once setUserId has stored a non-null
        // id, later launches skip the migration branch.
        userId = preferencesHolder.preferences.getString(PREF_KEY_USER_ID, null)
        if (userId == null) {
            // Only the app with this exact package name reads legacy preferences; any other app
            // just records an empty id.
            if ("com.pelnenix" != context.packageName) {
                Logger.forest.tag(TAG).d("application doesn't require migration")
                setUserId("")
            } else {
                val savedCredentials = legacyPreferences.getObject(
                    UserCredentials::class.java,
                    "userContext"
                )
                if (savedCredentials != null) {
                    // The current Facebook token is captured only for a legacy Facebook login, and
                    // only after the token tracker has started.
                    if (savedCredentials.loginType === LoginType.Facebook) {
                        sessionManager.initAccessTokenTracker()
                        token = AccessToken.getCurrentAccessToken()
                    }
                }
                val savedUserInfo = legacyPreferences.getObject(
                    UserInfo::class.java,
                    "user_info"
                )

                // Migration needs both legacy objects and a non-empty email, taken from the
                // credentials first and from the user info otherwise.
                if (savedCredentials != null && savedUserInfo != null && !nullOrEmpty(
                        emailOf(
                            savedCredentials,
                            savedUserInfo
                        )
                    )
                ) {

                    Logger.forest.tag(TAG)
                        .i("application had a signed-in user in the previous app's version")
                    // Removing the legacy keys keeps this data from being migrated again.
                    legacyPreferences.preferences.edit().remove("userContext").apply()
                    legacyPreferences.preferences.edit().remove(PREF_KEY_USER_INFO)
                        .apply()

                    credentials = savedCredentials
                    userInfo = savedUserInfo
                    facebookToken = token
                    setUserId(savedUserInfo.uuid)
                    loginState = STATE_LOGGED_IN
                    // The account is written only when AccountManager has none, so an existing
                    // account keeps its own data.
                    if (getAccount() == null) {
                        Logger.forest.tag(TAG)
                            .i("migrating old credentials to AccountManager")
                        saveAccountDetails(savedCredentials.loginType)
                    }

                } else {
                    Logger.forest.tag(TAG)
                        .i("application was in a signed-out state in the previous app's version")
                    setUserId("")
                }
            }
        } else if (!nullOrEmpty(userId)) {
            loginState = STATE_LOGGED_IN
        }

        // wasResumed is true, so an existing account is always reloaded whatever the timestamps
        // say.
        syncWithAccountManager(true)
    }


    /**
     * Removes the account, clears the local session, then passes the email of the dropped session
     * to each error listener. The email is read before clearSession nulls credentials and
     * userInfo; read afterwards, it would be an empty string.
     */
    fun handleInvalidAccount(account: Account) {
        Logger.forest.tag(TAG)
            .e("detected an account error:%s, signing out", "invalid_user_credentials")
        accountManagerWrapper.removeAccount(account, accountType)
        val email =
            emailOf(
                credentials,
                userInfo
            )
        clearSession()
        for (listener in synchronized(authListeners) { authListeners.toList() }) {
            listener.onEmailReceived(email)
        }
    }

    /**
     * Writes the in-memory session into AccountManager after a login or a migration. It needs
     * credentials and userInfo set, because both are dereferenced with !!, and facebookToken as
     * well for Facebook logins. It is synchronized with the other account methods, so a sync
     * cannot read half-written data.
     */
    @Synchronized
    fun saveAccountDetails(loginType: LoginType) {
        Logger.forest.tag(TAG).d("saving account details")

        var currAccount = getAccount()
        if (currAccount == null) {
            Logger.forest.tag(TAG)
                .i("creating an account")
            // A new account is named by the session email, which prefers the credentials' email
            // over the user info's.
            currAccount = Account(
                emailOf(
                    credentials,
                    userInfo
                ), AuthClientConfig.accountType(foundation, appInfo, context)
            )
            accountManagerWrapper.accountManager.addAccountExplicitly(currAccount, null, null)
        }
        val account: Account = currAccount
        // State and user id change before the account data below is written. Owners are notified
        // later, on the main thread.
        loginState = STATE_LOGGED_IN
        setUserId(userInfo!!.uuid)
        notifyUserOwners { it.onAuthorized() }
        val c = credentials!!
        // Stores the login type, a marker naming the key of the latest credentials, the full
        // credentials, the access token, the user info and the display name as account user data.
        accountManagerWrapper.setUserDataWithTimestamp(
            account,
            LOGIN_TYPE,
            loginType.getValue()
        )
        accountManagerWrapper.setUserDataWithTimestamp(
            account,
            KEY_LATEST_AUTH_TOKEN_TYPE,
            AUTH_TOKEN_TYPE_LATEST_CREDENTIALS
        )
        accountManagerWrapper.setUserDataAsJson(
            account,
            AUTH_TOKEN_TYPE_LATEST_CREDENTIALS,
            c
        )
        accountManagerWrapper.setUserDataAsJson(
            account,
            AUTH_TOKEN_TYPE_LATEST_TOKEN,
            c.accessToken
        )
        accountManagerWrapper.setUserDataAsJson(account, PREF_KEY_USER_INFO, userInfo)
        accountManagerWrapper.setUserDataWithTimestamp(
            account,
            USER_DISPLAY_NAME,
            getDisplayName()
        )

        if (c.loginType === LoginType.Facebook) {
            // For Facebook logins the SDK's current token is set from facebookToken, which must be
            // non-null at this point.
            AccessToken.setCurrentAccessToken(facebookToken!!)
        }

        // The second copy is built from only the login type, pelnenixId, email and password.
        val c2 = UserCredentials().also {
            it.loginType = c.loginType
            it.pelnenixId = c.pelnenixId

            it.copyFrom(
                c.email,
                c.password
            )
        }

        accountManagerWrapper.setUserDataAsJson(
            account,
            AUTH_TOKEN_TYPE_USER_CREDENTIALS,
            c2
        )
        accountManagerWrapper.accountManager.let {
            // The auth token slot holds the literal string "null"; the real access token is in the
            // user data written above.
            it.setAuthToken(
                account,
                AUTH_TOKEN_TYPE_LATEST_TOKEN,
                "null"
            )
            it.setUserData(
                account,
                LAST_UPDATE_TIME,
                System.currentTimeMillis().toString()
            )
        }

        // Copying the stored timestamp into preferences makes the next
        // syncWithAccountManager(false) see equal values and skip reloading data this process just
        // wrote. A later change to the account's timestamp makes them differ again.
        accountManagerWrapper.accountManager.getUserData(account, LAST_UPDATE_TIME)
            .let { timeStampLatest ->
                preferencesHolder.preferences.edit()
                    .putString(LAST_UPDATE_TIME, timeStampLatest).apply()
            }

    }


    /**
     * Does nothing when there is no account, so an in-memory session without an account stays as
     * it is. Otherwise it removes the account and clears the session through handleInvalidAccount.
     */
    override fun signOut() {
        getAccount()?.let {
            Logger.forest.tag(TAG)
                .e("detected invalid user credentials, removing account")
            handleInvalidAccount(it)
        }
    }

    /**
     * Remember-me flag, false until setRememberMe is called; only getUserIdIfRemembered reads it.
     */
    private var userIdEnabled: Boolean = false

    override fun setRememberMe(isEnabled: Boolean) {
        this.userIdEnabled = isEnabled
    }

    /**
     * Reads the stored login type from the account. No account, or a null or empty stored value,
     * gives Anonymous.
     */
    override fun getLoginType(): LoginType {
        val account = getAccount()
        if (account == null) {
            return LoginType.Anonymous
        } else {
            val def = LoginType.Anonymous.getValue()

            accountManagerWrapper.accountManager.getUserData(account, LOGIN_TYPE).let {
                return LoginType.fromValue(if (!nullOrEmpty(it)) it else def)
            }
        }
    }

    override fun getIdToken(): String? {
        return credentials?.idToken
    }

    /**
     * Syncs first so a removed or replaced account is noticed. Returns true only with
     * STATE_LOGGED_IN and a non-empty user id.
     */
    override fun isLoggedIn(): Boolean {
        syncWithAccountManager(false)
        return loginState == STATE_LOGGED_IN && !nullOrEmpty(userId)
    }

    override fun getUserAccessToken(): String {
        syncWithAccountManager(false)
        // Gives an empty string instead of null when no credentials are loaded.
        return credentials?.accessToken ?: ""
    }

    override fun getAccessToken(): String = getUserAccessToken()

    /**
     * Null unless remember-me is on; otherwise the same value as getUserId, which is empty when
     * signed out.
     */
    fun getUserIdIfRemembered(): String? = if (userIdEnabled) getOriginalTokenApp() else null

    override fun getUserId(): String = getOriginalTokenApp()

    override fun getLoggedInDisplayName(): String = if (isLoggedIn()) getDisplayName() else ""

    /**
     * Returns the uuid of the loaded user info after a sync, or an empty string when none is
     * loaded.
     */
    override fun getOriginalTokenApp(): String {
        syncWithAccountManager(false)
        return userInfo?.uuid ?: ""
    }

    /**
     * Does not sync first. A first name "A" and last name "B" give "A B". If either part is
     * missing, the email is used instead, and with no email the result is empty.
     */
    override fun getDisplayName(): String {
        val defaultName = ""
        val firstName = userInfo?.firstName ?: defaultName
        val lastName = userInfo?.lastName ?: defaultName
        if (!nullOrEmpty(firstName) && !nullOrEmpty(lastName)) {
            return String.format("%s %s", firstName, lastName)
        } else {
            val email: String = emailOf(
                credentials,
                userInfo
            )
            if (!nullOrEmpty(email)) {
                return email
            }
        }
        return defaultName
    }

    override fun getEmail(): String {
        syncWithAccountManager(false)
        return emailOf(
            credentials,
            userInfo
        )
    }

    /**
     * Replaces the uuid listener and at once reports the current id, which may be empty; later
     * changes arrive through setUserId.
     */
    override fun setCredentials(uuidListener: UuidListener) {
        userIdListener = uuidListener
        uuidListener.onUuidReceived(getOriginalTokenApp())
    }

    /**
     * Moves a waiting or signed-out state to logged in and forces a reload from the account; it
     * does nothing when already logged in. With no account and an empty userId the state stays
     * logged in, yet isLoggedIn still returns false because the id is empty.
     */
    override fun refreshSession() {
        if (loginState != STATE_LOGGED_IN) {
            Logger.forest.tag(TAG)
                .i("enabling Acme Account")
            loginState = STATE_LOGGED_IN
            syncWithAccountManager(true)
        }
    }

    override fun addCallback(callback: PelnenixAccountManager.AccountErrorListener) {
        authListeners.add(callback)
    }

    override fun removeCallback(callback: PelnenixAccountManager.AccountErrorListener) {
        authListeners.remove(callback)
    }

    override fun addListener(listener: AuthDialogListener) {
        accountListeners.add(listener)
    }

    override fun removeListener(listener: AuthDialogListener) {
        accountListeners.remove(listener)
    }

    override fun registerUserOwner(owner: UserOwnerActivity) {
        userOwners.add(owner)
    }

    override fun unregisterUserOwner(owner: UserOwnerActivity) {
        userOwners.remove(owner)
    }

    /** Tells the registered screens on the main thread. */
    private fun notifyUserOwners(event: (UserOwnerActivity) -> Unit) {
        // The owner list is copied at call time. Screens registered before the posted task runs
        // miss this event, and screens unregistered in between still receive it.
        val owners = synchronized(userOwners) { userOwners.toList() }
        Handler(Looper.getMainLooper()).post { owners.forEach(event) }
    }

    override fun getAccount(): Account? {
        return accountManagerWrapper.account
    }

    /*
     * Sign in action
     */
    internal fun storeLoginResult(
        ui: UserInfo,
        tokenResponse: AuthTokenResponse,
        email: String?,
        password: String?,
        login_type: LoginType
    ) {
        // Sets the in-memory session only. Nothing is saved until saveAccountDetails runs, and
        // that method needs both values set here.
        userInfo = ui
        credentials = UserCredentials().apply {
            this.loginType = login_type
            this.copyFrom(email, password)
            // Token data is applied after email and password. The last argument is the app name
            // and the version name joined by one space.
            this.copyFrom(tokenResponse, login_type, "${appInfo.appName(context)} ${appInfo.versionName}")
        }
    }

    /**
     * Updates memory, the preference copy and the uuid listener together, so all three hold the
     * same id.
     */
    private fun setUserId(userId: String?) {
        this.userId = userId
        preferencesHolder.preferences.edit().putString(PREF_KEY_USER_ID, this.userId).apply()
        userIdListener?.onUuidReceived(userId)
    }

    /**
     * Resets the local session. It stops Facebook token tracking and logs out of Facebook, clears
     * in-memory data, and blanks the stored lastUpdateTime so the next sync with an existing
     * account sees a difference. It then marks the user signed out, notifies owners and wipes
     * WebView cookies. It does not remove the AccountManager account; callers do that beforehand
     * when needed.
     */
    private fun clearSession() {
        Logger.forest.e("signOut")
        sessionManager.initAccessTokenTracker()
        sessionManager.accessTokenTracker?.stopTracking()
        LoginManager.getInstance().logOut()
        userInfo = null
        credentials = null
        facebookToken = null

        preferencesHolder.preferences.edit().putString(LAST_UPDATE_TIME, "").apply()

        loginState = STATE_NOT_LOGGED_IN
        setUserId("")
        notifyUserOwners { it.onUnauthorized() }
        // CookieSyncManager.getInstance throws IllegalStateException until createInstance has been
        // called, so the instance is created on demand.
        val cookieSyncManager = try {
            CookieSyncManager.getInstance()
        } catch (e: IllegalStateException) {
            CookieSyncManager.createInstance(cookieHelper.context)
        }
        CookieManager.getInstance().removeAllCookie()
        cookieSyncManager.sync()
    }

    /**
     * With an account, removes it and clears the local session without signing out of the auth
     * services; without one, only clears the local session.
     */
    fun clearCredentials() {
        Logger.forest.tag(TAG)
            .i("clearing credentials and removing Acme account")
        val account = getAccount()
        if (account != null) {
            accountManagerWrapper.removeAccount(account, accountType)
            onAccountRemoved(false)
        } else {
            clearSession()
        }
    }

    /**
     * Notifies dialog listeners at once on the caller's thread, and user owners later on the main
     * thread.
     */
    private fun showAccountAddedDialog() {
        Logger.forest.tag(TAG)
            .i("detected that an account has been added to AccountManager, showing a dialog to sign in")
        for (listener in synchronized(accountListeners) { accountListeners.toList() }) {
            listener.onShown()
        }
        notifyUserOwners { it.onAccountDetected() }
    }

    /**
     * Reloads the session from the given account. First the account's timestamp is copied to
     * preferences. In a not-logged-in state it switches to waiting and shows the account-added
     * dialog once. In the logged-in state it cancels error listeners, loads user info and then
     * credentials, and if there was no user id before, it adopts the account's id and refreshes
     * the services.
     */
    @Synchronized
    private fun refreshFromAccount(account: Account) {
        // The also block runs for a null value too. The elvis branch then writes the current time
        // to both preferences and the account, so later syncs compare equal.
        accountManagerWrapper.accountManager.getUserData(account, LAST_UPDATE_TIME)
            .also { n ->
                preferencesHolder.preferences.edit().putString(
                    LAST_UPDATE_TIME,
                    n
                ).apply()
            }
            ?: System.currentTimeMillis().toString().let {
                preferencesHolder.preferences.edit().putString(
                    LAST_UPDATE_TIME,
                    it
                ).apply()
                accountManagerWrapper.setUserDataWithTimestamp(account, LAST_UPDATE_TIME, it)
            }
        // Example: the first sync that finds an account while not logged in sets
        // STATE_ACCOUNT_ADDED_WAITING_ENABLING and shows the dialog. Later syncs while still
        // waiting only log, so the dialog is not shown again.
        if (loginState != STATE_LOGGED_IN) {
            if (loginState == STATE_ACCOUNT_ADDED_WAITING_ENABLING) {
                Logger.forest.tag(TAG)
                    .d("account isn't enabled yet")
            } else {
                loginState = STATE_ACCOUNT_ADDED_WAITING_ENABLING
                showAccountAddedDialog()
            }
            return
        }
        for (listener in synchronized(authListeners) { authListeners.toList() }) {
            listener.onCancelled()
        }
        // Captured before loading. It marks the case where this process had no user yet, so the
        // account's user is adopted below.
        val wasNotConfigured = nullOrEmpty(userId)
        // Each loader handles its own failure by signing out or showing the dialog, then returns
        // false, so this method just stops.
        if (!loadUserInfo(account)) {
            return
        }
        if (!loadCredentials(account)) {
            return
        }
        if (wasNotConfigured) {
            setUserId(userInfo?.uuid)
            notifyAccountAdded()
        }
        Logger.forest.tag(TAG)
            .i("loaded credentials from AccountManager")
    }

    /**
     * Copies the stored full credentials into a new object. If they are missing, the account is
     * treated as invalid and removed. For Facebook logins it adopts the SDK's current token and
     * restarts tracking; a missing token or an exception is only logged.
     */
    private fun loadCredentials(account: Account): Boolean {
        val userCred = accountManagerWrapper.getUserDataAs(
            account,
            AUTH_TOKEN_TYPE_LATEST_CREDENTIALS,
            UserCredentials::class.java
        )
        if (userCred != null) {
            credentials = UserCredentials().apply {
                copyFrom(userCred)
            }

            if (credentials?.loginType === LoginType.Facebook) {
                try {
                    AccessToken.getCurrentAccessToken()
                        ?.also {
                            facebookToken = it
                            sessionManager.initAccessTokenTracker()
                            AccessToken.setCurrentAccessToken(it)
                        }
                        ?: Logger.forest.tag(TAG)
                            .i("facebook access token is missing although access token isn't")
                } catch (e: Exception) {
                    Logger.forest.tag(TAG)
                        .i("facebook access token is missing although access token isn't")
                }
            }
            return true
        }

        handleInvalidAccount(account)
        return false
    }

    /**
     * Missing user info makes the account invalid. If this process already has a non-empty user id
     * that differs from the account's, the session is cleared, services are signed out and the
     * account-added dialog is shown.
     */
    private fun loadUserInfo(account: Account): Boolean {
        val info = accountManagerWrapper.getUserDataAs(
            account,
            PREF_KEY_USER_INFO,
            UserInfo::class.java
        )

        if (info == null) {
            handleInvalidAccount(account)
            return false
        }
        val currentUserId = userId
        val accountUserId = info.uuid
        // Example: a current id "a" with account uuid "b" takes the mismatch path, while a current
        // id "" accepts any account user.
        if (!nullOrEmpty(currentUserId) && currentUserId != accountUserId) {
            Logger.forest.tag(TAG)
                .i("detected that account contains a different user")
            onAccountRemoved(true)
            showAccountAddedDialog()
            return false
        }

        userInfo = info
        return true
    }

    /**
     * Starts a fire-and-forget coroutine that asks the auth services to refresh with the refresh
     * token, the original token app and the login type. It needs credentials and authServices set.
     * startCoroutine runs the block on the calling thread until its first suspension.
     */
    private fun notifyAccountAdded() {
        Logger.forest
            .i("notifying that an account was added")

        val accountInfo = SSOUserAccountInfo(
            credentials!!.refreshToken,
            credentials!!.originalTokenApp,
            getLoginType()
        )

        val services = authServices!!
        suspend { services.refresh(accountInfo) }.startCoroutine(EmptyContinuation.invoke())
    }

    /**
     * Always clears the local session. It also starts a services sign-out coroutine, but only when
     * signOutFromServices is true and authServices is set.
     */
    private fun onAccountRemoved(signOutFromServices: Boolean) {
        Logger.forest.tag(TAG)
            .i("detected that account or credentials has been removed from AccountManager, signing out")
        clearSession()
        if (signOutFromServices) {
            authServices?.let { services ->
                suspend { services.signOut(false, null) }.startCoroutine(EmptyContinuation.invoke())
            }
        }
    }

    /**
     * Handles three cases. If an account exists, it reloads when forced or when the account's
     * lastUpdateTime differs from the preference copy. If there is no account but a user id
     * exists, the account was removed, so it signs out everywhere. If there is neither, a pending
     * waiting state falls back to not logged in. Calls from within other synchronized methods on
     * the same thread can re-enter, because JVM monitors are reentrant.
     */
    @Synchronized
    fun syncWithAccountManager(wasResumed: Boolean) {
        val account = getAccount()
        if (account != null) {
            accountManagerWrapper.accountManager.getUserData(account, LAST_UPDATE_TIME)
                .let { timeStampLatest ->
                    if (wasResumed || preferencesHolder.preferences.getString(
                            LAST_UPDATE_TIME,
                            ""
                        ) != timeStampLatest
                    ) {
                        Logger.forest.tag(TAG)
                            .d("refreshing data from AccountManager")
                        refreshFromAccount(account)
                    }
                }
        } else if (!nullOrEmpty(userId)) {
            onAccountRemoved(true)
        } else if (loginState == STATE_ACCOUNT_ADDED_WAITING_ENABLING) {
            loginState = STATE_NOT_LOGGED_IN
        }
    }

    companion object {
        private const val TAG = "AcmeAuth"
        /**
         * Keys used in preferences and account user data; PREF_KEY_USER_INFO also names the legacy
         * user info entry.
         */
        private const val PREF_KEY_USER_ID = "user_id"
        private const val PREF_KEY_USER_INFO = "user_info"
        private const val LOGIN_TYPE = "loginType"
        private const val LAST_UPDATE_TIME = "lastUpdateTime"
        private const val USER_DISPLAY_NAME = "user_display_name"
        private const val KEY_LATEST_AUTH_TOKEN_TYPE = "latest_auth_token_type"
        private const val AUTH_TOKEN_TYPE_LATEST_CREDENTIALS = "latest_user_credentials"
        private const val AUTH_TOKEN_TYPE_USER_CREDENTIALS = "user_credentials"
        private const val AUTH_TOKEN_TYPE_LATEST_TOKEN = "latest_token"
        /**
         * loginState values; only STATE_LOGGED_IN is public.
         */
        private const val STATE_NOT_LOGGED_IN = 0
        const val STATE_LOGGED_IN = 1
        private const val STATE_ACCOUNT_ADDED_WAITING_ENABLING = 2

        /**
         * Check if the access token for credentials is expired
         *
         * @param credentials  calculate the expiration status based on the issued at time and expires in time
         * @return true if the access token has expired
         */
        fun isAccessTokenExpired(credentials: UserCredentials?): Boolean {
            val isExpired = true
            Logger.forest.tag(TAG)
                .d("isAccessTokenExpired: authTokenType is empty?  %s", credentials == null || nullOrEmpty(credentials.accessToken))
            // Missing credentials or an empty access token count as expired.
            if (credentials == null || nullOrEmpty(credentials.accessToken)) return isExpired
            // issuedAt is compared with currentTimeMillis, and expiresIn is scaled by 1000. So
            // issuedAt 1,000,000 with expiresIn 3600 gives 4,600,000, and reaching that instant
            // exactly already counts as expired.
            val expirationDate: Long =
                credentials.issuedAt + credentials.expiresIn * 1000
            val currentDate = System.currentTimeMillis()
            Logger.forest.tag(TAG)
                .d("isAccessTokenExpired: expirationDate = %s", expirationDate)
            Logger.forest.tag(TAG)
                .d("isAccessTokenExpired: currentDate = %s", currentDate)
            Logger.forest.tag(TAG)
                .d("isAccessTokenExpired: System.currentTimeMillis() >= expirationDate = %s",
                    currentDate >= expirationDate)
            return currentDate >= expirationDate
        }

        /**
         * A non-empty email in the credentials wins. Otherwise the user info email is used, and an
         * empty string is returned when neither exists.
         */
        fun emailOf(credentials: UserCredentials?, userInfo: UserInfo?) =
            if (credentials != null && !nullOrEmpty(credentials.email))
                credentials.email
            else
                userInfo?.email ?: ""
    }
}
