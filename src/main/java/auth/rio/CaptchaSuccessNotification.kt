/*
 * Builds an INFO-level notification event that records a captcha success on the captcha view. It
 * always reports under the provider's default tracker rather than a state-specific one.
 */
package auth.rio

import app.rio.events.NotificationsEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.NotificationSeverity
import models.SessionEvent

/**
 * Private to this file, so CaptchaViewEvent.kt declares its own constant of the same name. Both
 * hold the same text, so the notification and the view event name the same screen.
 */
private const val viewName = "app captcha"
private const val successMessage = "captcha success"

@Suppress("FunctionName")
fun CaptchaSuccessNotification(factory: AuthRioEventFactory) =
    object : NotificationsEvent() {
        override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
        override val currentView = RioView(
            experience = factory.rioClientCommonFactory.eventTracker,
            viewName = viewName
        )
        override val eventData =
            ClickstreamNotificationsData(
                notificationData =
                    RioNotificationData(
                        type = NotificationSeverity.INFO,
                        messageName = successMessage,
                    ),
            )
    }
