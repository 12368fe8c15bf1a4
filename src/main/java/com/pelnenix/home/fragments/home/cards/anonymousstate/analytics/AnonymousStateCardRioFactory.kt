/*
 * Builds the Rio view event for the home page. On each call, homeViewEvent reads the auth state
 * and app area from paramsFactory and wraps them in ClickStreamView.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import rf.RioClientCommonFactory
import sf.ClickstreamEvent
import sf.EventData
import sf.RioViewEvent
import tf.AuthState
import tf.RioAppArea
import javax.inject.Inject

class AnonymousStateCardRioFactory @Inject constructor(
    private val paramsFactory: RioClientCommonFactory,
) {
    fun homeViewEvent(): ClickstreamEvent<out EventData> {
        return ClickStreamView(paramsFactory.authState(), paramsFactory.appArea())
    }
}

/**
 * As a data class, two instances with equal authState and viewExperience compare equal.
 */
private data class ClickStreamView(
    override val authState: AuthState,
    private val viewExperience: RioAppArea
) : RioViewEvent() {
    /**
     * The first positional argument is the app area passed in; the view name and product are
     * fixed.
     */
    override val currentView: RioView = RioView(viewExperience, "home page", product = "pelnenix")
    override val eventData: ClickstreamViewData = ClickstreamViewData()
}
