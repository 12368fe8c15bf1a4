/*
 * Builds a success event named "camera search submit to ocr" that carries a photo's URL in the
 * content metadata. It is recorded under the "camera" view with a Core experience.
 */
package app.clickstream.events

import app.rio.events.SuccessEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent
import models.ViewExperience

/**
 * The string argument is stored as appPhotoUrl unchanged. Nothing here checks that it is a URL or
 * that it is non-empty.
 */
class CameraSearchSubmitEvent(
    cameraEvents: CameraEventsComponent,
    string: String,
) : SuccessEvent() {
    /**
     * CameraSearchViewEvent puts its argument in csMetadata.source, while this event uses
     * appPhotoUrl (the argument is the photo's URL), as CameraXAnalytics' OCR success does.
     */
    override val eventData: ClickstreamSuccessData = ClickstreamSuccessData(
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                cs = RioCSMetadata(
                    appPhotoUrl = string,
                ),
            ),
        ),
        name = "camera search submit to ocr",
    )
    override val authState: SessionEvent = cameraEvents.analyticsProvider.tracker
    /**
     * The view name is "camera", not the "camera search" used by CameraSearchViewEvent.
     */
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "camera",
    )
}
