/*
 * Room database base class with one abstract accessor for flashcard status storage and a volatile,
 * nullable shared instance slot that starts empty.
 */
package com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.db

import androidx.room.RoomDatabase
import app.deck.storage.FlashcardStatusSource

abstract class FlashcardsDatabase : RoomDatabase() {

    abstract fun flashcardDao(): FlashcardStatusSource

    companion object {
        @Volatile
        var instance: FlashcardsDatabase? = null
    }
}
