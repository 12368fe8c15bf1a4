/*
 * Handles a tap on the honor code link: logs the tap event, passes a ReviewHonorCodeEvent built
 * with the view name to the rioSDK's addListener, then opens the honor code legal page.
 */
package uae.editor

import app.clickstream.events.ReviewHonorCodeEvent
import app.tos.LegalDocument
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import legalpages.LegalPageIntents

class HonorCodeClickAction(
    private val activity: UaeEditorActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val source = viewModel.viewName
        val tracker = viewModel.uaeAnalytics
        tracker.analytics.trackEvent("uae_editor.honor_code.link.tap")
        tracker.rioSDK.addListener(ReviewHonorCodeEvent(tracker.eventFactory, source))
        activity.startActivity(LegalPageIntents.createIntent(activity, LegalDocument.HONOR_CODE, null, null))
    }
}
