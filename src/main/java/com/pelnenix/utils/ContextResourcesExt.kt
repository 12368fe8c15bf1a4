package com.pelnenix.utils

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import java.util.Locale

/** The string [resId] in [locale], whatever the device's language (for analytics kept in one language). */
fun Context.getStringLocaled(resId: Int, locale: Locale): String {
    val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
    return createConfigurationContext(configuration).getString(resId)
}

/** The status bar's height in pixels, 0 where the system declares none. */
fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** The theme's action bar height in pixels, 0 where the theme declares none. */
fun Context.getActionBarHeight(): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
        TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
    } else 0
}
