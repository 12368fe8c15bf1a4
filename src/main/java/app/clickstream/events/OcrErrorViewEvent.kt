/*
 * Marks that the OCR error screen was shown, as a view event with Core experience under the
 * CAMERA_SEARCH feature and no extra view data. The component supplies only the session state.
 */
package app.clickstream.events

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.PageType
import models.SessionEvent
import models.ViewExperience

internal class OcrErrorViewEvent(component: CameraEventsComponent) : ViewEvent() {

    override val authState: SessionEvent = component.analyticsProvider.tracker

    override val currentView: RioView =
        RioView(viewName = "ocr error", experience = ViewExperience.Core, feature = PageType.CAMERA_SEARCH)

    override val eventData: ClickstreamViewData = ClickstreamViewData()
}
