/*
 * Room database type whose one abstract method supplies the EventsDao for logged events.
 */
package com.pelnenix.rio.persistence

import androidx.room.RoomDatabase
import dao.EventsDao

abstract class LoggedEventsDatabase : RoomDatabase() {
    abstract fun eventsDao(): EventsDao
}
