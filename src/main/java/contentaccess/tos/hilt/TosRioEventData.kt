/*
 * Builds the view event for a legal document screen. All three fields are fixed at construction:
 * two come from the analytics provider in RioDependencies, the view name comes from the document,
 * and the event data is an empty ClickstreamViewData.
 */
package contentaccess.tos.hilt

import app.rio.events.ViewEvent
import app.tos.LegalDocument
import app.tos.describe
import com.pelnenix.activities.RioDependencies
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.PageType

internal class TosRioEventData(
    dependencies: RioDependencies,
    document: LegalDocument
) : ViewEvent() {

    override val authState = dependencies.clientCommonFactory.tracker

    /**
     * viewName depends on the document, while the feature is always PageType.LEGAL.
     */
    override val currentView = RioView(
        experience = dependencies.clientCommonFactory.eventTracker,
        viewName = document.describe(),
        feature = PageType.LEGAL
    )

    override val eventData = ClickstreamViewData()
}
