/*
 * Hosts the checklist Compose screen and keeps the push-notification tier in step with the system
 * setting. On create it starts the checklist manager's day-1 flows in the manager's own scope,
 * builds the root navigator for android.R.id.content and sets the themed content. On every resume
 * it checks the notification state again.
 */
package com.pelnenix.feature.achievement.impl.ui

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.navigation2.RootNavigatorStateManager
import app.router.RouterRegistry
import achievement.checklist.compose.ChecklistThemeContent
import achievement.checklist.compose.PushPermissionResultCallback
import checklist3.AchievementTier
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.getCicerone as cicerone
import navigation3.Router
import navigation3.RouterProvider

@AndroidEntryPoint
class ChecklistScreenActivity : Hilt_ChecklistScreenActivity(), RouterProvider {
    val viewModel by viewModels<ChecklistViewModel>()

    @Inject lateinit var ciceroneProvider: RouterRegistry
    /**
     * Resolved on first use, after Hilt has injected ciceroneProvider. The cast fails at runtime
     * if the registry's router is not a navigation3 Router.
     */
    private val lazyRouter: Router by lazy { cicerone(ciceroneProvider).router as Router }

    /**
     * Empty string when the launching intent carries no SOURCE_KEY extra.
     */
    val sourceKey: String by lazy { intent.getStringExtra("SOURCE_KEY") ?: "" }

    /**
     * Registered as a property initializer so that it exists before the activity reaches STARTED,
     * which registerForActivityResult requires.
     */
    val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PushPermissionResultCallback(this),
    )

    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}
    }

    override val router: Router
        get() = lazyRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val checklistManager = viewModel.checklistManager
        checklistManager.scope.launch {
            checklistManager.initializeDay1Flows()
        }

        val rootNavigator = RootNavigatorStateManager(
            lifecycle,
            ciceroneProvider,
            this,
            supportFragmentManager,
            android.R.id.content
        )
        setContent {
            ChecklistThemeContent(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Below Android 13 there is no runtime notification permission, so the tier counts as
        // granted. Running this in onResume also catches a change made in system settings while
        // the screen was away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            getSystemService(NotificationManager::class.java).areNotificationsEnabled()
        ) {
            viewModel.checklistManager.onActionChanged(AchievementTier.ALLOW_PUSH_NOTIFICATION, false)
        }
    }
}
