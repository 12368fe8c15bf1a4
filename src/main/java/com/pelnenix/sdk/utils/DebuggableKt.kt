/*
 * Tests the FLAG_DEBUGGABLE bit in the app's flags; the infix and binds tighter than !=, so the
 * mask is applied before the comparison.
 */
package com.pelnenix.sdk.utils

import android.content.Context
import android.content.pm.ApplicationInfo

fun Context.isApplicationDebuggable(): Boolean {
    return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
