/*
 * Declares the suspend operations of the local recommendations cache: reading recommendations with
 * their subjects, clearing everything, and replacing both lists together while returning the data
 * that was stored.
 */
package com.pelnenix.home.home_cards.recommendations.db

import com.pelnenix.home.home_cards.recommendations.model.RecommendationSubject
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsPresentData
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsType

interface LocalRecommendationsRepositoryInterface {
    suspend fun fetchData(): RecommendationsPresentData
    suspend fun clearAllData()
    suspend fun setRecommendationsAndSubject(
        types: List<RecommendationsType>,
        subjects: List<RecommendationSubject>
    ): RecommendationsPresentData
}
