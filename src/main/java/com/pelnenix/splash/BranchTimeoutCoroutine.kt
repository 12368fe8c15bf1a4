/*
 * Waits for the configured timeout, sends an analytics event, then supplies an empty branch result
 * if none has arrived; cancellation before then only logs.
 */
package com.pelnenix.splash

import app.splash.SplashBranchData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import logging.Logger2

internal suspend fun SplashViewModel.branchTimeout() {
    try {
        // It is converted to Long because delay takes its duration in milliseconds as a Long.
        val timeout = configStudy.branchInitTimeoutMillis.toLong()
        delay(timeout)
        val event = SplashAnalyticsEvent.BranchInit(timeout)
        analyticsHandler.analyticsService.trackEvent("splash.branch.init", event.params)
        // Existing branchData is kept; only a null value is replaced.
        uiState.update { it.copy(branchData = it.branchData ?: SplashBranchData(null)) }
    } catch (e: CancellationException) {
        Logger2.tag("splash")
        Logger2.debug(e, "Branch timeout cancelled after $startTimeMillis millis.")
    }
}
