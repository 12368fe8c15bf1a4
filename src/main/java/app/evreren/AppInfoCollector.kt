/*
 * Reads the package name, display label, version name, an SDK version and instant-app status from
 * a Context, and returns them as one AppInfo.
 */
package app.evreren

import android.content.Context

import com.google.android.gms.instantapps.InstantApps
import com.evreren.mobile_sdk.EvreRen

object AppInfoCollector {
    /**
     * Silences the deprecation warning for getPackageInfo(String, Int), which is used below.
     */
    @Suppress("DEPRECATION")
    fun collectAppInfo(context: Context): AppInfo {
        val packageName = context.applicationContext.packageName

        // Get app name
        val applicationInfo = context.applicationInfo
        val labelRes = applicationInfo.labelRes
        // A labelRes of zero means the label has no string resource, so the raw nonLocalizedLabel
        // is used instead.
        val appName = if (labelRes == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            context.getString(labelRes)
        }

        // Get app version
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val appVersion = packageInfo.versionName

        // Get PX SDK version
        val pxSdkVersion = EvreRen.sdkVersion()

        // Check if instant app
        val isInstantApp = InstantApps.getPackageManagerCompat(context).isInstantApp()

        return AppInfo(packageName, appName, appVersion, pxSdkVersion, isInstantApp)
    }
}
