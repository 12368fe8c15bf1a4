/*
 * Room database at schema version 1 that stores ReminderEntity rows and exposes them through
 * RemindersDao.
 */
package com.pelnenix.feature.reminders.impl.persistence

import androidx.room.Database
import androidx.room.RoomDatabase

import remindersdao.RemindersDao

@Database(
    entities = [
        ReminderEntity::class
    ],
    version = 1
)
internal abstract class RemindersDatabase : RoomDatabase() {
    abstract fun reminderDao(): RemindersDao

    companion object
}
