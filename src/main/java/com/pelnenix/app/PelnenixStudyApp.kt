/*
 * Application class that sets up the app's process in onCreate and then relays connectivity
 * changes to listeners. onCreate runs in a fixed order: early logging, injection, WebView data
 * directory, notification channels, feature configuration, the network receiver, a background
 * thread, auth hooks, lifecycle observation, screen sizes, in-app purchases, one-time initializers
 * and analytics preferences. The app lifecycle listener is added on the background thread;
 * onForeground registers the connectivity receiver and onBackground unregisters it. Calls to
 * networkUpdate reach every IPelnenixNWStateListener on that thread. The companion's instance and
 * injector getters depend on appInstance, which onCreate sets, and the class also holds per-screen
 * components and answers the captcha delegate callbacks.
 */
package com.pelnenix.app

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import access.state.AccessDataSource
import app.announcements.EngagementManager
import app.config3.AppConfig
import app.config3.AppCoroutineScope
import app.config3.AppInitializer
import app.config3.AppLifeCycle
import auth.AuthController
import app.captcha.CaptchaDependencies
import app.captcha.CaptchaFailureEvent
import app.captcha.CaptchaSuccessEvent
import app.captcha.CaptchaViewEvent
import com.pelnenix.analytics.api.AnalyticsConfig
import com.pelnenix.analytics.api.AnalyticsTracker
import logging.Logger2
import com.pelnenix.auth.api.AuthHooks
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.data.ConfigData
import com.pelnenix.di.GENERAL_PREFS
import com.pelnenix.iap.api.PelnenixIAP
import com.pelnenix.iap.impl.IAPAnalyticsListener
import com.pelnenix.iap.impl.IAPLibraryCallbacks
import com.pelnenix.iap.impl.utils.create
import com.pelnenix.inapppurchase.CatalogService
import com.pelnenix.inject.AppInjector
import com.pelnenix.inject.StudyAppInjector
import com.pelnenix.network.monitor.IPelnenixNWStateListener
import com.pelnenix.network.monitor.PelnenixNetworkUpdateReceiver
import com.pelnenix.pushnotifications.NotificationChannel2
import com.pelnenix.sdk.auth.LogoutEvent
import com.pelnenix.sdk.auth.UserAuthenticationEvent
import com.pelnenix.sdk.auth.api.AuthEventsRouter
import com.pelnenix.sdk.impl.R
import com.pelnenix.sdk.inject.SDKInjector
import com.pelnenix.tbs.screens.solutionFullVideoView.SolutionFullScreenVideoActivity
import com.pelnenix.tbs.screens.solutionFullVideoView.di.SolutionFullScreenVideoComponent
import com.pelnenix.tbs.screens.solutionFullVideoView.di.VideoModule
import com.pelnenix.utils.initDarkMode
import com.evreren.mobile_sdk.EvreRenDelegate
import dagger.Lazy
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import display.LayoutOrientation
import app.logging.NewRelicAnalytics
import app.logging.NewRelicLogger
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.startup.ComponentPreLoader
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve
import timber.log.Timber

/**
 * Works as the process Application, a LifecycleOwner, the WorkManager configuration source and the
 * captcha SDK's delegate. Its injected fields are only usable after onCreate has injected them.
 */
