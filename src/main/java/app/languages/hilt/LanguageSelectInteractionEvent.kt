/*
 * Describes the analytics event sent when a language is picked. Session state comes from the
 * factory, the view is the Core "app languages" view, and the data records a SELECT interaction on
 * an "app language" button with the chosen language as its value.
 */
package app.languages.hilt

import app.rio.events.EventData
import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent
import models.ElementType
import models.InteractionType
import models.ViewExperience

internal class LanguageSelectInteractionEvent(
    factory: ClickstreamEventFactory,
    selectedLanguage: String,
) : InteractionEvent() {
    override val authState: SessionEvent = factory.clientCommonFactory.tracker

    /**
     * Unlike AppLanguagesViewEvent, this view is built from the fixed ViewExperience.Core rather
     * than from the factory's event tracker.
     */
    override val currentView: RioView = RioView(ViewExperience.Core, "app languages")

    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        RioInteractionData(
            RioElement(
                "app language",
                ElementType.BUTTON,
                value = selectedLanguage,
            ),
            InteractionType.SELECT,
        ),
    )
}
