/*
 * Error callback for saving consent that reports a SaveConsentFailure analytics event with the
 * throwable's message, which may be null.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import app.analytics.events.LegalEvent

internal class ConsentErrorHandler(private val viewModel: ContentAccessViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.contentAccessAnalytics.trackConsentEvent(LegalEvent.SaveConsentFailure(errorDescription = it.message))
    }
}
