package com.pelnenix.qna.screens.contentfeedback.model

import androidx.annotation.Keep

@Keep
data class UpdateReviewRequest(val input: UserReviewInput?,
                               val reviewId: String?)
