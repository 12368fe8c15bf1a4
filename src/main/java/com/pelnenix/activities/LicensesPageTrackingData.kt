/*
 * Reports the licenses page as a legal-type view in the Study experience, with empty clickstream
 * data.
 */
package com.pelnenix.activities

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.ViewEvent
import models.PageType
import models.SessionEvent
import models.ViewExperience

class LicensesPageTrackingData(r: RioDependencies) : ViewEvent() {
    /**
     * The session state comes from the injected provider's tracker and is read once, at
     * construction.
     */
    override val authState: SessionEvent = r.clientCommonFactory.tracker
    override val currentView = RioView(ViewExperience.Study, "licenses page", PageType.LEGAL)
    override val eventData: ClickstreamViewData = ClickstreamViewData()
}
