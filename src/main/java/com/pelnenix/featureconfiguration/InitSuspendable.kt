/*
 * Suspends the caller until init reports its FetchResult through the callback, then returns that
 * result.
 */
package com.pelnenix.featureconfiguration

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun FeatureConfiguration.initSuspendable(
    settings: FCSettings,
    fcAdditionalParamsProvider: FCAdditionalParamsProvider,
    fcActiveExperimentsProvider: FCActiveExperimentsProvider,
    isBackdoorEnabled: Boolean = false
) = suspendCoroutine<FetchResult> { continuation ->
    init(settings, fcAdditionalParamsProvider, fcActiveExperimentsProvider, object: FetchCallback {
        override fun onResult(fetchResult: FetchResult) {
            // A second onResult makes resume throw IllegalStateException; if init never calls it,
            // the coroutine stays suspended.
            continuation.resume(fetchResult)
        }
    }, isBackdoorEnabled)
}
