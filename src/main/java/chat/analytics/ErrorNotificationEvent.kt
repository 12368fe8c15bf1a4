/*
 * Turns a ChatErrorView into an error notification event, mapping its description and code onto
 * the notification fields.
 */
package chat.analytics

import app.rio.events.EventData
import app.rio.events.NotificationsEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.NotificationSeverity
import models.SessionEvent
import models.ViewExperience

/**
 * Error notification for the chat error view, always with severity ERROR and message name "error page".
 */
class ErrorNotificationEvent(
    analyticsDependencies: AnalyticsDependencies,
    chatErrorView: ChatEvent.ChatErrorView
) : NotificationsEvent() {
    /**
     * The session state comes from the shared tracker on paramsFactory.
     */
    override val authState: SessionEvent = analyticsDependencies.paramsFactory.tracker
    /**
     * The view is fixed to Core and "chat page".
     */
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page"
    )
    /**
     * The description becomes messageDetail and the code becomes messageId. The notification data
     * is passed by position, as the only argument.
     */
    override val eventData = ClickstreamNotificationsData(
        RioNotificationData(
            type = NotificationSeverity.ERROR,
            messageName = "error page",
            messageDetail = chatErrorView.description,
            messageId = chatErrorView.code
        )
    )
}