open class PelnenixStudyApp :
    Hilt_PelnenixStudyApp(),
    AppLifeCycle.Listener,
    LifecycleOwner,
    Configuration.Provider,
    EvreRenDelegate {

    @Inject
    lateinit var appInitializer: AppInitializer

    @Inject
    lateinit var componentPreLoader: ComponentPreLoader

    @Inject
    lateinit var appscope: AppCoroutineScope

    @Inject
    lateinit var appLifeCycle: AppLifeCycle

    @Inject
    lateinit var fcInitHelper: FCInitHelper

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    @Inject
    lateinit var subscriptionManager: AccessDataSource

    @Inject
    lateinit var authenticationBridge: AuthController

    @Inject
    lateinit var foundationConfig: Foundation

    @Inject
    lateinit var pelnenixIAP: PelnenixIAP

    @Inject
    lateinit var iapLibraryCallbacks: IAPLibraryCallbacks

    @Inject
    lateinit var iapAnalyticsListener: IAPAnalyticsListener

    @Inject
    lateinit var analyticsConfigProvider: ConfigProvider<AnalyticsConfig>

    @Inject
    lateinit var evreRenAnalytics: CaptchaDependencies

    @Inject
    lateinit var configData: ConfigData

    @Inject
    lateinit var brazeManager: EngagementManager

    @Inject
    lateinit var hooksManager: AuthHooks

    /**
     * Lazy, so nothing creates the catalog until initAuthHooks calls get().
     */
    @Inject
    lateinit var catalogService: Lazy<CatalogService>
    /** The app's name in analytics (the older screens' app-link events name the app they leave). */
    val analyticsAppName: String?
        get() = analyticsConfigProvider.get()?.analyticsAppName

    /**
     * Null until initBackgroundHandlerThread runs in onCreate. The `?.post` calls skip their work
     * before then, so network events that arrive earlier are dropped.
     */
    private var bgHandler: Handler? = null
    /**
     * Created in onCreate. onForeground registers it and onBackground unregisters it.
     */
    private var nwReceiver: PelnenixNetworkUpdateReceiver? = null

    /**
     * Null until registerLifeCycleObserver runs, so reading lifecycle before that point throws
     * from the `!!`.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry!!

    /**
     * Gives WorkManager the Hilt worker factory, fetched through the entry point below, so workers
     * can receive injected dependencies. Only errors are logged.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(
                EntryPointAccessors.fromApplication(this, HiltWorkerFactoryEntryPoint::class.java).workerFactory()
            )
            .setMinimumLoggingLevel(Log.ERROR)
            .build()
    }

    /**
     * Hilt entry point that exposes the singleton HiltWorkerFactory to a class that cannot take it
     * by field injection here.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltWorkerFactoryEntryPoint {
        fun workerFactory(): HiltWorkerFactory
    }

    /**
     * A copy-on-write set, so each listener is held at most once. Iteration works over a snapshot,
     * which means adding or removing listeners during delivery never disturbs a pass that is
     * already running.
     */
    private val nwListeners = CopyOnWriteArraySet<IPelnenixNWStateListener>()

    /**
     * Runs right after super.onCreate and before customInject, so it creates its own
     * AppCoroutineScope rather than using the injected one. The Timber tree it plants receives all
     * later Timber logging. It is open, so subclasses can replace it.
     */
    open fun initEarlyLoggers(context: Context, appBuildConfig: AppConfig) {
        val analytics = NewRelicAnalytics.getInstance(context, appBuildConfig, AppCoroutineScope())
        val logTree = NewRelicLogger.getInstance(context, analytics)
        Timber.plant(logTree)
        Logger2.d("%s log tree was added", NewRelicLogger::class.java.simpleName)
    }

    /**
     * Registers the session and the access config as auth hooks. It then adds one hook for each of
     * sign-in, sign-up and sign-out, which relays the event to the EventBus listeners.
     */
    private fun initAuthHooks() {
        val hookPolicy = AuthHooks.HookPolicy(true, 1)
        hooksManager.registerHook(authenticationBridge.getSession(), hookPolicy)
        hooksManager.registerHook(subscriptionManager.config, hookPolicy)
        // The older services hear a sign-in, a sign-up (a refresh runs the sign-in hooks) and a sign-out on the EventBus,
        // and the older catalog is held from the start, as the older application held it, so it hears them and the first foreground.
        val authEventsRouter = AuthEventsRouter(EventBus.getDefault())
        // Each lambda returns true after posting, and each one captures its own type. For SignIn
        // and SignUp the LogoutEvent's first argument is true; for SignOut it is false.
        for (type in listOf(AuthServices.Type.SignIn, AuthServices.Type.SignUp, AuthServices.Type.SignOut)) {
            hooksManager.containsHook({
                authEventsRouter.notifyEvents(type)
                EventBus.getDefault().post(LogoutEvent(type != AuthServices.Type.SignOut, true))
                // PromotionRepository, QNARepository and RecentBooksService are on the older EventBus's default bus (the component's).
                de.greenrobot.event.EventBus.getDefault().post(when (type) {
                    AuthServices.Type.SignIn -> UserAuthenticationEvent.newSignInEvent()
                    AuthServices.Type.SignUp -> UserAuthenticationEvent.newSignUpEvent()
                    else -> UserAuthenticationEvent.newSignOutEvent()
                })
                true
            }, AuthHooks.HookPolicy(), type)
        }
        // Forces the Lazy to build the catalog now, so the catalog exists to receive the auth
        // events and the first foreground.
        catalogService.get()
    }

    /**
     * A background-priority Looper thread. Both lifecycle listener registration and network event
     * delivery are posted to it.
     */
    private fun initBackgroundHandlerThread() {
        val handlerThread = HandlerThread(BACKGROUND_HANDLER_THREAD_NAME, Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread.start()
        bgHandler = Handler(handlerThread.looper)
    }

    /**
     * The listener registration is posted to the handler, so the handler thread must start first.
     * If the order were reversed, bgHandler would still be null and the post would be skipped.
     */
    private fun initBackgroundTasks() {
        initBackgroundHandlerThread()
        registerLifeCycleListener()
    }

    private fun initApplicationLifeCycleListener() {
        appLifeCycle.listeners.add(this)
    }

    private fun initNetworkUpdateReceiver() {
        nwReceiver = PelnenixNetworkUpdateReceiver()
    }

    /**
     * Creates the questions channel and an "AccountChannel" at default importance. It is open, so
     * subclasses can add debug tools.
     */
    open fun initLoggerAndDebugToolsAndNotification() {
        // Register a channel for notifications
        createQuestionsNotificationChannelForSupportedVersions()
        val accountChannel = NotificationChannel(
            "AccountChannel",
            getString(R.string.notification_channel_account),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(accountChannel)
    }

    private fun initPelnenixIAP() {
        pelnenixIAP.init(create(this, foundationConfig, false))
    }

    private fun initIAPAnalyticsListener() {
        iapLibraryCallbacks.analyticsListener = iapAnalyticsListener
    }

    /**
     * From Android P on, gives WebView a per-process data directory suffix. Processes of one app
     * cannot share a WebView data directory. The suffix is the process name if one is found.
     * Otherwise it is the package name plus the current time: for package "p" at time 12345 the
     * suffix is "p_12345".
     */
    private fun defineWebViewCacheDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(applicationContext)
            val pName = processName ?: ""
            val packageName = packageName
            val suffix = if (TextUtils.isEmpty(pName)) packageName + "_" + System.currentTimeMillis() else pName
            // setDataDirectorySuffix throws once any WebView has been created in the process. Here
            // the failure is only logged.
            try {
                WebView.setDataDirectorySuffix(suffix)
            } catch (e: Exception) {
                Timber.e("PelnenixStudyApp.defineWebViewCacheDir() WebView.setDataDirectorySuffix(processName) was crashed ${e.message}")
            }
        }
    }

    /**
     * The order matters. Loggers come first so later steps can log. customInject must run before
     * any injected field is used. registerLifeCycleObserver creates the registry that the
     * lifecycle getter reads. appInstance is set before anything reads it through the companion
     * getters.
     */
    override fun onCreate() {
        super.onCreate()
        val buildConfig = StudyAppBuildConfig
        initEarlyLoggers(this, buildConfig)
        customInject()

        appInstance = this

        initDarkMode(applicationContext)
        defineWebViewCacheDir()
        initLoggerAndDebugToolsAndNotification()
        fcInitHelper.initFeatureConfiguration()
        initNetworkUpdateReceiver()
        initBackgroundTasks()
        initAuthHooks()
        registerLifeCycleObserver()

        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        // Save the screen dimensions to be used else where in the app
        if (LayoutOrientation.orientation() == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            LayoutOrientation.width = displayMetrics.widthPixels
            LayoutOrientation.screenHeight = displayMetrics.heightPixels
            LayoutOrientation.height = LayoutOrientation.screenHeight
            LayoutOrientation.screenWidth = LayoutOrientation.width
        } else {
            LayoutOrientation.width = displayMetrics.heightPixels
            LayoutOrientation.screenHeight = displayMetrics.widthPixels
            LayoutOrientation.height = LayoutOrientation.screenHeight
            LayoutOrientation.screenWidth = LayoutOrientation.width
        }

        // Creating a channel that already exists with the same values has no effect, so this
        // second call leaves the channel as it is.
        createQuestionsNotificationChannelForSupportedVersions()
        initPelnenixIAP()
        initIAPAnalyticsListener()
        componentPreLoader.preload()
        // run every registered initializer only once
        if (!appInitializer.isInitialized.getAndSet(true)) {
            for (initializer in appInitializer.initializers) {
                initializer.initialize()
            }
        }
        saveAnalyticsConfigToSharedPrefs(this, analyticsConfigProvider)
        brazeManager.resetSession()
    }

    /**
     * Creates the registry that backs lifecycle. It also subscribes appLifeCycle to the
     * process-wide lifecycle, which is what later drives onForeground and onBackground.
     */
    private fun registerLifeCycleObserver() {
        lifecycleRegistry = LifecycleRegistry(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifeCycle)
    }

    /**
     * Unregistering a receiver that is not registered throws, for example when a background comes
     * before any foreground. That exception is ignored.
     */
    override fun onBackground() {
        try {
            unregisterReceiver(nwReceiver)
        } catch (ignore: Exception) {
        }
        // Frame 0 is this method and frame 1 is its caller, so index 2 logs the frame that
        // triggered the caller.
        Timber.d(Throwable().stackTrace[2].toString())
    }

    /**
     * On Android 13 and above the receiver is registered as not exported. Older versions use the
     * overload without flags.
     */
    override fun onForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(nwReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(nwReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        Timber.d(Throwable().stackTrace[2].toString())
    }

    private fun registerLifeCycleListener() {
        bgHandler?.post {
            initApplicationLifeCycleListener()
        }
    }

    /**
     * Delivery to listeners is asynchronous on the background thread. The user property is
     * recorded as the string "true" or "false".
     */
    fun networkUpdate(isNetworkAvailable: Boolean) {
        fireNetworkEvent(isNetworkAvailable)
        analyticsService.setUserProperty(GLOBAL_PARAM_NETWORK_CONNECTED, isNetworkAvailable.toString())
    }

    /**
     * Returns false and leaves the size unchanged when the listener is already present.
     */
    fun addNwListener(listener: IPelnenixNWStateListener): Boolean {
        val result = nwListeners.add(listener)
        Logger2.i("PelnenixStudyApp:addNwListener - result(%b), size(%s)", result, nwListeners.size)
        return result
    }

    /**
     * Returns false when the listener was not registered.
     */
    fun removeNwListener(listener: IPelnenixNWStateListener): Boolean {
        val result = nwListeners.remove(listener)
        Logger2.i("PelnenixStudyApp:removeNwListener - result(%b), size(%s)", result, nwListeners.size)
        return result
    }

    /**
     * Holds the last created video component. Creating another replaces it, and release sets it to
     * null.
     */
    private var solutionFullScreenVideoComponent: SolutionFullScreenVideoComponent? = null

    /** The video screen's component (its presenter talks to this screen), held until the screen releases it. */
    fun createSolutionFullScreenVideoComponent(activity: SolutionFullScreenVideoActivity): SolutionFullScreenVideoComponent =
        getStudyAppInjector().add(VideoModule(activity)).also { solutionFullScreenVideoComponent = it }

    /**
     * Drops the held reference. Any later use needs a new create call.
     */
    fun releaseSolutionFullScreenVideoComponent() {
        solutionFullScreenVideoComponent = null
    }

    /**
     * Holds the edit question component under the same create-and-release rule.
     */
    private var editQuestionComponent: com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionComponent? = null

    /** The question edit's component (its presenter talks to this screen), held until the screen releases it. */
    fun createEditQuestionComponent(activity: com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity) =
        getStudyAppInjector().add(com.pelnenix.qna_old.wizard.editquestion.di.EditQuestionModule(activity)).also { editQuestionComponent = it }

    fun releaseEditQuestionComponent() {
        editQuestionComponent = null
    }

    /**
     * Holds the question page component under the same create-and-release rule.
     */
    private var questionAndAnswersComponent: com.pelnenix.qna.answers.di.QuestionAndAnswersComponent? = null

    /** The older question page's component, for its question (its presenter talks to this screen), held until the screen releases it. */
    fun createQuestionAndAnswersComponent(activity: com.pelnenix.qna.answers.QuestionAndAnswersActivity, questionId: String?) =
        getStudyAppInjector().add(com.pelnenix.qna.answers.di.QuestionAndAnswersModule(activity, questionId)).also { questionAndAnswersComponent = it }

    fun releaseQuestionAndAnswersComponent() {
        questionAndAnswersComponent = null
    }

    // listeners are notified on the background handler thread
    private fun fireNetworkEvent(isNetworkAvailable: Boolean) {
        // The pass walks a snapshot of the set. An exception from any listener is caught and
        // logged, and it ends the pass, so listeners after it miss this event.
        bgHandler?.post {
            try {
                val iterator = nwListeners.iterator()
                while (iterator.hasNext()) {
                    val nwListener = iterator.next()
                    if (nwListener != null) {
                        if (isNetworkAvailable) {
                            nwListener.networkAvailable()
                        } else {
                            nwListener.networkUnavailable()
                        }
                    }
                }
            } catch (ce: Exception) {
                Logger2.e("PelnenixStudyApp:fireNetworkEvent concurrent issue related to deleting of item while iterrating", ce)
            }
        }
    }

    /**
     * Finds this process's name by matching its pid in the running process list. Each process that
     * does not match is logged. Returns null when the context is null, when no pid matches, or
     * when any exception occurs, including one caused by a null process list.
     */
    private fun getProcessName(context: Context?): String? {
        context ?: return null
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (processInfo in manager.runningAppProcesses) {
                if (processInfo.pid == Process.myPid()) {
                    return processInfo.processName
                }
                Logger2.e("PelnenixStudyApp processInfo.pid=" + processInfo.pid + " android.os.Process.myPid()=" + Process.myPid() + " processInfo.processName=" + processInfo.processName)
            }
        } catch (e: Exception) {
            Logger2.e("PelnenixStudyApp getProcessName exception = $e")
        }
        return null
    }

    companion object {
        private const val BACKGROUND_HANDLER_THREAD_NAME = "PelnenixStudyApp Background thread"
        private const val GLOBAL_PARAM_NETWORK_CONNECTED = "network connection"
        /**
         * Set in onCreate. Before that, instance() returns null and the injector getters throw.
         */
        private var appInstance: PelnenixStudyApp? = null

        @JvmStatic
        fun instance(): PelnenixStudyApp? {
            return appInstance
        }

        /**
         * Each getter casts the same Hilt generated component to a different injector interface.
         * The cast depends on that component implementing all three.
         */
        @JvmStatic
        fun getStudyAppInjector(): StudyAppInjector = appInstance!!.generatedComponent() as StudyAppInjector

        @JvmStatic
        fun getAppInjector(): AppInjector = appInstance!!.generatedComponent() as AppInjector

        @JvmStatic
        fun getSDKInjector(): SDKInjector = appInstance!!.generatedComponent() as SDKInjector
    }

    /**
     * A private preferences file named by GENERAL_PREFS, looked up on each read.
     */
    val generalPreferences: SharedPreferences
        get() = getSharedPreferences(GENERAL_PREFS, Context.MODE_PRIVATE)

    fun getPrivatePreferences(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Keeps the environment that the developer settings chose, under the key that the older start reads. */
    fun setEnvironment(environment: String) {
        // apply writes asynchronously, so a read made immediately afterwards in another process
        // may not see the new value.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("pref_environment", environment).apply()
    }

    val version: String
        get() = StudyAppBuildConfig.versionName

    private fun createQuestionsNotificationChannelForSupportedVersions() {
        val questionChannel =
            NotificationChannel(
                NotificationChannel2.QUESTIONS_CHANNEL_ID.toString(),
                getString(R.string.notification_channel_questions),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(questionChannel)
    }

    /**
     * Copies the two New Relic switches from the resolved config into the default preferences.
     * Each edit is applied separately.
     */
    open fun saveAnalyticsConfigToSharedPrefs(context: Context, analyticsConfigProvider: ConfigProvider<AnalyticsConfig>) {
        // saves the necessary data from AnalyticsConfig in SharedPreferences
        val analyticsConfig = analyticsConfigProvider.resolve()
        val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPref.edit().putBoolean("pref_is_newrelic_logger_enabled", analyticsConfig.isNewRelicLoggerEnabled).apply()
        sharedPref.edit().putBoolean("pref_is_newrelic_adapter_enabled", analyticsConfig.isNewRelicAdapterEnabled).apply()
    }

    override fun evrerenHeadersWereUpdated(headers: HashMap<String, String>, appId: String) {}

    /**
     * Each blocked request adds a new view-event listener and tracks a view event. The solved and
     * cancelled callbacks below follow the same pattern with their own event types.
     */
    override fun evrerenRequestBlockedHandler(blockedUrl: String?, appId: String) {
        evreRenAnalytics.rioSDK.addListener(CaptchaViewEvent(evreRenAnalytics))
        evreRenAnalytics.analyticsService.trackEvent("fnd.Captcha.View")
    }

    override fun evrerenChallengeSolvedHandler(appId: String) {
        evreRenAnalytics.rioSDK.addListener(CaptchaSuccessEvent(evreRenAnalytics))
        evreRenAnalytics.analyticsService.trackEvent("fnd.Captcha.Success")
    }

    override fun evrerenChallengeCancelledHandler(appId: String) {
        evreRenAnalytics.rioSDK.addListener(CaptchaFailureEvent(evreRenAnalytics))
        evreRenAnalytics.analyticsService.trackEvent("fnd.Captcha.Failure")
    }
}
