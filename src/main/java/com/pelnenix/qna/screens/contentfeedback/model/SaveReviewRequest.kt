package com.pelnenix.qna.screens.contentfeedback.model

import androidx.annotation.Keep

@Keep
data class SaveReviewRequest(val input: UserReviewInput?)
