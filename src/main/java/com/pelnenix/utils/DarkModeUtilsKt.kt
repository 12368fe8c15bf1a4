@file:JvmName("DarkModeUtilsKt")

package com.pelnenix.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager

/* Stored dark mode options: 0 manual ON, 1 manual OFF, 2 follow system */
const val DARK_MODE_KEY = "dark.mode.key"

fun initDarkMode(context: Context){
    val currentMode = getCurrentMode(context)
    invalidateMode(currentMode)
}

fun getCurrentMode(context: Context): Int{
    val appPrefs = PreferenceManager.getDefaultSharedPreferences(context)
    // Defaults to 2 (follow system) when no mode has been stored.
    return appPrefs.getInt(DARK_MODE_KEY, 2)
}

private fun invalidateMode(mode: Int) {
    // Values outside 0 to 2 match no branch and leave the current night mode unchanged.
    when(mode){
        0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}

fun setDarkMode(context: Context, mode: Int){
    val appPrefs = PreferenceManager.getDefaultSharedPreferences(context)
    val editor = appPrefs.edit()
    editor.putInt(DARK_MODE_KEY, mode)
    // apply() persists in the background, but the mode below takes effect immediately either way.
    editor.apply()
    invalidateMode(mode)
}

/** Whether the current configuration of the given context is in night mode. **/
fun isDarkModeEnabled(context: Context): Boolean =
    context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** Dark mode as chosen in the app, falling back to the configuration when following the system. **/
fun Context.isDarkModeEnabledLocal(): Boolean {
    val mode = getCurrentMode(this)
    // Any stored value other than 0 or 1 defers to the system configuration.
    return when(mode){
        0 -> true
        1 -> false
        else -> isDarkModeEnabled(this)
    }
}

fun darkModeDeviceParams(context: Context): String {
    val mode = getCurrentMode(context)
    // Same mapping as above, but the system case also reports the resolved result.
    return when(mode){
        0 -> "dark-manual"
        1 -> "light-manual"
        else -> if (isDarkModeEnabled(context)) "dark" else "light"
    }

}
