/*
 * Builds the component-view record for a practice multiple-choice question shown in the chat, from
 * a PracticeView. Its contentEntity has the same layout as PracticeMcqAnswerEvent's: the badge
 * text as contentValue, plus a SYSTEM role, the conversation id and messageType
 * "multiple_choice_question". As a result, both records carry the same content fields.
 */
package chat.analytics

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.MessageRole
import models.ViewExperience

internal class PracticeMcqViewEvent(dependencies: AnalyticsDependencies, params: ChatEvent.PracticeView) : ComponentViewEvent() {
    override val authState = dependencies.paramsFactory.tracker

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * params.size is converted to a string and sent as the element value, so a size of 4 becomes
     * "4". No eventname is set, unlike the answer event.
     */
    override val eventData =
        ClickstreamComponentViewData(
            componentView = RioComponentView(
                component = RioElement(
                    name = "practice multiple choice question",
                    type = ElementType.COMPONENT,
                    value = params.size.toString()
                ),
            ),
            contentEntity = RioContentEntity(
                contentValue = params.badgeText,
                contentMetadata = RioContentMetadata(
                    multiTurnChat = RioMultiTurnChatMetadata(
                        role = MessageRole.SYSTEM,
                        conversationId = params.conversationId,
                        messageType = "multiple_choice_question"
                    )
                )
            ),
        )
}
