/*
 * Feature entry point that exposes a factory for the in-app review manager.
 */
package app.rateapp

import feature.FeatureApi

interface RateAppFeatureApi : FeatureApi {
    fun getRateAppManager(): InAppReviewManager
}
