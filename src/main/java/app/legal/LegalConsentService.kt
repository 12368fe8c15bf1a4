/*
 * Contract for fetching consents grouped into a map, adding and deleting consent lists, and a
 * non-suspending clear.
 */
package app.legal

import com.pelnenix.contentaccess.api.tos.LegalConsent

interface LegalConsentService {

    suspend fun getConsents(
        locale: String,
        legalCategories: List<String>,
    ): Map<String, List<LegalConsent>>

    suspend fun deleteConsents(legalConsentIds: ArrayList<LegalConsent>)

    suspend fun addConsents(legalConsentIds: ArrayList<LegalConsent>)

    fun clear()
}
