/*
 * Success callback for saving consent that ignores its Unit argument and reports
 * SaveConsentSuccessEvent to analytics.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import app.analytics.events.LegalEvent

internal class ConsentSuccessHandler(private val viewModel: ContentAccessViewModel) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.contentAccessAnalytics.trackConsentEvent(LegalEvent.SaveConsentSuccessEvent)
    }
}
