/*
 * Hosts the chat screen in its own activity. On a fresh start it reads ChatParams from the
 * launching intent and opens a ChatFragment through the router; if the params are absent, it runs
 * ChatMissingParamsLambda instead. The layout's container view is handed to
 * RootNavigatorStateManager together with the router registry and the fragment manager. On finish,
 * it tracks a pending sprig event if a preference flag is set, and then plays a slide-down exit
 * animation.
 */
package com.pelnenix.feature.chat.impl.ui

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.announcements.SprigManager
import app.chat.ui.ChatMissingParamsLambda
import app.navigation2.RootNavigatorStateManager
import app.router.RouterProvider as NavigationLibraryAPI
import auth.AuthStatusSource
import auth.SignOutObserver
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.R
import databinding.ChatActivityBinding
import navigation3.Router
import navigation3.RouterProvider
import navigation.getCicerone
import screens.Screen
import screenshotapi.ScreenshotWrapper
import chat.core.ChatScreenState as ChatSettings
import javax.inject.Inject

class ChatWrapperActivity : Hilt_ChatWrapperActivity(), RouterProvider {

    @Inject
    lateinit var navigationLibraryAPI: NavigationLibraryAPI

    @Inject
    lateinit var screenshotWrapper: ScreenshotWrapper

    @Inject
    lateinit var sprigManager: SprigManager

    @Inject
    lateinit var chatSettings: ChatSettings

    @Inject
    lateinit var authStateNotifier: AuthStatusSource

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val authStateBinder = SignOutObserver

    /**
     * The binding is built by hand and throws NullPointerException if the layout has no container
     * view. LazyThreadSafetyMode.NONE does no locking, so it must only be read on the main thread,
     * as onCreate does.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.cht_activity_chat, null, false)
        val root = view as CoordinatorLayout
        val containerId = R.id.container
        val container = ViewBindings.findChildViewById<FrameLayout>(view, containerId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(containerId)
            )
        ChatActivityBinding(root, container)
    }

    /**
     * This is null when the extra is absent. Before API 33 the untyped getter is used with a safe
     * cast, so an extra of another type also gives null instead of throwing.
     */
    private val chatParams: ChatParams? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("chat_screen_params", ChatParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("chat_screen_params") as? ChatParams
        }
    }

    override fun finish() {
        // The flag is cleared before the event is tracked, so each time the flag is set, finish
        // sends the event once. apply() writes the change asynchronously.
        if (sharedPreferences.getBoolean("sprig_just_subscribe", false)) {
            sharedPreferences.edit().putBoolean("sprig_just_subscribe", false).apply()
            sprigManager.trackEvent("Dismiss Chat Page Purchase")
        }
        super.finish()
        // API 34 and above use overrideActivityTransition; older versions use
        // overridePendingTransition with the same pair: the incoming screen is not animated and
        // the chat slides down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.no_animation,
                R.anim.slide_down
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
        }
    }

    /**
     * The router is looked up in the registry on every access; it is not cached.
     */
    override val router: Router
        get() = getCicerone(navigationLibraryAPI.getRouterRegistry()).router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        authStateBinder.observeLogout(this, authStateNotifier)

        window.statusBarColor = ContextCompat.getColor(this, R.color.horizon_secondary_050)

        // This instance is not stored. It gets the lifecycle, the router registry, the fragment
        // manager and the container id, and it is created before the first navigateTo below.
        RootNavigatorStateManager(
            lifecycle = lifecycle,
            ciceroneProvider = navigationLibraryAPI.getRouterRegistry(),
            activity = this,
            manager = supportFragmentManager,
            containerId = binding.container.id
        )

        // Navigation only runs on first creation, so a restored fragment is not pushed a second
        // time after recreation.
        if (savedInstanceState == null) {
            val chatParams = chatParams
            if (chatParams != null) {
                val screen = Screen.create(
                    resultCallback = { ChatFragment.newInstance(chatParams, true) }
                )
                router.navigateTo(screen)
            } else {
                ChatMissingParamsLambda(this)()
            }
        }

        // The attach call passes an empty callback.
        screenshotWrapper.attach(lifecycle, window) {}
    }

    companion object
}
