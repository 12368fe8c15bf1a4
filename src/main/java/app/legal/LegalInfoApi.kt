/*
 * Contract for fetching legal page info by language and country, and for clearing a cache.
 */
package app.legal

import legal2.LegalPageInfo

interface LegalInfoApi {
    suspend fun fetchLegalPageInfo(
        language: String,
        country: String
    ): LegalPageInfo

    fun clearCache()
}
