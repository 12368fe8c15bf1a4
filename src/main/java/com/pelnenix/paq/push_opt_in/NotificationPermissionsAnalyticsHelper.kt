/*
 * Reports the push-notification opt-in prompt on the question-posted screen to the clickstream
 * session: one view event when the prompt appears and one tap event per choice. Both events use
 * the same view name, the APP_PUSH feature and the "Post a question" source. Auth state and
 * experience are read from the provider at each call. getElementName turns the two flags of a
 * click into one of three button names.
 */
package com.pelnenix.paq.push_opt_in

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import androidx.lifecycle.ViewModel
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.InteractionEvent
import app.rio.events.ViewEvent
import javax.inject.Inject
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent

/**
 * SOURCE and VIEW_NAME place both events, and the three PUSH_ values are the only element names a
 * click can carry.
 */
private const val SOURCE = "Post a question"
private const val VIEW_NAME = "post a question success"
private const val PUSH_AGREED = "app push agree"
private const val PUSH_DECLINED = "app push decline"
private const val PUSH_ALLOW_IN_SETTINGS = "app push allow in settings button tap"

class NotificationPermissionsAnalyticsHelper @Inject constructor(
    private val rioSDK: AnalyticsSession,
    private val clientCommonFactory: AnalyticsProvider
) : ViewModel() {

    fun reportPushOptInDialogDisplayed() {
        // The view event carries no element, only the shared view and the source metadata.
        rioSDK.addListener(object : ViewEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView = RioView(
                viewName = VIEW_NAME,
                experience = clientCommonFactory.eventTracker,
                feature = PageType.APP_PUSH
            )
            // On the view event, the source sits in contentEntity. On the click event below, it
            // goes in the interaction data's contentEntity.
            override val eventData: ClickstreamViewData = ClickstreamViewData(
                contentEntity = RioContentEntity(
                    contentMetadata = RioContentMetadata(
                        cs = RioCSMetadata(
                            source = SOURCE
                        )
                    )
                )
            )
        })
    }

    fun reportPushOptInDialogClick(value: Boolean, allowedInSettings: Boolean) {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView = RioView(
                viewName = VIEW_NAME,
                experience = clientCommonFactory.eventTracker,
                feature = PageType.APP_PUSH
            )
            // Every click is a TAP on a BUTTON element, so only the element name varies between
            // choices.
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    type = InteractionType.TAP,
                    element = RioElement(
                        name = getElementName(value, allowedInSettings),
                        type = ElementType.BUTTON
                    )
                ),
                contentEntity = RioContentEntity(
                    contentMetadata = RioContentMetadata(
                        cs = RioCSMetadata(
                            source = SOURCE
                        )
                    )
                )
            )
        })
    }

    /**
     * Example: value true with allowedInSettings true gives "app push allow in settings button
     * tap", and true with false gives "app push agree". value false gives "app push decline"
     * whatever allowedInSettings is.
     */
    private fun getElementName(value: Boolean, allowedInSettings: Boolean): String {
        return if (value) {
            if (allowedInSettings) {
                PUSH_ALLOW_IN_SETTINGS
            } else {
                PUSH_AGREED
            }
        } else {
            PUSH_DECLINED
        }
    }
}
