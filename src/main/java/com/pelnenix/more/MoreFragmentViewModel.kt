package com.pelnenix.more

import access.state.AccessDataSource
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backbutton.MenuItemData
import app.backbutton.MenuItemType
import app.account.UserSession
import app.config3.AppCoroutineScope
import app.more.di.FeatureConfigStore
import app.rateapp.StudyRateAppManager
import applanguages.AppLanguagesManager
import auth.AuthStatusSource
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.LongAdder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import more.rio.MoreMenuTracker
import navigation3.Router

/**
 * The More menu's view model (the menu items and the home page's menu share it). Taps that the
 * hosting fragment handles (paywall, sign-out dialog, settings, help) come out of events.
 */
@HiltViewModel
class MoreFragmentViewModel @Inject constructor(
    val context: Context,
    val userService: UserService,
    val authApiService: AuthServices,
    val rateManager: StudyRateAppManager,
    val userSession: UserSession,
    val authStatusSource: AuthStatusSource,
    val subscriptionManager: AccessDataSource,
    val appLanguagesManager: AppLanguagesManager,
    val foundation: Foundation,
    val analytics: MoreMenuTracker,
    private val appScope: AppCoroutineScope,
    val cameraFirstFeatureConfiguration: CameraFirstFeatureConfiguration,
    val featureConfigStore: FeatureConfigStore,
) : ViewModel() {

    enum class Event { SubscriptionClicked, SignOut, NotificationSettingsClicked, HelpClicked }

    /** The menu emits with tryEmit from click handlers, so one event is buffered for the collector. */
    val events = MutableSharedFlow<Event>(extraBufferCapacity = 1)

    /** The menu's last help/feedback tap and how many there were. */
    val eventTracker = EventTracker()

    class EventTracker {
        val lastEvent = AtomicReference<String>()
        val eventCounter = LongAdder()
    }

    /**
     * The menu's entries in display order; an entry that does not apply stays in the list with
     * visible = false. Rebuilt whenever the sign-in state or the subscription changes.
     */
    val menuItems: StateFlow<List<MenuItemData>> =
        merge(authStatusSource.events, subscriptionManager.flow)
            .map { buildMenuItems() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, buildMenuItems())

    /**
     * Help raises HelpClicked, which the host opens only while the shared help center is enabled;
     * otherwise HelpCenter opens the app's own help screen. App languages opens the system's
     * per-app language settings, which exist from Android 13. Backdoor and remote config are for
     * test environments only.
     */
    private fun buildMenuItems(): List<MenuItemData> {
        val signedIn = userService.isLoggedIn()
        val sharedHelpCenter = foundation.sharedHelpCenter.enabled
        return listOf(
            MenuItemData(MenuItemType.Subscription, visible = !subscriptionManager.isAuthenticated()),
            MenuItemData(MenuItemType.MyAccount, visible = signedIn),
            MenuItemData(MenuItemType.DeviceManagement, visible = signedIn && foundation.isDeviceManagementEnabled),
            MenuItemData(MenuItemType.NotificationSettings),
            MenuItemData(
                MenuItemType.AppLanguages,
                visible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU,
                badgeConditionManager = appLanguagesManager,
            ),
            MenuItemData(MenuItemType.Spacer),
            MenuItemData(MenuItemType.Help, visible = sharedHelpCenter),
            MenuItemData(MenuItemType.HelpCenter, visible = !sharedHelpCenter),
            MenuItemData(MenuItemType.GiveFeedback),
            MenuItemData(MenuItemType.AboutTheApp),
            MenuItemData(MenuItemType.Backdoor, visible = foundation.isTestEnv),
            MenuItemData(MenuItemType.RemoteConfig, visible = foundation.isTestEnv),
            MenuItemData(MenuItemType.Spacer),
            MenuItemData(MenuItemType.SignOut, visible = signedIn),
        )
    }

    /** Set by the hosting fragment each time its view is created. */
    var navRouter: Router? = null

    /**
     * Runs once the user confirms the sign-out dialog: signs out, then resets the rate-app state.
     * It runs in the app scope so that closing the screen does not cut it short.
     */
    fun signOutContinuation() {
        appScope.launch {
            authApiService.signOut()
            rateManager.rateAppService.reset()
        }
    }
}
