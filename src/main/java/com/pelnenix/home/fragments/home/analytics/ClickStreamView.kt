package com.pelnenix.home.fragments.home.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView

import app.rio.events.ViewEvent

import models.SessionEvent
import models.ViewExperience

/**
 * Internal, for HomeFragmentRioFactory. Equality and hashCode compare authState and viewExperience. The page
 * name and entry point are fixed.
 */
internal data class ClickStreamView(override val authState: SessionEvent, private val viewExperience: ViewExperience):
    ViewEvent() {
    override val currentView = RioView(viewExperience, "home page", property = "pelnenix")
    override val eventData = ClickstreamViewData()
}
