/*
 * Reports a successful submission of a camera search to OCR, carrying the search id inside the
 * content metadata.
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
 * The constructor is public, unlike most other factory-built events here, so code outside this
 * module can create it.
 */
class OcrSearchSubmitEvent(
    factory: UaeRioEventFactory,
    viewName: String,
    searchTypedId: String
) : SuccessEvent() {

    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView =
        RioView(viewName = viewName, experience = ViewExperience.Core)

    /**
     * searchTypedId is nested as RioContentEntity, then RioContentMetadata, then
     * RioCSMetadata.searchId. No other field of those objects is set here.
     */
    override val eventData = ClickstreamSuccessData(
        name = "camera search submit to ocr",
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                csMetadata = RioCSMetadata(searchId = searchTypedId)
            )
        )
    )
}
