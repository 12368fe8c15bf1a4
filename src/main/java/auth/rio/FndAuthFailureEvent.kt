/*
 * Turns an AuthFailure into an error notification named "fnd auth failure". It carries the error
 * code as the message id, the provider as an auth content entity and the screen name as the view,
 * under the AUTH feature. The provider goes through AuthRioEventFactory.toAuthProvider, so it
 * follows the same LoginProvider mapping as the other auth events.
 */
package auth.rio

import app.rio.events.NotificationsEvent
import auth.events.AuthEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.NotificationSeverity
import models.PageType
import models.SessionEvent

class FndAuthFailureEvent(
    factory: AuthRioEventFactory,
    event: AuthEvent.AuthFailure
) : NotificationsEvent() {
    override val authState: SessionEvent
    override val eventData: ClickstreamNotificationsData
    override val currentView: RioView

    init {
        authState = factory.rioClientCommonFactory.tracker
        // The message id is errorCode.toString(), so a code of 401 is sent as the string "401".
        eventData =
            ClickstreamNotificationsData(
                notificationData = RioNotificationData(
                    type = NotificationSeverity.ERROR,
                    messageName = "fnd auth failure",
                    messageId = event.errorCode.toString()
                ),
                contentEntity = AuthRioEventFactory.createAuthContentEntity(
                    AuthRioEventFactory.toAuthProvider(
                        event.provider
                    )
                )
            )
        currentView = RioView(
            experience = factory.rioClientCommonFactory.eventTracker,
            viewName = event.screen.name,
            feature = PageType.AUTH
        )
    }
}
