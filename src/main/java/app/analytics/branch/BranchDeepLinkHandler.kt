/*
 * Handles the end of a Branch session init by turning its referring params into an in-app deep
 * link. On error, or when there is no deep link path, it delivers null to the activity. Otherwise
 * it prefixes the path with urlPrefix, parses it as a Uri, and gives it to the activity if the
 * activity implements DeepLinkListener. If not, it launches an ACTION_VIEW intent instead.
 */
package app.analytics.branch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import io.branch.referral.Branch
import io.branch.referral.BranchError
import com.pelnenix.analytics.api.AnalyticsLogger
import org.json.JSONObject

class BranchDeepLinkHandler(
    private val activity: Activity,
    private val urlPrefix: String?
) : Branch.BranchReferralInitListener {

    /**
     * Every path below calls deliverDeepLink once, with either the link's uri or null.
     */
    override fun onInitFinished(
        linkProperties: JSONObject?,
        error: BranchError?
    ) {
        if (error != null) {
            AnalyticsLogger.info("BRANCH SDK [%s]", error.message)
            deliverDeepLink(activity, null)
            return
        }

        AnalyticsLogger.error("BRANCH SDK [%s]", linkProperties.toString())

        linkProperties?.let { properties ->
            var deepLinkPath = properties.optString("\$android_deeplink_path")
            // optString returns an empty string for a missing key, so this check also covers an
            // absent path.
            if (!deepLinkPath.isNullOrEmpty()) {
                deepLinkPath = (urlPrefix ?: "") + deepLinkPath

                val deeplinkUri = Uri.parse(deepLinkPath)

                AnalyticsLogger.error("BRANCH SDK converted to deeplink [%s] ", deeplinkUri)

                if (!deliverDeepLink(activity, deeplinkUri)){
                    // Deeplink not handled, open it with a VIEW intent
                    val onAppOpenIntent = Intent(Intent.ACTION_VIEW)
                    onAppOpenIntent.data = deeplinkUri
                    // Throws ActivityNotFoundException if no installed activity handles this uri.
                    activity.startActivity(onAppOpenIntent)
                }

                // Returning here skips the null delivery below, so the listener hears only once.
                return
            }
        }

        deliverDeepLink(activity, null)
    }
}
