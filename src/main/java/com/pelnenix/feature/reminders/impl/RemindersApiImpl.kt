/*
 * Implements both the reminders API and its repository over one lazily built Room database; reads
 * go straight to the DAO, and schedule first inserts the reminder, then uses the id that insert
 * returns as both the alarm extra's id and the PendingIntent's request code.
 */
package com.pelnenix.feature.reminders.impl

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.room.Room
import com.pelnenix.feature.reminders.impl.model.ReminderDataModel
import com.pelnenix.feature.reminders.impl.notifications.RemindersAlarmReceiver
import com.pelnenix.feature.reminders.impl.persistence.RemindersDatabase
import com.pelnenix.feature.reminders.impl.ui.NextReminderFragment
import reminders.NextReminderFragmentFactory
import reminders.ReminderRequest
import reminders.RemindersApi
import reminders.RemindersRepository

/**
 * The reminders feature: a reminder is stored in RemindersDatabase and its alarm set with the alarm manager, to fire
 * RemindersAlarmReceiver (its action and extra) at the reminder's alert time; a reminder of the same id replaces its
 * row and its alarm.
 */
class RemindersApiImpl(private val context: Context) : RemindersApi, RemindersRepository {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first callers share one database
     * instance.
     */
    private val database by lazy { Room.databaseBuilder(context, RemindersDatabase::class.java, "reminders.db").build() }

    override fun repository(): RemindersRepository = this

    override fun nextReminderFragmentFactory() = NextReminderFragmentFactory { NextReminderFragment() }

    override fun getNextReminder() = database.reminderDao().nextReminder(System.currentTimeMillis())

    override suspend fun getReminder(reminderId: Int): ReminderDataModel? = database.reminderDao().getReminder(reminderId)

    override suspend fun schedule(request: ReminderRequest) {
        val reminder = ReminderDataModel(request.id ?: 0, request.deckId, request.deckName, request.title, request.message,
            request.alertTime, request.deeplink, request.type)
        // The stored copy takes insert's row id, narrowed to Int.
        val stored = ReminderDataModel.copyWithReminderId(reminder, database.reminderDao().insert(reminder).toInt())
        val alarm = Intent(context, RemindersAlarmReceiver::class.java).setAction("com.pelnenix.feature.reminders.reminders_action")
            .putExtra("reminder_extra", stored)
        // An equal request code with FLAG_UPDATE_CURRENT reuses the existing PendingIntent and
        // swaps in the new extra; FLAG_IMMUTABLE is required from Android 12.
        val operation = PendingIntent.getBroadcast(context, stored.reminderId, alarm,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // RTC_WAKEUP takes alertTime as wall-clock milliseconds and wakes the device; set() is
        // inexact from API 19.
        context.getSystemService(AlarmManager::class.java).set(AlarmManager.RTC_WAKEUP, stored.alertTime, operation)
    }
}
