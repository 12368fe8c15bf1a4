/*
 * Builds TOSViewModel with a stub TosRepository and a SavedStateHandle holding the document mode,
 * device limit and price. It then idles the main looper and reads the resulting state. In the
 * stub, only getHonorCodeStatus can return data, and it throws when no URLs are given.
 * getTermsStatus always throws.
 */
package com.pelnenix.contentaccess.impl.tos

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.tos.LegalDocument
import app.tos.LegalInfoUrls
import app.tos.TosRepository
import com.pelnenix.contentaccess.api.tos.LegalConsentRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TOSViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Idling the main looper after construction lets the view model's startup work finish, so the
     * returned state reflects the fetch.
     */
    private fun state(mode: LegalDocument, devices: Int?, price: String?, urls: LegalInfoUrls?): TosState {
        val repository = object : TosRepository {
            override suspend fun getTermsStatus(): LegalConsentRequest = throw UnsupportedOperationException()
            override suspend fun getPrivacyStatus() = Unit
            // A null urls argument stands for a failed fetch: the call throws "offline".
            override suspend fun getHonorCodeStatus(): LegalInfoUrls = urls ?: throw IllegalStateException("offline")
            override suspend fun submitConsent(requestData: LegalConsentRequest) = Unit
            override fun invalidate() = Unit
        }
        val handle = SavedStateHandle(
            mapOf(TOSViewModel.TOS_MODE to mode, TOSViewModel.MAX_SWAP_DEVICES to devices, TOSViewModel.PRICE to price),
        )
        val viewModel = TOSViewModel(app, repository, handle)
        ShadowLooper.idleMainLooper()
        return viewModel.state.value
    }

    /**
     * Relative values. The expected URL below is built from "honor" with the site base in front
     * and "?view=mobile" after.
     */
    private val urls = LegalInfoUrls("terms", "privacy", "honor")

    @Test
    fun aDocumentIsItsMobilePageAndAFailedFetchHidesThePage() {
        assertEquals(TosState.Show("https://www.studyhub.example/honor?view=mobile"), state(LegalDocument.HONOR_CODE, null, null, urls))
        assertEquals(TosState.Hide, state(LegalDocument.TERMS_OF_USE, null, null, null))
    }

    /** The study terms are the app's own page, so a failed fetch of the URLs still shows them, with the device limit. */
    @Test
    fun theStudyTermsShowWhenTheFetchFails() {
        val shown = state(LegalDocument.PELNENIX_STUDY_TERMS_OF_USE, 3, null, null)
        // A device limit of 3 appears in the HTML as "(3)".
        assertTrue(shown is TosState.ShowHtml && "(3)" in shown.htmlContent)
    }
}
