/*
 * Builds the interaction record for a tap on the "edit question" button. Like
 * ChooseSubjectSelectEvent, it takes no params, so no question id, conversation id or text from
 * the screen reaches the record.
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

internal class EditQuestionTapEvent(dependencies: AnalyticsDependencies) : InteractionEvent() {
    override val authState = dependencies.paramsFactory.tracker

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * Recorded as a TAP on a BUTTON with the USER role and no eventname. EditQuestionViewEvent, by
     * contrast, reports the "edit your question" component and carries both the question id and
     * the text.
     */
    override val eventData = ClickstreamInteractionData(
        RioInteractionData(
            element = RioElement(
                name = "edit question",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.USER
                )
            )
        ),
    )
}
