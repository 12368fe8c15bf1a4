/*
 * Wraps a response carrying exactly one non-null QNALiveQuestionStatus value.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

import com.pelnenix.qna.api.models.QNALiveQuestionStatus

@Keep
data class LiveQuestionStatusResponse(
    val status: QNALiveQuestionStatus
)
