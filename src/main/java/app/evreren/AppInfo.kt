/*
 * Plain holder of app identity, versions and instant-app status, fixed at construction.
 */
package app.evreren

class AppInfo(
    val packageName: String,
    val appName: String,
    val appVersion: String,
    val pxSDKVersion: String,
    val isInstantApp: Boolean,
)
