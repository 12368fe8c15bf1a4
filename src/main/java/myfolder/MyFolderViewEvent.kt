/*
 * View event for the my folder page, whose payload sets its content entity to null and whose view
 * experience comes from the shared provider.
 */
package myfolder

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent

class MyFolderViewEvent(dependencies: ClickstreamDependencies) : ViewEvent() {
    override val authState: SessionEvent = dependencies.clientCommonFactory.tracker

    override val currentView: RioView =
        RioView(dependencies.clientCommonFactory.eventTracker, "my folder")

    override val eventData = ClickstreamViewData(contentEntity = null)
}
