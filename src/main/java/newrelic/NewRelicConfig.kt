/*
 * Holds New Relic settings, namely the API key, app token and the user, experiment and session
 * providers, plus values derived from the Android context.
 */
package newrelic

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import app.analytics.di.AppNameLambda
import app.analytics.di.ConsentLambda
import app.analytics.di.ExperimentsLambda
import app.analytics.di.SessionIdLambda
import app.analytics.di.SessionIdReference

class NewRelicConfig(
    val apiKey: String,
    context: Context,
    sessionIdLambda: SessionIdLambda,
    val appToken: String,
    val userIdProvider: SessionIdReference,
    val experimentsProvider: ExperimentsLambda,
    val sessionIdProvider: ConsentLambda,
    appNameLambda: AppNameLambda,
) {
    /**
     * Computes the app name on the first read of value and reuses it afterwards.
     */
    val sessionIdLazy = lazy(SessionIdSupplier(appNameLambda))

    /** falls back to a default id until the lambda returns one */
    private val sessionIdDelegate = SessionIdDelegate(sessionIdLambda)
    val newRelicSessionId: String by sessionIdDelegate

    /**
     * Read once at construction; getVersionCode uses longVersionCode from API 28 and the
     * deprecated versionCode below it, cut to 20 characters.
     */
    val packageInfo: PackageInfo = context.packageManager
        .getPackageInfo(context.packageName, 0)

    /** calculate `versionCode` properly for <P devices */
    fun getVersionCode(): String =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            packageInfo.longVersionCode.toString()
        else
            @Suppress("DEPRECATION") packageInfo.versionCode.toString()).take(20)
}
