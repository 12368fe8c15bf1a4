/*
 * Builds a clickstream component-view event for the MFA toggle on the "about this app" view. All
 * three overridden properties are set once in init from the analytics manager's client common
 * factory. The element name records the toggle's new position.
 */
package app.mfa

import com.pelnenix.auth.impl.mfa.MfaCellAnalyticsManager
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.ComponentViewEvent
import models.ElementType
import models.SessionEvent

class MfaToggleClickstreamEvent(
    analyticsManager: MfaCellAnalyticsManager,
    isChecked: Boolean
) : ComponentViewEvent() {

    override val authState: SessionEvent
    override val eventData: ClickstreamComponentViewData
    override val currentView: RioView

    init {
        authState = analyticsManager.clientCommonFactory.tracker

        currentView = RioView(
            analyticsManager.clientCommonFactory.eventTracker,
            "about this app",
        )

        // A checked toggle gives "enable mfa" and an unchecked one gives "disable mfa"; both are
        // logged as a BUTTON element.
        val rioElement = RioElement(
            if (isChecked) "enable mfa" else "disable mfa",
            ElementType.BUTTON
        )

        eventData = ClickstreamComponentViewData(
            RioComponentView(rioElement)
        )
    }
}
