/*
 * Splash-screen analytics events tagged "splash"; BranchInit reports the deep-link wait in
 * milliseconds under elapsed_time.
 */
package com.pelnenix.splash

import com.pelnenix.analytics.api.GlobalParams

internal sealed class SplashAnalyticsEvent: GlobalParams {
    override val tag: String = "splash"

    data class BranchInit(val elapsedTime: Long) :
        SplashAnalyticsEvent() {
        override val nullableParams = mutableMapOf(
            "elapsed_time" to elapsedTime
        )

    }
}
