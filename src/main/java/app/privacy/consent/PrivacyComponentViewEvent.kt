package app.privacy.consent

import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.SessionEvent
import models.ViewExperience
import app.rio.events.ComponentViewEvent

/**
 * The view name varies (notice or settings), but the reported component is always the privacy
 * notice toaster popup.
 */
internal class PrivacyComponentViewEvent(
    name: String,
    private val tracker: PrivacyEventTracker
) : ComponentViewEvent() {

    /**
     * This is a getter, so auth state is read at each access rather than fixed at construction.
     */
    override val authState: SessionEvent get() = tracker.clientCommonFactory.tracker

    private val view = RioView(ViewExperience.Core, name)
    override val currentView: RioView get() = view

    override val eventData = ClickstreamComponentViewData(
        RioComponentView(
            component = RioElement(
                name = "privacy notice",
                type = ElementType.COMPONENT,
                region = "toaster popup"
            )
        )
    )
}
