package com.pelnenix.feature.reminders.impl.persistence

import com.pelnenix.feature.reminders.impl.model.ReminderDataModel

/** The `reminders` table's row: the reminder's model itself (RemindersDatabase_Impl validates the table against it). */
internal typealias ReminderEntity = ReminderDataModel
