/*
 * Fetches the terms status through the view model's legal info service.
 */
package com.pelnenix.contentaccess.impl.accountsharing

internal class LegalInfoRequestCoroutine(private val viewModel: ContentAccessViewModel) {
    suspend fun run() = viewModel.legalInfoService.getTermsStatus()
}
