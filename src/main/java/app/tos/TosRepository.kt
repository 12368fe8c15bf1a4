/*
 * Suspending access to the terms, privacy and honor code data and to consent submission, plus a
 * synchronous invalidate.
 */
package app.tos

import com.pelnenix.contentaccess.api.tos.LegalConsentRequest

interface TosRepository {
    suspend fun getTermsStatus(): LegalConsentRequest
    suspend fun getPrivacyStatus()
    suspend fun getHonorCodeStatus(): LegalInfoUrls
    suspend fun submitConsent(requestData: LegalConsentRequest)
    fun invalidate()
}
