package deeplinks

import android.app.Activity
import app.analytics.branch.BranchDeepLinkHandler
import com.pelnenix.analytics.api.AnalyticsConfig
import io.branch.referral.Branch
import navigation.DeepLinkHandler

/**
 * Starts an older screen's deep-link session as PelnenixActivityV2 does: with Branch off (or no
 * analytics config) the screen is told there is no deep link; with it on, Branch's session is
 * started (onStart, with the intent's data) or started again (onNewIntent).
 */
object DeepLinkDispatcher {

    @JvmStatic
    fun dispatchOnStart(activity: Activity, scheme: String, config: AnalyticsConfig?, handler: DeepLinkHandler) {
        if (config?.isBranchEnabled != true) {
            handler.onDeepLink(activity, null)
        } else {
            Branch.sessionBuilder(activity).withCallback(BranchDeepLinkHandler(activity, scheme))
                .withData(activity.intent.data).init()
        }
    }

    @JvmStatic
    fun dispatchOnNewIntent(activity: Activity, scheme: String, config: AnalyticsConfig?, handler: DeepLinkHandler) {
        if (config?.isBranchEnabled != true) {
            handler.onDeepLink(activity, null)
        } else {
            Branch.sessionBuilder(activity).withCallback(BranchDeepLinkHandler(activity, scheme)).reInit()
        }
    }
}
