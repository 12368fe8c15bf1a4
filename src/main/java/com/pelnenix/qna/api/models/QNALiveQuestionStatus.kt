/*
 * Enumerates the possible statuses of a live question, plus an UNKNOWN__ value.
 */
package com.pelnenix.qna.api.models

enum class QNALiveQuestionStatus {
    ANSWERED, AUTO_ANSWERING_INITIATED, AUTO_ANSWER_NOT_FOUND, MANUAL_MODERATION_INITIATED,
    MODERATION_FLAGGED, NEED_MORE_INFO, NEWLY_POSTED, SENT_TO_EXPERT, UNANSWERED_AND_CLOSED, UNKNOWN__
}
