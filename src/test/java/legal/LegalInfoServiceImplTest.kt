/*
 * Checks that LegalInfoServiceImpl asks for consent only to the legal documents whose current
 * version differs from the stored consent. The fakes are a token source for country "GB", a page
 * API that counts its fetches and always reports terms "t2" and privacy "p1", and a consent
 * service that holds "t1" and "p1" and records what is added. The test walks through five steps:
 * status, submit, status again (nothing asked and no new fetch), invalidate with the privacy
 * consent removed, and status once more. The main dispatcher is set to an unconfined test
 * dispatcher before each test and reset after it.
 */
package legal

import app.config3.AppCoroutineScope
import app.legal.LegalConsentService
import app.legal.LegalInfoApi
import auth.token.TokenSource
import com.pelnenix.contentaccess.api.tos.LegalConsent
import com.pelnenix.contentaccess.api.tos.LegalConsentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import legal2.GetLegalPageInfo
import legal2.GetLegalPageInfoData
import legal2.HonorCode
import legal2.LegalPageInfo
import legal2.PrivacyPolicy
import legal2.TermsOfUse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class LegalInfoServiceImplTest {

    /**
     * Supplies "GB" both as the fetched token and as the country code.
     */
    private val country = object : TokenSource {
        override suspend fun fetchToken(forceRefresh: Boolean) = "GB"
        override fun getCountryCode() = "GB"
    }
    private val pages = object : LegalInfoApi {
        // Counts page fetches, so the test can show how many times the service went to the API
        // across its status calls.
        var fetches = 0
        override suspend fun fetchLegalPageInfo(language: String, country: String): LegalPageInfo {
            fetches++
            return LegalPageInfo(GetLegalPageInfoData(GetLegalPageInfo(
                TermsOfUse("t2", country, "GB", "https://terms"),
                PrivacyPolicy("p1", country, "GB", "https://privacy"),
                HonorCode("https://honor"))))
        }
        override fun clearCache() = Unit
    }
    /**
     * Builds a consent with "GB" for both country arguments and nulls for the rest. The assertions
     * compare these with assertEquals, so they rely on LegalConsent's equals.
     */
    private fun consent(version: String, category: String) =
        LegalConsent(version, "GB", "GB", category, null, null, null)
    private val consents = object : LegalConsentService {
        // Terms are stored at "t1", older than the API's "t2", while privacy "p1" matches. Only
        // terms should therefore be asked for.
        val stored = mutableMapOf("termsOfUse" to listOf(consent("t1", "termsOfUse")), "privacyPolicy" to listOf(consent("p1", "privacyPolicy")))
        val added = mutableListOf<LegalConsent>()
        // Returns a new map on each call, so removing from stored later affects only calls made
        // after the removal.
        override suspend fun getConsents(locale: String, legalCategories: List<String>) = stored.toMap()
        override suspend fun deleteConsents(legalConsentIds: ArrayList<LegalConsent>) = Unit
        // Records every consent submitted, for the check after submitConsent.
        override suspend fun addConsents(legalConsentIds: ArrayList<LegalConsent>) { added += legalConsentIds }
        override fun clear() = Unit
    }

    /**
     * Work that the service launches on Dispatchers.Main then runs in the test through this
     * unconfined dispatcher.
     */
    @Before fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun resetDispatcher() = Dispatchers.resetMain()

    @Test
    fun asksOnlyForTheDocumentsWhoseCurrentVersionWasNotAccepted() = runTest {
        val service = LegalInfoServiceImpl(AppCoroutineScope(), country, pages, consents)

        val request = service.getTermsStatus()
        // "t2" against the stored "t1" gives a terms request. Privacy "p1" equals the stored "p1",
        // so that part is null.
        assertEquals(consent("t2", "termsOfUse"), request.termsOfUser)
        assertNull(request.privacyPolicy)

        service.submitConsent(request)
        assertEquals(listOf(consent("t2", "termsOfUse")), consents.added)
        // Once a consent is saved nothing more is asked or fetched, until invalidate.
        assertEquals(LegalConsentRequest(null, null), service.getTermsStatus())
        // One fetch, even though getTermsStatus has been called twice.
        assertEquals(1, pages.fetches)
        service.invalidate()
        // After invalidate, the privacy consent is removed, so the next status must ask for
        // privacy "p1".
        consents.stored.remove("privacyPolicy")
        assertEquals(consent("p1", "privacyPolicy"), service.getTermsStatus().privacyPolicy)
    }
}
