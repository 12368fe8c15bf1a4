/*
 * Works out the usable screen height in pixels. On Android R and later it uses window metrics and
 * system bar insets; on older versions it subtracts the navigation bar dimension from the real
 * display height.
 */
package com.pelnenix.utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewConfiguration
import android.view.WindowInsets
import android.view.WindowManager

@Suppress("DEPRECATION")
fun getNavigationBarHeightLegacy(context: Context): Int {
    val hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
    // getIdentifier returns 0 when the resource is absent, so the height is then 0, as it is on
    // devices with a permanent menu key.
    val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0 && !hasMenuKey) context.resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.getScreenHeight(): Int? {
    val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return null
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = wm.currentWindowMetrics
        val windowInsets = metrics.windowInsets
        val insets = windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        // Insets are taken ignoring visibility, so hidden bars still count: bounds of 2400 with
        // top 80 and bottom 120 give 2200.
        metrics.bounds.height() - insets.top - insets.bottom
    } else {
        val size = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay?.getRealMetrics(size)
        size.heightPixels - getNavigationBarHeightLegacy(this)
    }
}
