/*
 * Decides whether to show the notification permission popup, and records each true answer, so
 * shouldShow is not a read-only query. It requires that the popup was not already shown by this
 * instance, that the user is logged in, that the API level is 33 or higher, that the permission is
 * not granted, and that the stored display count is below the configured maximum. Each true answer
 * sets the in-memory flag and adds one to the stored count.
 */
package com.pelnenix.home.fragments.home.onboarding

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.pelnenix.auth.api.UserService
import com.pelnenix.data.ConfigData

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushPopupConditionChecker
@Inject
constructor(
    private val userService: UserService,
    private val context: Context,
    private val configData: ConfigData,
) : DialogConditionChecker {
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PUSH_POP_UP_PREFS, Context.MODE_PRIVATE)
    // An in-memory flag that lives as long as this singleton, while the display count persists in
    // the preferences file.
    private val wasShownThisSession = AtomicBoolean(false)

    // A missing config, or a maximum of zero or less, means no cap. For example, a maximum of 3
    // allows the popup at stored counts 0, 1 and 2.
    private fun ConfigData.getMaxPushOptInCount() =
        pushPopupOptInConfig
            ?.homeMaxDisplayCount
            ?.takeIf { it > 0 }
            ?.let { pushPopupOptInConfig.homeMaxDisplayCount }
            ?: Int.MAX_VALUE

    private fun SharedPreferences.getPushNotificationDisplayCount() =
        getInt(PUSH_POP_UP_DISPLAY_COUNT, 0)

    private fun SharedPreferences.setPushNotificationDisplayCount(value: Int) {
        edit { putInt(PUSH_POP_UP_DISPLAY_COUNT, value) }
    }

    private fun hasPushNotificationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED

    private fun isOverMaxDisplayCount(): Boolean =
        sharedPrefs.getPushNotificationDisplayCount() >= configData.getMaxPushOptInCount()

    private fun shouldShowPopup(): Boolean =
        !wasShownThisSession.get() &&
            userService.isLoggedIn() &&
            Build.VERSION.SDK_INT >= TIRAMISU &&
            !hasPushNotificationPermission() &&
            !isOverMaxDisplayCount()

    // On true, this marks the popup as shown and raises the stored count by one, from 2 to 3 for
    // example.
    override fun shouldShow(): Boolean =
        shouldShowPopup().also { shouldShow ->
            if (shouldShow) {
                wasShownThisSession.set(true)
                sharedPrefs.setPushNotificationDisplayCount(
                    sharedPrefs.getPushNotificationDisplayCount() + 1
                )
            }
        }
}
