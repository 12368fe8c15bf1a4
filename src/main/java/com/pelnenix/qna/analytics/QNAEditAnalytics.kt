/*
 * Reports two events from the question page's edit flow: a tap on the add-more-info button and a
 * view event named "qna need more info". Each method builds an anonymous event object whose auth
 * state and view tracker come from the injected AnalyticsProvider, then passes it to
 * AnalyticsSession.addListener. Only the tap also sets the inherited analyticsService's screen
 * name first.
 */
package com.pelnenix.qna.analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import app.rio.events.InteractionEvent
import app.rio.events.ViewEvent
import javax.inject.Inject
import models.ElementType
import models.InteractionType
import models.PageType
import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession

class QNAEditAnalytics @Inject constructor(
	analytics: AnalyticsTracker,
	private val clientCommonFactory: AnalyticsProvider,
	private val rioSDK: AnalyticsSession
) : BaseAnalyticsTracker(analytics) {

	fun trackEditQnaAddMoreInfoTap() {
		// Uses the constant from QNAEditAnalitycs.kt, so every tap sets the same screen name.
		analyticsService.setScreenName(evtEditQnaAddMoreInfoTap)
		rioSDK.addListener(object : InteractionEvent() {
			override val authState = clientCommonFactory.tracker
			override val currentView = RioView(
				clientCommonFactory.eventTracker,
				"question page",
				PageType.QA
			)
			// Describes a TAP on a BUTTON named "add more info" within the "question page" view.
			override val eventData = ClickstreamInteractionData(
				RioInteractionData(
					element = RioElement(
						name = "add more info",
						type = ElementType.BUTTON
					),
					type = InteractionType.TAP
				)
			)
		})
	}

	fun trackEditQnaNeedMoreBannerDisplay() {
		rioSDK.addListener(object : ViewEvent() {
			override val authState = clientCommonFactory.tracker
			override val currentView = RioView(
				clientCommonFactory.eventTracker,
				"qna need more info",
				feature = PageType.QA
			)
			// RioViewBase is built with no arguments, so only the view name and PageType.QA
			// distinguish this event.
			override val eventData = ClickstreamViewData(RioViewBase())
		})
	}
}
