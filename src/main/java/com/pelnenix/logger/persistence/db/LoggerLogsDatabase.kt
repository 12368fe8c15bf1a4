/*
 * A Room database base class whose only member gives out the LogStore DAO.
 */
package com.pelnenix.logger.persistence.db

import androidx.room.RoomDatabase
import logger.persistence.LogStore

abstract class LoggerLogsDatabase : RoomDatabase() {
    abstract fun loggerLogsDao(): LogStore
}
