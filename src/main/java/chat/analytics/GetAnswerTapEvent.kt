package chat.analytics

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ContentIdLabel
import models.ElementType
import models.InteractionType
import models.MessageRole
import models.ViewExperience

/**
 * Tap on the paywall "get answer" button. Unlike the menu taps, the question id goes in the
 * top-level contentEntity rather than the interaction's, and no conversationId is sent.
 */
internal class GetAnswerTapEvent(dependencies: AnalyticsDependencies, params: ChatEvent.PaywallCTAClick) : InteractionEvent() {
    override val authState = dependencies.paramsFactory.tracker

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * Among the TAP events in this package, only this one sets an eventname. The
     * menu, icon and edit taps send none.
     */
    override val eventData = ClickstreamInteractionData(
        RioInteractionData(
            element = RioElement(
                name = "get answer",
                type = ElementType.BUTTON,
                text = params.text
            ),
            type = InteractionType.TAP,
        ),
        contentEntity = RioContentEntity(
            contentId = params.questionUuid,
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.USER
                )
            )
        ),
        eventname = "tap get answer"
    )
}
