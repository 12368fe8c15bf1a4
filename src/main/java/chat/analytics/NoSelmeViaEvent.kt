/*
 * Builds the component-view record for the "no questions left" component on the chat page, with
 * its displayed text taken from a NoSelmeViaView. No question id or conversation id is attached,
 * so the record identifies only the component, its text and a SYSTEM role.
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

/**
 * The class name and the element name differ. Reports show this event as "no questions left".
 */
internal class NoSelmeViaEvent(dependencies: AnalyticsDependencies, params: ChatEvent.NoSelmeViaView) : ComponentViewEvent() {
    override val authState = dependencies.paramsFactory.tracker

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * No eventname is passed, unlike EditQuestionViewEvent. Whatever params.text holds goes into
     * the element unchanged, with no fallback here.
     */
    override val eventData =
        ClickstreamComponentViewData(
            componentView = RioComponentView(
                component = RioElement(
                    name = "no questions left",
                    type = ElementType.COMPONENT,
                    text = params.text,
                ),
            ),
            contentEntity = RioContentEntity(
                contentMetadata = RioContentMetadata(
                    multiTurnChat = RioMultiTurnChatMetadata(
                        role = MessageRole.SYSTEM
                    )
                )
            ),
        )
}
