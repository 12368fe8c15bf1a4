/*
 * Collects device and app facts once, at construction, into one shared map. Each getAttributes
 * call then adds Branch referring params, sign-in state, login type and subscription state to that
 * same map and returns it. Geo_Location is filled in by a coroutine on the app scope, so it is
 * missing until that fetch completes.
 */
package app.analytics.branch

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import io.branch.referral.Branch
import com.pelnenix.auth.api.UserService
import access.state.AccessDataSource
import auth.token.TokenSource
import app.config3.AppCoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BranchAttributesData @Inject constructor(
    context: Context,
    private val subscriptionManager: AccessDataSource,
    private val userService: UserService,
    private val geolocationService: TokenSource,
    appScope: AppCoroutineScope,
) {

    /**
     * One map serves as both the device data and the attribute result; getAttributes returns this
     * same instance, so callers share and mutate it.
     */
    val deviceData: HashMap<String, Any?> = HashMap()

    init {
        deviceData["Device"] = Build.MODEL
        deviceData["Manufacturer"] = Build.MANUFACTURER
        deviceData["Operating_System"] = "Android"
        // Stored as the integer API level, not the release string.
        deviceData["OS_Version"] = Build.VERSION.SDK_INT

        val locale = Locale.getDefault().language
        deviceData["Device_Locale"] = locale

        // Dynamic App data
        val packageName = context.packageName
        val app: ApplicationInfo = context.applicationInfo
        val pm = context.packageManager

        val appName = app.loadLabel(pm)
        deviceData["App_Name"] = appName

        val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        // versionName is nullable, so App_Version may be stored as null.
        val appVersion = packageInfo.versionName
        deviceData["App_Version"] = appVersion

        // Runs after the constructor returns; until fetchToken completes, getAttributes results
        // have no Geo_Location key.
        appScope.launch {
            val location = geolocationService.fetchToken(forceRefresh = false)
            deviceData["Geo_Location"] = location
        }
    }

    fun getAttributes(): HashMap<String, Any?> {
        // Branch is set up only when the analytics config enables it (BranchInitializer), as the other callers of
        // getInstance allow for; without it there are no referring params.
        val params = Branch.getInstance()?.getLatestReferringParams() ?: JSONObject()

        // This is an alias, not a copy, so keys persist across calls: a Branch key written once
        // stays even when later params lack it.
        val attributes = deviceData

        if (params.has("~channel")) {
            attributes["Branch_Channel"] = params.getString("~channel")
        }

        if (params.has("~campaign")) {
            attributes["Branch_Campaign"] = params.getString("~campaign")
        }

        if (params.has("~feature")) {
            attributes["Branch_Feature"] = params.getString("~feature")
        }

        if (params.has("~tags")) {
            attributes["Branch_Tags"] = params.getString("~tags")
        }

        if (params.has("~referring_link")) {
            attributes["Branch_Referring_Link"] = params.getString("~referring_link")
        }

        //  Determine auth status
        attributes["Auth_Status"] =
            if (userService.isLoggedIn()) "Signed In" else "Anonymous"

        //  Get login type
        attributes["Auth_Method"] = userService.getLoginType().value

        // The value depends only on isAuthenticated; the key contains a space, unlike the others.
        attributes["Subscription Status"] = if (subscriptionManager.isAuthenticated()) {
            "Subscription"
        } else {
            "Non subscriber"
        }

        return attributes
    }
}
