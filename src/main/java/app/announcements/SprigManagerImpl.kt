package app.announcements

import android.app.Application
import android.content.Context
import android.os.Build
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.SessionIdProvider
import com.pelnenix.analytics.api.SessionStore
import com.pelnenix.auth.api.UserService
import com.pelnenix.braze.model.BrazeManagerConfig
import com.pelnenix.braze.model.SprigConfig
import com.pelnenix.core.privacy.api.SDKId
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.utils.filterNotNullValues
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import com.userleap.EventPayload
import com.userleap.Sprig
import com.userleap.SurveyState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import access.state.AccessDataSource
import app.config3.AppCoroutineScope
import app.config3.InitializationListener
import auth.AuthStatusSource
import auth.token.TokenSource
import logging.Logger2
import deviceinfo.DeviceInfoSource
import ralleto.RalleToManager

/**
 * Singleton that gates the Sprig survey SDK behind the user's consent for SDKId.SPRIG. It
 * configures Sprig once, pushes visitor attributes, and shows surveys only while brazeManager
 * reports itself disabled.
 */
@Singleton
class SprigManagerImpl @Inject constructor(
    private val context: Context,
    private val application: Application,
    private val config: BrazeManagerConfig,
    private val appScope: AppCoroutineScope,
    internal val authStateNotifier: AuthStatusSource,
    private val brazeManager: EngagementManager,
    private val oneTrustSDK: RalleToManager,
    private val analyticsService: AnalyticsTracker,
    private val userService: UserService,
    private val subscriptionManager: AccessDataSource,
    private val sessionIdProvider: SessionIdProvider,
    private val deviceIdProvider: DeviceIdProvider,
    private val newRelicTracker: SessionStore,
    private val geolocationService: TokenSource
) : SprigManager, InitializationListener {
    /**
     * Written by the consent callback in init. Read by configureSprig and by every trackEvent
     * callback, so withdrawing consent stops later tracking.
     */
    internal var consentGiven = false
    /**
     * Set once Sprig.configure has been reached. It keeps configuration from repeating and decides
     * whether a consent refusal has a session to log out.
     */
    private var configured = false

    private var lifecycleCallbacks: ActivityTracker? = null

    /**
     * The consent check can call back with either answer. A grant tries to configure, and a
     * refusal clears the flag.
     */
    init {
        oneTrustSDK.checkStatus(SDKId.SPRIG) { allowedByUser ->
            if (allowedByUser) {
                consentGiven = true
                configureSprig()
            } else {
                consentGiven = false
                // Logout is only called when configure ran earlier, so a refusal before any setup
                // makes no Sprig call.
                if (configured) {
                    Sprig.logout()
                }
            }
        }
    }

    /**
     * Defers tracking of the event to the next activity lifecycle callback, so a survey that
     * becomes ready has an Activity to be presented on.
     */
    override fun trackEvent(event: String) {
        // Each call replaces the stored callback, and the callback unregisters its own instance
        // when it runs.
        lateinit var callbacks: ActivityTracker
        // Declared lateinit before assignment so the lambda can refer to its own instance and
        // unregister it.
        callbacks =
            ActivityTracker { activity -> // only call prompt once
                if (consentGiven) Sprig.track(
                    EventPayload(event,
                        onStateChange = { state ->
                            when (state) {
                                // Only the READY state leads to presentation; every other state is
                                // ignored.
                                SurveyState.READY -> {
                                    // A survey is shown only when brazeManager is not enabled, so
                                    // the two never present together from this path.
                                    if (!brazeManager.isEnabled()) {
                                        Sprig.presentSurvey(activity)
                                    }
                                }
                                else -> {}
                            }
                        })
                )
                // Unregistering runs whether or not consent allowed tracking, so each registered
                // callback fires at most once.
                callbacks.let {
                    application.unregisterActivityLifecycleCallbacks(it)
                }
            }
        lifecycleCallbacks = callbacks
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Called from both init (on consent) and initialize(). The guard requires consent and no
     * earlier success, so whichever call comes second does nothing.
     */
    private fun configureSprig() {
        if (!configured && consentGiven) {
            // A missing sprigConfig counts as false. A present but disabled one logs and also
            // counts as false.
            val hasSprigConfig: Boolean =
                config.sprigConfig
                    ?.run {
                        if (this.enabled) {
                            true
                        } else {
                            Logger2.forest.log("Sprig service is disabled")
                            false
                        }
                    } ?: false

            if (hasSprigConfig) {
                // Set before configure so a re-entrant call is rejected.
                configured = true
                val tempSprigConfig: SprigConfig = config.sprigConfig ?: return
                Logger2.forest.log("Sprig service is enabled")
                Sprig.configure(this.context, tempSprigConfig.environmentID)
                // Visitor data is sent right after configure, and auth-state observation starts in
                // appScope without blocking this call.
                updateVisitorData()
                appScope.launch {
                    observeAuthStateChanges()
                }
            }
        }
    }

    /**
     * Does nothing unless userIdentifierProvider returns a non-empty id. Otherwise it sets the
     * identifier, gathers device, app and session values, and sends them asynchronously.
     */
    internal fun updateVisitorData() {
        config.userIdentifierProvider
            .invoke()
            ?.let { userId ->
                if (userId.isNotEmpty()) {
                    Sprig.setUserIdentifier(userId)
                    val deviceInfo: DeviceInfoSource = DeviceInfoSource(context)
                    val conn = ConnectionData.create(context)
                    val packInfo = context.packageManager.getPackageInfo(
                        context.packageName, 0
                    )

                    // Version name and code are both cut to their first 20 characters.
                    val appVersion = packInfo.versionName!!.take(20)

                    // From API 28 (P) the long version code is used, and older releases use the
                    // int versionCode.
                    val versionCode =
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packInfo.getLongVersionCode()
                            .toString() else packInfo.versionCode.toString()).take(20)


                    val appId = analyticsService.getUserId()

                    val pelnenixUuid = userService.originalTokenApp
                    val sessionId = sessionIdProvider.sessionId
                    val deviceId = deviceIdProvider.getDeviceId(context)

                    val newRelicSessionId = newRelicTracker.sessionId
                    var userAccountType : String

                    // Logged-out users are "Unknown". Logged-in users are "Non subscriber" unless
                    // subscriptionManager.isAuthenticated() is true, in which case they are
                    // "Subscription".
                    if (!userService.isLoggedIn()) {
                        userAccountType = "Unknown"
                    }
                    else if (!subscriptionManager.isAuthenticated()) {
                        userAccountType = "Non subscriber"
                    }
                    else {
                        userAccountType = "Subscription"
                    }

                    val pelnenixVisitorId = deviceIdProvider.getVisitorId(context)

                    // Collects raw attribute values. deviceInfo may add entries first, including
                    // "locale", which is checked later.
                    var userAttributes: MutableMap<String, Any?> = mutableMapOf()

                    deviceInfo.addAttributes(userAttributes)
                    userAttributes["device_network"] = conn.isInternetConnected
                    userAttributes["device_wifi"] = conn.isWifiConnected
                    userAttributes["app_ver"] = appVersion
                    userAttributes["app_build"] = versionCode
                    userAttributes["pelnenix_uuid"] = pelnenixUuid
                    userAttributes["app_session_id"] = sessionId
                    userAttributes["app_name"] = appId
                    userAttributes["device_id"] = deviceId
                    userAttributes["newrelic_session_id"] = newRelicSessionId
                    userAttributes["user_account_type"] = userAccountType
                    // The same deviceId value is stored under both "device_id" and "dfidKey".
                    userAttributes["dfidKey"] = deviceId


                    // Runs in appScope because sendSubscriptionAttributes and fetchToken are
                    // suspending.
                    appScope.launch {
                        sendSubscriptionAttributes()

                        // a missing, non-text or empty locale is looked up from the geolocation service
                        if (!userAttributes.containsKey("locale") ||
                            (userAttributes.containsKey("locale") && (userAttributes["locale"] as? String).isNullOrEmpty())
                        ) {
                            // The result of fetchToken(false) is stored as the locale, replacing
                            // any empty or non-String value.
                            geolocationService.fetchToken(false)
                                .let { locale ->
                                    userAttributes["locale"] = locale
                                }
                        }

                        // Every collected key gets the prefix, so "app_ver" becomes
                        // "MOBILE_APP_app_ver".
                        userAttributes =
                            userAttributes
                                .mapKeys { attr ->
                                    "MOBILE_APP_${attr.key}"
                                }
                                .toMutableMap()

                        // Added after prefixing, so this key is sent without the prefix.
                        userAttributes["pelnenix_visitor_id"] = pelnenixVisitorId

                        // Values that are not Strings map to null and are removed by
                        // filterNotNullValues. Only String values reach setVisitorAttributes.
                        val stringAttributes = userAttributes
                            .mapValues { attr ->
                                attr.value as? String
                            }

                        Sprig.setVisitorAttributes(stringAttributes.filterNotNullValues())
                    }
                }
            }
    }

    /**
     * Sends three boolean flags derived from the auth state. If fetchAuthState returns null,
     * nothing is sent.
     */
    private suspend fun sendSubscriptionAttributes() {
        val authState = subscriptionManager.fetchAuthState() ?: return
        val isFirstTimeResubscribe = authState.isFirstTimeResubscribe
        val isFirstSubscriptionPeriod = authState.isFirstSubscriptionPeriod

        // The flags come from the two nullable values. false/false means resubscriber, false/true
        // means p1, and true/false means p2. true/true or any null value sets all three to false.
        val isUserResubscriber = isFirstTimeResubscribe == false && isFirstSubscriptionPeriod == false
        val isUserInP1 = isFirstTimeResubscribe == false && isFirstSubscriptionPeriod == true
        val isUserInP2 = isFirstTimeResubscribe == true && isFirstSubscriptionPeriod == false

        Sprig.setVisitorAttribute("MOBILE_APP_user_resubscribers", isUserResubscriber)
        Sprig.setVisitorAttribute("MOBILE_APP_user_p1", isUserInP1)
        Sprig.setVisitorAttribute("MOBILE_APP_user_p2", isUserInP2)
    }

    /**
     * Lets the app initialization path attempt configuration. It succeeds only if consent has
     * already been granted.
     */
    override fun initialize() {
        configureSprig()
    }
}
