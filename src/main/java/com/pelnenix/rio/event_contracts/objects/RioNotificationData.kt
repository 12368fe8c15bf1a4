/*
 * Carries one notification's type, name and optional detail and id; type and messageName have no
 * default, so Java callers get overloads taking two to four arguments.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioNotificationData @JvmOverloads constructor(
    @Json(name = "type")
    val type: NotificationType,

    @Json(name = "message_name")
    val messageName: String,

    @Json(name = "message_detail")
    val messageDetail: String? = null,

    @Json(name = "message_id")
    val messageId: String? = null
)
