/*
 * Click handler for the medal icon. It logs where the tap came from, registers a
 * ChecklistIconTapEvent carrying the source, and starts ChecklistScreenActivity with the source
 * under the SOURCE_KEY extra.
 */
package achievement.checklist.compose

import android.content.Context
import android.content.Intent
import app.checklist.events.ChecklistEvent as ChecklistAnalyticsEvent
import app.checklist.events.ChecklistIconTapEvent
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity
import com.pelnenix.feature.achievement.impl.viewmodel.ChecklistViewModel

internal class OpenChecklistAction(
    private val viewModel: ChecklistViewModel,
    private val source: String,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val analytics = viewModel.analytics

        // Only the exact string "home page" is logged as a home tap, and any other source is
        // logged as a chat tap.
        when {
            source == "home page" -> analytics.trackEvent(ChecklistAnalyticsEvent.TAP_CHECKLIST_ICON_HOME, null)
            else -> analytics.trackEvent(ChecklistAnalyticsEvent.TAP_CHECKLIST_ICON_CHAT, null)
        }

        analytics.rioSDK.addListener(
            ChecklistIconTapEvent(analytics, source)
        )
        context.startActivity(Intent(context, ChecklistScreenActivity::class.java).apply {
            putExtra("SOURCE_KEY", source)
        })
    }
}
