/*
 * Enumerates conversation actions; fromAction maps a raw action string back to its constant.
 */
package com.pelnenix.feature.chat.impl.data.pusher.model

import androidx.annotation.Keep

@Keep
enum class ConversationActionType {
    MULTIPLE_CHOICE_QUESTION,
    ANOTHER_MULTIPLE_CHOICE_QUESTION,
    FLASHCARDS,
    ADD_THREE_MORE_FLASHCARDS,
    ADD_SIX_MORE_FLASHCARDS,
    SEND_TO_EXPERT,
    VIEW_SOLUTION,
    EXAMPLE,
    REVIEW_SIMILAR_QUESTION,
    SIMILAR_QUESTIONS,
    SIMILAR_QUESTION,
    EDIT_QUESTION;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "FLASHCARDS" gives FLASHCARDS while
         * "flashcards" gives null.
         */
        fun fromAction(action: String): ConversationActionType? {
            return ConversationActionType.values().find { it.name == action }
        }
    }
}
