/*
 * Declares storage for three recommendation kinds (QNA, TBS and VideoTBS) plus subjects, with
 * abstract queries, inserts and clears for each kind. The open methods combine them: getRecs
 * merges all three kinds into one list sorted by id, insertRecs sends each item to the insert for
 * its kind, and clearAll empties every table, including subjects.
 */
package com.pelnenix.home.home_cards.recommendations.db

import com.pelnenix.home.home_cards.recommendations.model.RecommendationSubject
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsQNA
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsTBS
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsType
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsVideoTBS

abstract class RecommendationsDao {

    abstract suspend fun getRecommendationsQNA(): List<RecommendationsQNA>

    abstract suspend fun getRecommendationsTBS(): List<RecommendationsTBS>

    abstract suspend fun getRecommendationsVideoTBS(): List<RecommendationsVideoTBS>

    open suspend fun getRecs(): List<RecommendationsType> {
        val recs = mutableListOf<RecommendationsType>()
        recs.addAll(getRecommendationsQNA())
        recs.addAll(getRecommendationsTBS())
        recs.addAll(getRecommendationsVideoTBS())

        // Sorting by id interleaves the kinds; for example, QNA ids 3 and 1 plus TBS id 2 come
        // back as 1, 2, 3. Lists of zero or one item skip the sort.
        if (recs.size > 1) {
            recs.sortBy { it.id }
        }
        return recs
    }

    abstract suspend fun getRecommendationSubject(): List<RecommendationSubject>

    abstract suspend fun insertQNA(qna: RecommendationsQNA)

    abstract suspend fun insertTBS(tbs: RecommendationsTBS)

    abstract suspend fun insertVideoTBS(tbs: RecommendationsVideoTBS)

    open suspend fun insertRecs(recommendations: List<RecommendationsType>) {
        // An item that matches none of the branches is not inserted, and no error is raised.
        recommendations.forEach {
            // Video TBS is matched before plain TBS
            when (it) {
                is RecommendationsQNA -> insertQNA(it)
                is RecommendationsVideoTBS -> insertVideoTBS(it)
                is RecommendationsTBS -> insertTBS(it)
            }
        }
    }

    abstract suspend fun insertSubjects(recommendations: List<RecommendationSubject>)

    abstract fun clearRecommendationsQna()

    abstract fun clearRecommendationsTbs()

    abstract fun clearRecommendationsVideoTbs()

    /**
     * Empties the three recommendation tables in turn and then the subjects table, so the cache
     * holds nothing afterwards.
     */
    open suspend fun clearAll() {
        clearRecommendationsQna()
        clearRecommendationsTbs()
        clearRecommendationsVideoTbs()
        clearRecommendationsSubjects()
    }

    abstract fun clearRecommendationsSubjects()
}
