/*
 * Describes a screenshot notification event from a fixed core view, with an info-level "screenshot
 * taken" notice. It takes the auth state from the factory's tracker and uses the screen name as
 * the content id. Constructing it only builds these values; nothing is sent from this class.
 */
package app.screenshots

import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.NotificationsEvent
import models.NotificationSeverity
import models.SessionEvent
import models.ViewExperience

internal class ScreenshotDetectedEvent(
    rioFactory: ScreenshotsRioFactory,
    screenName: String
) : NotificationsEvent() {

    override val authState: SessionEvent = rioFactory.paramsFactory.tracker

    override val currentView = RioView(
        ViewExperience.Core,
        "observed screenshot detection"
    )

    override val eventData = ClickstreamNotificationsData(
        RioNotificationData(
            NotificationSeverity.INFO,
            "screenshot taken"
        ),
        RioContentEntity(contentId = screenName)
    )
}
