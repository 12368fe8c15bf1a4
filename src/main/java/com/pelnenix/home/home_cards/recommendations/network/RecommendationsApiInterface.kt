package com.pelnenix.home.home_cards.recommendations.network

/**
 * Fetches recommendations, and each argument defaults to null so callers can leave any of them
 * out.
 */
interface RecommendationsApiInterface {

    suspend fun getRecommendationsRemoteData(
        selectedSubject: Int? = null,
        lastQnaRecsUUID: String? = null,
        lastTbsRecsUUID: List<String>? = null
    ): RecommendationsGQL
}
