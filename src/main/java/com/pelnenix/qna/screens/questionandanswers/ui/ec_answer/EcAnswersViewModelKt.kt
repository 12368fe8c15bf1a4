/*
 * Builds the UserReviewInput that is saved when a user likes or dislikes an answer, keeping the
 * type and reason of any earlier review.
 */
@file:JvmName("EcAnswersViewModelKt")

package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer

import com.pelnenix.qna.api.models.ContentReviewValue
import com.pelnenix.qna.api.models.Review
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.UserReviewInput

/**
 * With no earlier review and isLike true, the result is (answerId, ANSWER, "LIKE_DISLIKE", LIKE)
 * with null in every other slot.
 */
fun Review?.toUserReviewInput(answerId: String, isLike: Boolean): UserReviewInput {
    return UserReviewInput(
        answerId,
        ReviewEntityType.ANSWER,
        this?.reviewType ?: "LIKE_DISLIKE",
        when (isLike) {
            true -> ContentReviewValue.LIKE
            false -> ContentReviewValue.DISLIKE
        },
        null,
        null,
        this?.reviewReason,
        null
    )
}
