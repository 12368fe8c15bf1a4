package com.pelnenix.featureconfiguration.analytics

import app.analytics.AnalyticsProvider
import app.rio.events.OptimizelyAllocationEvent
import com.pelnenix.core.rio.api.event_contracts.OptimizelyAllocationEventData
import models.AiMessageContent
import javax.inject.Inject

class OptimizelyRioEventFactory @Inject constructor(
    private val paramsFactory: AnalyticsProvider
) {
    /**
     * The keys are renamed on the way into the event: sdkKey becomes the project key and projectId
     * the account id. allocationIdType is sent as its toString form.
     */
    fun getOptimizelyAllocationEvent(
        allocationId: String,
        allocationIdType: AiMessageContent,
        sdkKey: String,
        projectId: String,
        experimentId: String,
        variantId: String
    ) = OptimizelyAllocationEvent(
        paramsFactory.getTracker(),
        OptimizelyAllocationEventData(
            allocationId = allocationId,
            allocationIdType = allocationIdType.toString(),
            optimizelyProjectKey = sdkKey,
            optimizelyAccountId = projectId,
            optimizelyExperimentId = experimentId,
            optimizelyVariationId = variantId
        )
    )
}
