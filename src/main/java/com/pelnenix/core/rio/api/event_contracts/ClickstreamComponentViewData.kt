package com.pelnenix.core.rio.api.event_contracts

import app.rio.events.EventData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import hs.k_2
import hs.m_2

/**
 * JSON keys differ from the property names. Only the first field is required; the other two
 * default to null.
 */
@m_2(generateAdapter = true)
data class ClickstreamComponentViewData @JvmOverloads constructor(
    @k_2(name = "component_view")
    val componentView: RioComponentView,
    @k_2(name = "content")
    val contentEntity: RioContentEntity? = null,
    @k_2(name = "eventname")
    val eventname: String? = null,
): EventData()
