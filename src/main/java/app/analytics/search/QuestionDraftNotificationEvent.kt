/*
 * Builds an informational notification event for a question draft on the asking flow's
 * post-a-question view. The caller's contentValue, which may be null, is placed unchanged on the
 * content entity. The auth state and experience come from the tracking context's paramsFactory.
 */
package app.analytics.search

import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.NotificationsEvent
import models.NotificationSeverity
import models.PageType

class QuestionDraftNotificationEvent(
    trackingContext: RioTrackingContext,
    contentValue: String?,
) : NotificationsEvent() {
    /**
     * These types are inferred from paramsFactory and the RioView constructor, while the sibling
     * events declare SessionEvent and RioView explicitly.
     */
    override val authState = trackingContext.paramsFactory.tracker
    override val currentView = RioView(
        experience = trackingContext.paramsFactory.eventTracker,
        viewName = "asking flow post a question",
        feature = PageType.QA,
    )
    /**
     * An informational notification; the draft content is carried in the content entity's
     * contentValue.
     */
    override val eventData: ClickstreamNotificationsData = ClickstreamNotificationsData(
        notificationData = RioNotificationData(
            type = NotificationSeverity.INFO,
            messageName = "asking flow question draft",
        ),
        contentEntity = RioContentEntity(contentValue = contentValue),
    )
}
