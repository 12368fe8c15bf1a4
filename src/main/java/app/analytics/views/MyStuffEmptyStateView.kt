/*
 * Builds a view event for the my stuff screen whose content value depends on whether the shown
 * list is empty. The session state comes from the shared factory, and the source string is
 * attached as metadata.
 */
package app.analytics.views

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent
import models.ViewExperience

class MyStuffEmptyStateView(
    factory: ElementEventFactory,
    emptyState: Boolean,
    label: String,
    source: String
) : ViewEvent() {
    override val authState: SessionEvent = factory.paramsFactory.tracker
    override val currentView: RioView = RioView(
        ViewExperience.Core, viewName = "my stuff"
    )

    /**
     * The content value is the label, with " empty state" appended when emptyState is true. For
     * example, label "notes" with emptyState true gives "notes empty state", while false gives
     * just "notes". The source goes unchanged into the metadata.
     */
    override val eventData: ClickstreamViewData =
        ClickstreamViewData(
            contentEntity = RioContentEntity(
                contentValue = if(emptyState) "$label empty state" else label,
                contentMetadata = RioContentMetadata(
                    cs = RioCSMetadata(source = source),
                )
            ),
            eventname = "view my stuff"
        )
}
