/*
 * A subclass of Room's RoomDatabase that declares six abstract DAO accessors, one for each DAO
 * type. The declared type of each property, not its name, decides which DAO it returns.
 */
package com.pelnenix.feature.prep.data.db

import androidx.room.RoomDatabase

import com.pelnenix.feature.prep.data.db.expertcontent.ExpertContentDao

import bookmarks.BookmarksDao
import course.CourseDao
import bookmark.BookmarkDao
import scoring.ScoringSessionDao

abstract class DecksDatabase : RoomDatabase() {

    abstract val deckDao: BookmarksDao

    abstract val bookmarkDao: CourseDao

    abstract val scoringDao: DeckDao

    abstract val expertContentDao: ExpertContentDao

    abstract val mediaDao: ScoringSessionDao

    abstract val deckBookmarkDao: BookmarkDao
}
