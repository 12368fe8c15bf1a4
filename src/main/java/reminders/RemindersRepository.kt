package reminders

import com.pelnenix.feature.reminders.impl.model.ReminderDataModel

/** The reminders the user set: stored, each with its alarm. */
interface RemindersRepository {
    /** The stored reminder [reminderId], or null. */
    suspend fun getReminder(reminderId: Int): ReminderDataModel?

    /** Stores the reminder and sets its alarm (replacing the reminder of the request's id, if any). */
    suspend fun schedule(request: ReminderRequest)
}
