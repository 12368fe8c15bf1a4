/*
 * Marks a view of the "camera search" screen under the CAMERA_SEARCH feature. It carries a source
 * string supplied by the caller in the content metadata.
 */
package app.clickstream.events

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.PageType
import models.SessionEvent
import models.ViewExperience

class CameraSearchViewEvent(
    cameraEvents: CameraEventsComponent,
    source: String,
) : ViewEvent() {
    /**
     * Only the source field of RioCSMetadata is set by name; every other field keeps that class's
     * default.
     */
    override val eventData: ClickstreamViewData = ClickstreamViewData(
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                cs = RioCSMetadata(
                    source = source,
                ),
            ),
        ),
    )
    override val authState: SessionEvent = cameraEvents.analyticsProvider.tracker
    /**
     * The experience is fixed to Core rather than read from the provider, while the session state
     * still comes from it.
     */
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "camera search",
        feature = PageType.CAMERA_SEARCH,
    )
}
