package com.pelnenix.core.rio.impl.persistence

import androidx.room.RoomDatabase
import app.rio.persistence.LoggedEventDao

/**
 * Room generates the concrete subclass, which supplies the DAO behind getLoggedEventsDao.
 */
abstract class LoggedEventsDatabase : RoomDatabase() {
    abstract fun getLoggedEventsDao(): LoggedEventDao
}
