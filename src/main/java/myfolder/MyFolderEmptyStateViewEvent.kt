/*
 * View event for the my folder empty state with an empty view payload, using the same view name as
 * the find solutions tap event.
 */
package myfolder

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent

class MyFolderEmptyStateViewEvent(dependencies: ClickstreamDependencies) : ViewEvent() {
    override val authState: SessionEvent = dependencies.clientCommonFactory.tracker

    override val currentView: RioView =
        RioView(dependencies.clientCommonFactory.eventTracker, "my folder empty state")

    override val eventData = ClickstreamViewData()
}
