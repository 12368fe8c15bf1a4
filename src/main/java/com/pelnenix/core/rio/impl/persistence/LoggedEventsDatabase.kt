package com.pelnenix.core.rio.impl.persistence

import androidx.room.RoomDatabase
import app.rio.persistence.LoggedEventDao

/**
 * Room generates the concrete subclass, which supplies the DAO behind loggedEventsDao.
 */
abstract class LoggedEventsDatabase : RoomDatabase() {
    abstract fun loggedEventsDao(): LoggedEventDao
}
