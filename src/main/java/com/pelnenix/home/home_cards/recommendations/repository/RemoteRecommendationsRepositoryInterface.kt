package com.pelnenix.home.home_cards.recommendations.repository

import com.pelnenix.home.home_cards.recommendations.model.RecommendationsPresentData

/**
 * Interface defining methods to fetch remote data for recommendations
 */
interface RemoteRecommendationsRepositoryInterface {
    /**
     * Fetches remote recommendations data.
     *
     * @return A [RecommendationsPresentData] object containing the fetched recommendations.
     */
    suspend fun getRecommendationsRemoteData(subjectId: Int?,
                                             lastQnaRecsUUID: String? = null,
                                             lastTbsRecsUUID: List<String>? = null): RecommendationsPresentData
}
