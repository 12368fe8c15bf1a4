package com.pelnenix.qna.screens.questionandanswers.academic_integrity.common

import androidx.annotation.Keep

/**
 * Details of the similar question search.
 *
 * @param resultType Type of results, used in analytics
 * @param containsPositiveRatings if any of the results have positive ratings, used in analytics
 */
@Keep
data class SimilarQuestionAnalyticsDetails(val resultType: String, val containsPositiveRatings: Boolean)
