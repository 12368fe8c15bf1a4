/*
 * Builds the interaction record for selecting the "choose a subject" button on the chat page. It
 * takes no params, only the dependencies, so every instance has the same element, view and
 * metadata and differs only in the tracker read from paramsFactory.
 */
package chat.analytics

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.MessageRole
import models.ViewExperience

/**
 * There is no question id or conversation id. The USER role in the top-level metadata is the only
 * chat context sent.
 */
internal class ChooseSubjectSelectEvent(dependencies: AnalyticsDependencies) : InteractionEvent() {
    override val authState = dependencies.paramsFactory.tracker

    /**
     * The view string "chat page" is written out in each event of this package, so changing it
     * here does not change it in the others.
     */
    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * Recorded as a SELECT on a BUTTON, not a TAP, and it has its own eventname.
     */
    override val eventData = ClickstreamInteractionData(
        RioInteractionData(
            element = RioElement(
                name = "choose a subject",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.SELECT
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.USER
                )
            )
        ),
        eventname = "select choose a subject"
    )
}
