/*
 * Lets injected code call the same RioEventFactory methods whether or not Rio is enabled, with no
 * check at each call site. In this file RioEventWrapper is an import alias for
 * app.rio.events.ClickstreamEvent, so noOp is read from that type.
 */
package com.pelnenix.qna.analytics.rio

import com.pelnenix.rio.event_contracts.objects.RioElementType
import com.pelnenix.rio.event_contracts.objects.RioInteractionType
import app.rio.events.EventData as RioEventPayload
import app.rio.events.ClickstreamEvent as RioEventWrapper

/**
 * QnaAnalyticsModule supplies this class when renteRa.rioEnabled is false. Every method ignores
 * its arguments and returns RioEventWrapper.noOp, so clientCommonFactory is never touched.
 */
class RioEventFactoryNoOp : RioEventFactory {
    override fun createClickstreamView(viewName: String): RioEventWrapper<out RioEventPayload> =
        RioEventWrapper.noOp

    override fun createClickstreamInteraction(
        elementName: String,
        elementType: RioElementType,
        interactionType: RioInteractionType
    ): RioEventWrapper<out RioEventPayload> = RioEventWrapper.noOp

    override fun createClickstreamSuccess(successName: String): RioEventWrapper<out RioEventPayload> =
        RioEventWrapper.noOp

    override fun createBannerErrorEvent(errorMessage: String): RioEventWrapper<out RioEventPayload> =
        RioEventWrapper.noOp

    override fun createBannerInfoEvent(message: String): RioEventWrapper<out RioEventPayload> =
        RioEventWrapper.noOp

    /**
     * errorCode keeps the interface default of null even though it is not restated here, so
     * callers may omit it.
     */
    override fun createFullScreenErrorEvent(
        errorDescription: String,
        errorCode: String?
    ): RioEventWrapper<out RioEventPayload> = RioEventWrapper.noOp
}
