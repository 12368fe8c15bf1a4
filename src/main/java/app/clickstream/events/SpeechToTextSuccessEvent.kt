/*
 * Reports a successful speech-to-text result on a view the caller names. The caller's contentValue
 * goes into the content entity, under a Core experience.
 */
package app.clickstream.events

import app.rio.events.SuccessEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent
import models.ViewExperience

class SpeechToTextSuccessEvent(
    factory: UaeRioEventFactory,
    viewName: String,
    contentValue: String,
) : SuccessEvent() {
    /**
     * Sets both the name "speech to text" and the eventname "success speech to text", and stores
     * contentValue unchanged.
     */
    override val eventData = ClickstreamSuccessData(
        name = "speech to text",
        contentEntity = RioContentEntity(
            contentValue = contentValue,
        ),
        eventname = "success speech to text",
    )
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = viewName,
    )
}
