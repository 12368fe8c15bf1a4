/*
 * Builds a notification event for an MFA error, taking severity and message from the given
 * ErrorSpec and the tracker from resolveAuthState.
 */
package auth.rio

import app.rio.events.NotificationsEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView

@Suppress("FunctionName")
fun MfaErrorNotificationEvent(
    factory: AuthEventFactory,
    stateName: String?,
    error: AuthEventFactory.ErrorSpec,
    viewName: String,
) =
    object : NotificationsEvent() {

        override val authState = AuthEventFactory.resolveAuthState(factory, stateName)

        // Example: TooManyAttemptsError gives type ERROR and message "too many attempts". Both
        // ErrorSpec objects use ERROR.
        override val eventData =
            ClickstreamNotificationsData(
                notificationData = RioNotificationData(
                    type = error.level,
                    messageName = error.message,
                )
            )

        override val currentView = RioView(
            experience = factory.rioClientCommonFactory.eventTracker,
            viewName = viewName
        )
    }
