/*
 * Builds Optimizely allocation analytics events: each event pairs the tracker from the injected
 * AnalyticsProvider with an OptimizelyAllocationEventData that carries the allocation and
 * experiment identifiers.
 */
package com.pelnenix.featureconfiguration.analytics

import app.analytics.AnalyticsProvider
import app.rio.events.OptimizelyAllocationEvent
import com.pelnenix.core.rio.api.event_contracts.OptimizelyAllocationEventData
import models.AiMessageContent
import javax.inject.Inject

/**
 * Holds no state apart from the provider. Every call creates a new event and reads tracker at that
 * moment.
 */
class OptimizelyRioEventFactory @Inject constructor(
    private val paramsFactory: AnalyticsProvider
) {
    /**
     * Each value goes into the contract field of the same name. allocationIdType is sent as its
     * toString form.
     */
    fun getOptimizelyAllocationEvent(
        allocationId: String,
        allocationIdType: AiMessageContent,
        sdkKey: String,
        projectId: String,
        experimentId: String,
        variantId: String
    ) = OptimizelyAllocationEvent(
        paramsFactory.tracker,
        OptimizelyAllocationEventData(
            allocationId = allocationId,
            allocationIdType = allocationIdType.toString(),
            sdkKey = sdkKey,
            projectId = projectId,
            experimentId = experimentId,
            variantId = variantId
        )
    )
}
