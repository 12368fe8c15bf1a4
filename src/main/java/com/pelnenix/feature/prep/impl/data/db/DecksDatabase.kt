/*
 * Room database for decks, with one abstract accessor each for the deck, card, course, bookmark,
 * scoring session and deck metadata DAOs.
 */
package com.pelnenix.feature.prep.impl.data.db

import androidx.room.RoomDatabase
import javax.inject.Singleton
import deck.DeckDao
import mk.CardDao
import course.CourseDao
import bookmark.BookmarkDao
import scoringsession.ScoringSessionDao
import deckmetadata.DeckMetadataDao

@Singleton
internal abstract class DecksDatabase : RoomDatabase() {
    abstract fun deckDao(): DeckDao
    abstract fun cardDao(): CardDao
    abstract fun courseDao(): CourseDao
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun scoringSessionDao(): ScoringSessionDao
    abstract fun deckMetadataDao(): DeckMetadataDao
}
