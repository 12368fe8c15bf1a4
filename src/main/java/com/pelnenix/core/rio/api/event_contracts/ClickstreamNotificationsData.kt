/*
 * Holds a notifications event payload that extends EventData: notification data is required under
 * the notifications key, while content and eventname default to null and may be omitted by Java
 * callers through JvmOverloads.
 */
package com.pelnenix.core.rio.api.event_contracts

import app.rio.events.EventData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClickstreamNotificationsData @JvmOverloads constructor(
    @Json(name = "notifications")
    val notificationData: RioNotificationData,
    @Json(name = "content")
    val contentEntity: RioContentEntity? = null,
    @Json(name = "eventname")
    val eventname: String? = null,
): EventData()
