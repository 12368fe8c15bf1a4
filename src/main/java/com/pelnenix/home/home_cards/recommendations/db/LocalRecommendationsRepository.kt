/*
 * Reads and replaces the cached recommendations through a RecommendationsDao and wraps the results
 * in RecommendationsPresentData. fetchData loads subjects and recs and flags them as local data.
 * setRecommendationsAndSubject wipes every table before inserting the new lists.
 */
package com.pelnenix.home.home_cards.recommendations.db

import com.pelnenix.home.home_cards.recommendations.model.RecommendationSubject
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsPresentData
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsType

class LocalRecommendationsRepository(
    var dao: RecommendationsDao
) : LocalRecommendationsRepositoryInterface {

    override suspend fun clearAllData() {
        dao.clearAll()
    }

    override suspend fun fetchData(): RecommendationsPresentData =
        try {
            val subjects = dao.getRecommendationSubject()
            val recs = dao.getRecs()
            RecommendationsPresentData(
                recs = recs,
                subjects = subjects,
                isLocalData = true
            )
        } catch (e: Exception) {
            // Any failure while reading the cache returns empty lists instead of propagating, and
            // isLocalData is not set to true here.
            RecommendationsPresentData(emptyList(), emptyList())
        }

    override suspend fun setRecommendationsAndSubject(
        types: List<RecommendationsType>,
        subjects: List<RecommendationSubject>
    ): RecommendationsPresentData {

        // Clearing first keeps rows from an earlier set from mixing with the new ones; unlike
        // fetchData, any exception from these calls reaches the caller.
        dao.clearAll()
        dao.insertRecs(types)
        dao.insertSubjects(subjects)

        // Returns the given lists rather than reading them back, with isLocalData left at its
        // default.
        return RecommendationsPresentData(types, subjects)
    }

}
