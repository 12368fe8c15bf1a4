package reminders

import com.pelnenix.feature.reminders.impl.model.ReminderDataModel
import kotlinx.coroutines.flow.Flow

/** The reminders the user set: stored, each with its alarm. */
interface RemindersRepository {
    /** The stored reminder [reminderId], or null. */
    suspend fun getReminder(reminderId: Int): ReminderDataModel?

    /** Stores the reminder and sets its alarm (replacing the reminder of the request's id, if any). */
    suspend fun schedule(request: ReminderRequest)

    /** The next reminder to come (null when none is set), again each time the reminders change. */
    fun getNextReminder(): Flow<Reminder?>
}
