/*
 * Enumerates the kinds of message a stream can carry, from text and solutions to status, metadata
 * and expert updates; @Keep preserves the constant names under code shrinking.
 */
package com.pelnenix.feature.chat.impl.data.pusher.model

import androidx.annotation.Keep

@Keep
enum class MessageType {
    UNKNOWN,
    TEXT,
    PELNENIX_SOLUTION,
    PELNENIX_SOLUTION_NOT_FOUND,
    FLASHCARDS,
    MULTIPLE_CHOICE_QUESTION,
    ERROR,
    STREAMING_DONE,
    EXACT_MATCH,
    POSSIBLE_MATCH,
    STATUS,
    NEXT_STEP_RECOMMENDATIONS,
    RESPONSE_PROMPT_METADATA,
    STEP_BY_STEP_SOLUTION,
    INTENT_METADATA,
    EXPERT_ANSWERING,
    EXPERT_ANSWERED,
    EXPERT_REQUIRES_INFO,
    CODE_BLOCK,
    SUBJECT_CONFIRMATION,
    NOTIFICATION_MESSAGE;

    companion object
}
