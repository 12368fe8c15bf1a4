/*
 * Sends analytics events about push-notification opt-in for two dialogs: the in-app prompt, named
 * by PELNENIX_PERMISSION_DIALOG, and the system dialog, named by SYSTEM_PERMISSION_DIALOG. Each
 * report builds an anonymous ViewEvent or InteractionEvent and passes it to rioSDK.addListener,
 * with authState and experience read from clientCommonFactory and feature set to
 * PageType.APP_PUSH. View reports carry a default ClickstreamViewData(), while click reports carry
 * a TAP on a BUTTON whose name depends on whether the user agreed. No state is kept between calls,
 * so the methods can run in any order.
 */
package com.pelnenix.home.fragments.home.ui.push_opt_in

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import androidx.lifecycle.ViewModel
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.InteractionEvent
import app.rio.events.ViewEvent
import models.ElementType
import models.InteractionType
import models.PageType
import javax.inject.Inject

class NotificationsPermissionsAnalyticsHelper @Inject constructor(
    private val rioSDK: AnalyticsSession,
    private val clientCommonFactory: AnalyticsProvider
) : ViewModel() {

    /**
     * Each call passes one new event, so call it once for each time the in-app prompt is shown.
     */
    fun reportPushOptInDialogDisplayed() {
        rioSDK.addListener(
            object : ViewEvent() {
                // These values are read when the event object is created, so they reflect
                // clientCommonFactory at the moment of this call.
                override val authState = clientCommonFactory.tracker
                override val currentView = RioView(
                    experience = clientCommonFactory.eventTracker,
                    viewName = PELNENIX_PERMISSION_DIALOG,
                    feature = PageType.APP_PUSH
                )
                override val eventData = ClickstreamViewData()
            }
        )
    }

    /**
     * A true value for agreed names the element PUSH_AGREED, and false names it PUSH_DECLINED;
     * elementText defaults to null and is passed as the element's text.
     */
    fun reportPushOptInDialogClick(agreed: Boolean, elementText: String? = null) {
        rioSDK.addListener(
            object : InteractionEvent() {
                override val authState = clientCommonFactory.tracker
                override val currentView = RioView(
                    experience = clientCommonFactory.eventTracker,
                    viewName = PELNENIX_PERMISSION_DIALOG,
                    feature = PageType.APP_PUSH
                )
                override val eventData = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        element = RioElement(
                            name = if (agreed) PUSH_AGREED else PUSH_DECLINED,
                            type = ElementType.BUTTON,
                            text = elementText
                        ),
                        type = InteractionType.TAP
                    )
                )
            }
        )
    }

    fun reportSystemPushOptInDialogDisplayed() {
        rioSDK.addListener(
            object : ViewEvent() {
                override val authState = clientCommonFactory.tracker
                override val currentView = RioView(
                    experience = clientCommonFactory.eventTracker,
                    viewName = SYSTEM_PERMISSION_DIALOG,
                    feature = PageType.APP_PUSH
                )
                override val eventData = ClickstreamViewData()
            }
        )
    }

    /**
     * Works like the in-app click report but for the system dialog, and its element has no text.
     */
    fun reportSystemPushOptInDialogClick(agreed: Boolean) {
        rioSDK.addListener(
            object : InteractionEvent() {
                override val authState = clientCommonFactory.tracker
                override val currentView = RioView(
                    experience = clientCommonFactory.eventTracker,
                    viewName = SYSTEM_PERMISSION_DIALOG,
                    feature = PageType.APP_PUSH
                )
                override val eventData = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        element = RioElement(
                            name = if (agreed) PUSH_AGREED else PUSH_DECLINED,
                            type = ElementType.BUTTON
                        ),
                        type = InteractionType.TAP
                    )
                )
            }
        )
    }
}

/**
 * Shared viewName of both in-app prompt reports; SYSTEM_PERMISSION_DIALOG plays the same role for
 * the system dialog.
 */
private const val PELNENIX_PERMISSION_DIALOG = "push notification interstitial"

private const val SYSTEM_PERMISSION_DIALOG = "push notification native"

/**
 * The element name used by both dialogs' click reports when agreed is true.
 */
private const val PUSH_AGREED = "app push agree"

private const val PUSH_DECLINED = "app push decline"
