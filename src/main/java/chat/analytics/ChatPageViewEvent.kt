/*
 * Builds the view event for the chat page and records where the user came from through
 * params.source in the CS metadata. It is a ViewEvent rather than an interaction, so its eventData
 * is a ClickstreamViewData with no element or interaction type.
 */
package chat.analytics

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.MessageRole
import models.ViewExperience

internal class ChatPageViewEvent(dependencies: AnalyticsDependencies, params: ChatEvent.ChatView) : ViewEvent() {
    override val authState = dependencies.paramsFactory.tracker

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * The role is SYSTEM and no question id or conversation id is attached, so the record holds
     * only the page and its source. The eventname is fixed as "view chat page".
     */
    override val eventData =
        ClickstreamViewData(
            contentEntity = RioContentEntity(
                contentMetadata = RioContentMetadata(
                    multiTurnChat = RioMultiTurnChatMetadata(
                        role = MessageRole.SYSTEM
                    ),
                    cs = RioCSMetadata(
                        source = params.source
                    )
                )
            ),
            eventname = "view chat page"
        )
}
