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

/**
 * Page view for the chat page. It carries no content id, only the entry source from params and a
 * SYSTEM message type.
 */
internal class ChatPageViewEvent(dependencies: AnalyticsDependencies, params: ChatEvent.ChatView) : ViewEvent() {
    override val authState = dependencies.paramsFactory.getAuthState()

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * "chat page" in currentView is the same view name every event in this package reports.
     */
    override val eventData =
        ClickstreamViewData(
            content = RioContentEntity(
                contentMetadata = RioContentMetadata(
                    rioMultiTurnChatMetadata = RioMultiTurnChatMetadata(
                        messageType = MessageRole.SYSTEM
                    ),
                    rioCSMetadata = RioCSMetadata(
                        source = params.source
                    )
                )
            ),
            clickstreamView = "view chat page"
        )
}
