package app.search.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.NotificationsEvent
import models.NotificationSeverity
import models.PageType
import models.SessionEvent2
import models.ViewExperience

@Suppress("TrailingCommaOnCallSite")
class ErrorPageEvent(
    factory: SearchEventFactory,
    messageDetail: String,
    messageId: String?
) : NotificationsEvent() {
    override val authState: SessionEvent2 = factory.paramsFactory.getTracker()
    override val currentView = RioView(
        screen_pageType = PageType.SEARCH,
        screen_viewExperience = ViewExperience.Core,
        screen_viewName = "error page"
    )

    override val eventData: EventData = ClickstreamNotificationsData(
        notification = RioNotificationData(
            notificationSeverity = NotificationSeverity.ERROR,
            notificationPrompt = "error page",
            notificationInfo = messageDetail,
            notificationMessageId = messageId
        )
    )
}
