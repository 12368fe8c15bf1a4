/*
 * Analytics events for the flashcards list; the viewed event carries counts of all and created
 * flashcards, and the event name is kept in a transient field.
 */
package com.pelnenix.feature.prep.feature.recentactivity.analytics

import androidx.annotation.Keep

@Keep
sealed class MyFlashcardsEvent(@Transient val name: String) {

    @Keep
    data class MyFlashcardsViewed(
        val all: Int,
        val created: Int,
    ) : MyFlashcardsEvent(name = "myFlashcards.view")
}
