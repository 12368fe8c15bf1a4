/*
 * Reports that the view "get started checklist" was shown, as a Rio view event. The caller's
 * source is recorded inside the content metadata.
 */
package app.checklist.events

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView

class ChecklistViewEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
    source: String,
) : ViewEvent() {
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker

    /**
     * The experience argument is named here, while the other checklist events pass the same value
     * positionally.
     */
    override val currentView =
        RioView(
            experience = checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = "get started checklist",
        )
    /**
     * source is nested as contentEntity, then contentMetadata, then cs, then source. No other
     * checklist event here writes that field.
     */
    override val eventData =
        ClickstreamViewData(
            contentEntity =
                RioContentEntity(
                    contentMetadata =
                        RioContentMetadata(
                            cs = RioCSMetadata(source = source),
                        ),
                ),
            eventname = "view get started checklist",
        )
}
