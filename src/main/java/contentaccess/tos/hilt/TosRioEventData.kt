package contentaccess.tos.hilt

import app.rio.events.ViewEvent
import app.tos.LegalDocument
import app.tos.describe
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.PageType

internal class TosRioEventData(
    dependencies: RioDependencies,
    document: LegalDocument
) : ViewEvent() {

    /**
     * Built from the injected analytics provider on each instance.
     */
    override val authState = dependencies.clientCommonFactory.tracker()

    /**
     * featureName depends on the document, while the location is always PageType.LEGAL.
     */
    override val currentView = RioView(
        eventTracker = dependencies.clientCommonFactory.eventTracker(),
        featureName = describe(document),
        featureLocation = PageType.LEGAL
    )

    /**
     * Sends no extra view data beyond the view itself.
     */
    override val eventData = ClickstreamViewData()
}
