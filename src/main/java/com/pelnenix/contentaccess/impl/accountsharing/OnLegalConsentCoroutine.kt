/*
 * Submits a legal consent request and reports its start, success or failure to analytics through
 * the three consent handler classes.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import com.pelnenix.contentaccess.api.tos.LegalConsentRequest
import timber.log.Timber

internal class OnLegalConsentCoroutine(
    private val viewModel: ContentAccessViewModel,
    private val request: LegalConsentRequest
) {
    suspend fun run() {
        val reportAction = ConsentReportAction(viewModel, request)
        val successHandler = ConsentSuccessHandler(viewModel)
        val errorHandler = ConsentErrorHandler(viewModel)
        try {
            try {
                reportAction()
                viewModel.legalInfoService.submitConsent(request)
                successHandler(Unit)
            } catch (e: Throwable) {
                errorHandler(e)
                // Rethrown only so the outer catch logs it; the exception never leaves run, so
                // callers cannot see a failed submit.
                throw e
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
