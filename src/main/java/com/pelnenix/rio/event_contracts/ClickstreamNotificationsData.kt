package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioNotificationData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData as RioEventPayload

/**
 * Notification data of a clickstream event.
 */
@JsonClass(generateAdapter = true)
data class ClickstreamNotificationsData @JvmOverloads constructor(
    @Json(name = "notifications") val notificationData: RioNotificationData,
    @Json(name = "content") val contentEntity: RioContentEntity? = null,
) : RioEventPayload()
