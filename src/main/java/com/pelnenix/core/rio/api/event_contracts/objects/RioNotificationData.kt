/*
 * Models a notification for Moshi JSON: a severity and message name are required, and the detail
 * and id default to null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.NotificationSeverity

@JsonClass(generateAdapter = true)
data class RioNotificationData @JvmOverloads constructor(
    @Json(name = "type") val type: NotificationSeverity,
    @Json(name = "message_name") val messageName: String,
    @Json(name = "message_detail") val messageDetail: String? = null,
    @Json(name = "message_id") val messageId: String? = null
)
