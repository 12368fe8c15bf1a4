/*
 * Declares the calls that turn screen views, element interactions, successes, banner messages and
 * full-page errors into Rio clickstream event wrappers. RioEventFactoryImpl fills each wrapper
 * from the client's auth state and experience, while RioEventFactoryNoOp returns a noOp wrapper
 * for every call.
 */
package com.pelnenix.qna.analytics.rio

import com.pelnenix.rio.event_contracts.objects.RioElementType
import com.pelnenix.rio.event_contracts.objects.RioInteractionType
import app.rio.events.EventData as RioEventPayload
import app.rio.events.ClickstreamEvent as RioEventWrapper

interface RioEventFactory {
    fun createClickstreamView(viewName: String): RioEventWrapper<out RioEventPayload>
    fun createClickstreamInteraction(
        elementName: String,
        elementType: RioElementType,
        interactionType: RioInteractionType
    ): RioEventWrapper<out RioEventPayload>

    fun createClickstreamSuccess(successName: String): RioEventWrapper<out RioEventPayload>
    fun createBannerInfoEvent(message: String): RioEventWrapper<out RioEventPayload>
    fun createBannerErrorEvent(errorMessage: String): RioEventWrapper<out RioEventPayload>
    /**
     * errorCode defaults to null here, so callers may omit it even on implementations that do not
     * restate the default.
     */
    fun createFullScreenErrorEvent(
        errorDescription: String,
        errorCode: String? = null
    ): RioEventWrapper<out RioEventPayload>

}
