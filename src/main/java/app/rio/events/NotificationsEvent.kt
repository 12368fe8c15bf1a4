/*
 * Base for notification events fixing type and version; subclasses supply auth state, view and
 * payload.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData

abstract class NotificationsEvent : ClickstreamEvent<ClickstreamNotificationsData>() {
    override val eventType: String = "clickstream_notifications"
    override val eventVersion: String = "3"
}
