package uae.editor

import app.clickstream.events.ReviewHonorCodeEvent
import app.tos.LegalDocument
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import legal.createLegalDocumentIntent

class HonorCodeClickAction(
    private val activity: UaeEditorActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val source = viewModel.rioViewName
        val tracker = viewModel.rioEventTracker
        // The tap is logged to both the analytics service and the Rio client, with the view name
        // as source, before the document opens.
        tracker.analyticsService.logEvent("uae_editor.honor_code.link.tap")
        tracker.rioClient.trackEvent(ReviewHonorCodeEvent(tracker.eventFactory, source))
        activity.startActivity(createLegalDocumentIntent(activity, LegalDocument.HONOR_CODE, null, null))
    }
}
