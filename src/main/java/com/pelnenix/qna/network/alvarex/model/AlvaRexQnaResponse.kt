/*
 * Response model pairing a fetched question with its optional reviews, access restriction strings
 * and question tag UUID.
 */
package com.pelnenix.qna.network.alvarex.model

import androidx.annotation.Keep
import app.graphql.mobile.GetReviewsQuery
import app.graphql.mobile.MobileAndroidQuestionByUuidQuery

@Keep
data class AlvaRexQnaResponse(
    val qnaData: MobileAndroidQuestionByUuidQuery.QuestionByUuid,
    val qnaReviews: GetReviewsQuery.Data? = null,
    val accessRestrictions: List<String> = emptyList(),
    val questionTagUuid: String? = null
)
