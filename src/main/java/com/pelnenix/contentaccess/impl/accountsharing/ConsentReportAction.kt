/*
 * Reports the start of a consent save to analytics with the terms and privacy policy versions from
 * the request; either version is null when its document is absent.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import app.analytics.events.LegalEvent
import com.pelnenix.contentaccess.api.tos.LegalConsentRequest

internal class ConsentReportAction(
    private val viewModel: ContentAccessViewModel,
    private val request: LegalConsentRequest
) : () -> Unit {
    override fun invoke() {
        viewModel.contentAccessAnalytics.trackConsentEvent(
            LegalEvent.SaveConsentStart(
                request.termsOfUser?.version,
                request.privacyPolicy?.version
            )
        )
    }
}
