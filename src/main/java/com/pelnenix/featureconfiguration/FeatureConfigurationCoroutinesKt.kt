/*
 * Turns the callback-based FeatureConfiguration.init into a suspend function. The caller suspends
 * until init reports a FetchResult through its FetchCallback, and that result becomes the return
 * value. Every argument is passed unchanged to init, and isBackdoorEnabled defaults to false.
 */
package com.pelnenix.featureconfiguration

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Suppress("NewApi")
suspend fun FeatureConfiguration.initSuspendable(
    context: Context,
    settings: FCSettings,
    userIdProvider: FCUserIdProvider,
    fcAdditionalParamsProvider: FCAdditionalParamsProvider,
    fcActiveExperimentsProvider: FCActiveExperimentsProvider,
    isBackdoorEnabled: Boolean = false
): FetchResult {
    return suspendCoroutine { continuation ->
        init(
            context,
            settings,
            userIdProvider,
            fcAdditionalParamsProvider,
            fcActiveExperimentsProvider,
            object : FetchCallback {
                override fun onResult(fetchResult: FetchResult) {
                    // suspendCoroutine accepts only one resume, so a second onResult call would
                    // throw IllegalStateException. If the callback never fires, the caller stays
                    // suspended.
                    continuation.resume(fetchResult)
                }
            },
            isBackdoorEnabled,
        )
    }
}
