/*
 * Adds name, version and build entries to the shared map from the package manager's info for the
 * app's own package.
 */
package info

import android.content.Context
import android.os.Build
import app.metrics.MapContributor

/** The app's attributes (name, version, build) for the logger's common block. */
class AppInfoSource(private val context: Context) : MapContributor {

    override fun contribute(map: LinkedHashMap<String, Any?>) {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        map["app_name"] = context.packageName
        map["app_ver"] = packageInfo.versionName?.take(20)
        // From API 28 the long version code is used, and below that the int one; like the version
        // name, it is cut to 20 characters.
        map["app_build"] = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toString()
            else @Suppress("DEPRECATION") packageInfo.versionCode.toString()).take(20)
    }
}
