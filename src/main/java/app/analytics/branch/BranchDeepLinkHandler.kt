package app.analytics.branch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.b0_2
import io.branch.referral.Branch
import io.branch.referral.BranchError
import com.pelnenix.analytics.api.AnalyticsLogger
import org.json.JSONObject

class BranchDeepLinkHandler(
    private val activity: Activity,
    private val urlPrefix: String?
) : Branch.BranchReferralInitListener {

    /**
     * Every path below calls b0_2.n once, with either the link's uri or null.
     */
    override fun onInitFinished(
        linkProperties: JSONObject?,
        error: BranchError?
    ) {
        if (error != null) {
            AnalyticsLogger.info("BRANCH SDK [%s]", error.message)
            b0_2.n(activity, null)
            return
        }

        AnalyticsLogger.error("BRANCH SDK [%s]", linkProperties.toString())

        linkProperties?.let { properties ->
            var deepLinkPath = properties.optString("\$android_deeplink_path")
            if (!deepLinkPath.isNullOrEmpty()) {
                deepLinkPath = urlPrefix + deepLinkPath

                val deeplinkUri = Uri.parse(deepLinkPath)

                AnalyticsLogger.error("BRANCH SDK converted to deeplink [%s] ", deeplinkUri)

                if (!b0_2.n(activity, deeplinkUri)){
                    // Deeplink not handled, open it with a VIEW intent
                    val onAppOpenIntent = Intent(Intent.ACTION_VIEW)
                    onAppOpenIntent.data = deeplinkUri
                    activity.startActivity(onAppOpenIntent)
                }

                // Returning here stops the null call at the end from also running.
                return
            }
        }

        b0_2.n(activity, null)
    }
}
