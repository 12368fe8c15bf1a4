package com.pelnenix.core.rio.api.event_contracts

import app.rio.events.EventData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import hs.k_2
import hs.m_2

/**
 * JSON keys differ from the property names. Only the first field is required; the other two
 * default to null.
 */
@m_2(generateAdapter = true)
data class ClickstreamNotificationsData @JvmOverloads constructor(
    @k_2(name = "notifications")
    val notificationData: RioNotificationData,
    @k_2(name = "content")
    val contentEntity: RioContentEntity? = null,
    @k_2(name = "eventname")
    val eventname: String? = null,
): EventData()
