/*
 * Sets up Branch at app start, but only when the remote analytics config exists and enables it. It
 * creates the auto instance, turns tracking on or off from the consent state for SDKId.Branch, and
 * attaches the visitor id and app language as request metadata. It then registers a consent status
 * callback that repeats those same steps on each status it receives.
 */
package app.analytics.branch

import android.content.Context
import com.pelnenix.analytics.api.AnalyticsConfig
import com.pelnenix.core.privacy.api.SDKId
import com.pelnenix.utils.appLanguage
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import app.config3.InitializationListener
import io.branch.referral.Branch
import ralleto.RalleToManager
import app.remoteconfig2.ConfigProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BranchInitializer @Inject constructor(
    private val oneTrustSDK: RalleToManager,
    private val deviceIdProvider: DeviceIdProvider,
    private val appContext: Context,
    private val analyticsConfigProvider: ConfigProvider<AnalyticsConfig>
) : InitializationListener {
    override fun initialize() {
        // With no config, Branch is never set up, and Branch.getInstance callers must handle a
        // null instance.
        val analyticsConfig = analyticsConfigProvider.get() ?: return
        if (!analyticsConfig.isBranchEnabled) {
            return
        }

        // Initialize the Branch object
        val branchInstance = Branch.getAutoInstance(appContext)
        val sdkId = SDKId.Branch

        // Tracking is disabled whenever consent for Branch is not enabled.
        branchInstance.disableTracking(!oneTrustSDK.isEnabled(sdkId))

        Branch.getInstance()?.setRequestMetadata(
            "pelnenix_visitor_id",
            deviceIdProvider.getVisitorId(appContext)
        )

        val appLanguage = appContext.appLanguage
        // A null app language leaves app_language unset.
        appLanguage?.let {
            Branch.getInstance()?.setRequestMetadata(
                "app_language",
                it
            )
        }

        // Each status delivered toggles tracking again and sets both metadata keys again, with
        // current values.
        oneTrustSDK.checkStatus(sdkId) { status ->
            branchInstance.disableTracking(!status)

            Branch.getInstance()?.setRequestMetadata(
                "pelnenix_visitor_id",
                deviceIdProvider.getVisitorId(appContext)
            )

            val appLanguage = appContext.appLanguage
            appLanguage?.let {
                Branch.getInstance()?.setRequestMetadata(
                    "app_language",
                    it
                )
            }
        }
    }
}
