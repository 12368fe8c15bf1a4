/*
 * Enumerates the conversation action kinds in the chat pusher model; @Keep stops shrinking from
 * removing or renaming these constants.
 */
package com.pelnenix.feature.chat.impl.data.pusher.model

import androidx.annotation.Keep

@Keep
enum class ConversationAction {
    MULTIPLE_CHOICE_QUESTION,
    ANOTHER_MULTIPLE_CHOICE_QUESTION,
    FLASHCARDS,
    ADD_THREE_MORE_FLASHCARDS,
    ADD_SIX_MORE_FLASHCARDS,
    SEND_TO_EXPERT,
    VIEW_SOLUTION,
    EDIT_SOLUTION,
    EXAMPLE;

    companion object
}
