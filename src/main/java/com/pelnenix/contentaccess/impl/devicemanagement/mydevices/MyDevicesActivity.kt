/*
 * Hosts the Compose device-list screen, which reads a source string and a serialized
 * ActivityResultType from the Intent that createIntent builds. onCreate constructs
 * RootNavigatorStateManager with the activity's lifecycle, fragment manager and content container
 * before setting content. The screen's callbacks can close the activity, start sign-in through
 * router, or return RESULT_OK. A finished sign-in comes back to onReAuthResult, which resumes the
 * swap saved in the view model's pendingState.
 */
package com.pelnenix.contentaccess.impl.devicemanagement.mydevices

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.device.mfa.ActivityResultType
import app.navigation2.RootNavigatorStateManager
import androidx.lifecycle.viewModelScope
import auth.AuthSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import auth.AccountSharingViewState
import auth.AuthNavigationEvent
import com.pelnenix.uicomponents.horizon.HorizonTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import mydevices.ui.myDevicesScreen
import app.router.RouterProvider as NavigationLibraryAPI
import app.router.RouterRegistry
import navigation3.Router
import navigation3.RouterProvider
import navigation.getCicerone

@AndroidEntryPoint(FragmentActivity::class)
class MyDevicesActivity : Hilt_MyDevicesActivity(), RouterProvider {

    companion object {
        private const val PARAMETERS_EXTRA = "source"
        private const val EXTRA_RESULT_TYPE = "result_type"
        /**
         * A missing source extra makes composition throw. A missing or wrong-typed result type
         * only means RESULT_OK is never sent.
         */
        fun createIntent(context: Context, source: String, activityResultType: ActivityResultType): Intent =
                Intent(context, MyDevicesActivity::class.java).apply {
                    putExtra(PARAMETERS_EXTRA, source)
                    putExtra(EXTRA_RESULT_TYPE, activityResultType)
                }


    }

    @Inject
    lateinit var ciceroneProvider: RouterRegistry

    @Inject
    lateinit var navigationLibraryProvider: Provider<NavigationLibraryAPI>

    /**
     * The lazy delegate waits to read the lateinit ciceroneProvider until router is first used,
     * after Hilt has injected it.
     */
    override val router: Router by lazy {
        getCicerone(ciceroneProvider).router
    }

    /**
     * This is the same instance whose pendingState, userService and analytics onReAuthResult reads
     * after sign-in.
     */
    val viewModel: MyDevicesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The manager is built from navigationLibraryProvider's registry, which is a different
        // source from the one router uses.
        RootNavigatorStateManager(
            lifecycle = lifecycle,
            ciceroneProvider = navigationLibraryProvider.get().getRouterRegistry(),
            activity = this,
            manager = supportFragmentManager,
            containerId = android.R.id.content,
        )

        setContent {
            HorizonTheme {
                myDevicesScreen(
                    source = intent.getStringExtra(PARAMETERS_EXTRA)
                        ?: throw RuntimeException("Missing extra '\$PARAMETERS_EXTRA'"),
                    onBackClicked = { finish() },
                    onReAuthenticate = {
                        router.setResultListener("auth_activity_result_key") { onReAuthResult(it) }
                        router.navigateTo(
                            AuthNavigationEvent.WelcomeSocialNavigation(
                                source = "deviceSwap",
                                resultType = AccountSharingViewState.ACTIVITY_RESULT,
                            )
                        )
                    },
                    checkActivityResult = {
                        val resultType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra(EXTRA_RESULT_TYPE, ActivityResultType::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getSerializableExtra(EXTRA_RESULT_TYPE) as? ActivityResultType
                        }
                        if (resultType == ActivityResultType.SEND_ACTIVITY_RESULT) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                )
            }
        }
    }

    /**
     * The sign-in result after a swap needed a fresh sign-in. Any result other than AuthSuccess is
     * dropped; the swap only proceeds when the signed-in user is the one that started it.
     */
    private fun onReAuthResult(data: Any) {
        if (data !is AuthSuccess) return
        val state = viewModel.pendingState
        // With nothing pending there is no swap to resume, so the sign-in result is only logged.
        if (state == null) {
            Logger2.forest.info("onReAuthComplete: mfaInterruptionState is empty")
            return
        }
        // MfaInterruptionState keeps the user id that swapDevice stored in its first field.
        if (state.userCurrentDeviceID == viewModel.userService.getUserId()) {
            viewModel.myDevicesAnalytics.trackEvent(DeviceManagementEvent.SwapReStarted)
            // Runs in viewModelScope, so it is cancelled if the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // Only the device saved in pendingState is passed, not the user id it was checked
                // against.
                swapDevice(viewModel, state.swapOutDevice)
            }
        } else {
            Logger2.forest.info("onReAuthComplete: user was changed")
        }
    }
}
