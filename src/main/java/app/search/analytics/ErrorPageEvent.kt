/*
 * Builds an error notification analytics event for the search feature. Both the view and the
 * notification are named "error page" with ERROR severity, and only the message detail and id
 * change per instance. Both are passed through as given, null included.
 */
package app.search.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.NotificationsEvent
import models.NotificationSeverity
import models.PageType
import models.SessionEvent
import models.ViewExperience

@Suppress("TrailingCommaOnCallSite")
class ErrorPageEvent(
    factory: SearchEventFactory,
    messageDetail: String?,
    messageId: String?
) : NotificationsEvent() {
    /**
     * Taken from the factory's provider once, when the event is constructed.
     */
    override val authState: SessionEvent = factory.paramsFactory.tracker
    override val currentView = RioView(
        feature = PageType.SEARCH,
        experience = ViewExperience.Core,
        viewName = "error page"
    )

    override val eventData = ClickstreamNotificationsData(
        notificationData = RioNotificationData(
            type = NotificationSeverity.ERROR,
            messageName = "error page",
            messageDetail = messageDetail,
            messageId = messageId
        )
    )
}
