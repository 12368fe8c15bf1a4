/*
 * Tells whether the app is running as first installed or after an update, by comparing the
 * package's first install time with its last update time.
 */
package com.pelnenix.utils

import android.content.Context
import android.content.pm.PackageManager
import timber.log.Timber

fun isFreshInstallation(context: Context): Boolean {
    var result = false
    try {
        result = (
                context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).firstInstallTime == context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                ).lastUpdateTime
                )
    } catch (e: PackageManager.NameNotFoundException) {
        // A missing package is logged and counts as not fresh, so isUpdatedInstallation then
        // returns true.
        Timber.e("AppVersionUtils:isFreshInstallation error]: [$e]")
    }
    return result
}

fun isUpdatedInstallation(context: Context): Boolean {
    return !isFreshInstallation(context)
}
