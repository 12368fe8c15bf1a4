/*
 * Decides whether the notification-permission prompt may appear and counts how often the custom
 * and native prompts were shown. Both counts live in a private preferences file and are capped at
 * MAX_DIALOG_VIEWS. With the cap at 1, each prompt is allowed once until that file is cleared.
 * shouldShow checks only the OS version, login and the permission, never the counts, so
 * canShowCustom and canShowNative are the separate count gates.
 */
package com.pelnenix.paq.push_opt_in

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.pelnenix.auth.api.UserService
import javax.inject.Inject
import javax.inject.Singleton

private const val PAQ_PUSH_POP_UP_PREFS = "paq_push_pop_up_prefs"
private const val PAQ_CUSTOM_PUSH_POP_UP_DISPLAY_COUNT = "paq_custom_push_pop_up_display_count"
private const val PAQ_NATIVE_PUSH_POP_UP_DISPLAY_COUNT = "paq_native_push_pop_up_display_count"
private const val MAX_DIALOG_VIEWS = 1

@Singleton
class PushPopupConditionChecker @Inject constructor(
    private val userService: UserService,
    private val context: Context
) {
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(PAQ_PUSH_POP_UP_PREFS, Context.MODE_PRIVATE)

    fun canShowCustom() = getCustomPopupDisplayCount(sharedPrefs) < MAX_DIALOG_VIEWS

    fun canShowNative() = getNativePopupDisplayCount(sharedPrefs) < MAX_DIALOG_VIEWS

    /**
     * Increments only below the cap, so the count stored by this method never passes
     * MAX_DIALOG_VIEWS, and later calls do nothing.
     */
    fun customShown() {
        if (getCustomPopupDisplayCount(sharedPrefs) < MAX_DIALOG_VIEWS) {
            setCustomPopupDisplayCount(
                sharedPrefs,
                getCustomPopupDisplayCount(sharedPrefs)
                    .plus(1)
            )
        }
    }

    fun nativeShown() {
        if (getNativePopupDisplayCount(sharedPrefs) < MAX_DIALOG_VIEWS) {
            setNativePopupDisplayCount(
                sharedPrefs,
                getNativePopupDisplayCount(sharedPrefs)
                    .plus(1)
            )
        }
    }

    private fun getCustomPopupDisplayCount(prefs: SharedPreferences): Int {
        return prefs.getInt(PAQ_CUSTOM_PUSH_POP_UP_DISPLAY_COUNT, 0)
    }

    private fun setCustomPopupDisplayCount(prefs: SharedPreferences, value: Int) {
        val editor = prefs.edit()
        editor.putInt(PAQ_CUSTOM_PUSH_POP_UP_DISPLAY_COUNT, value)
        // apply writes to disk asynchronously, but the in-memory value updates at once, so an
        // immediate canShowCustom already sees the new count.
        editor.apply()
    }

    private fun getNativePopupDisplayCount(prefs: SharedPreferences): Int {
        return prefs.getInt(PAQ_NATIVE_PUSH_POP_UP_DISPLAY_COUNT, 0)
    }

    private fun setNativePopupDisplayCount(prefs: SharedPreferences, value: Int) {
        val editor = prefs.edit()
        editor.putInt(PAQ_NATIVE_PUSH_POP_UP_DISPLAY_COUNT, value)
        editor.apply()
    }

    fun shouldShow(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so below that
        // shouldShow always returns false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            userService.isLoggedIn() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasPushNotificationPermission()
        } else {
            false
        }
    }

    private fun hasPushNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }
}
