package remindersdao

import com.pelnenix.feature.reminders.impl.model.ReminderDataModel
import kotlinx.coroutines.flow.Flow

/** The `reminders` table of RemindersDatabase (its implementation is RemindersDaoImpl). */
interface RemindersDao {
    /** Inserts or replaces the reminder; a reminderId of 0 gets a new one. Returns the reminder's id. */
    suspend fun insert(reminder: ReminderDataModel): Long

    suspend fun getReminder(reminderId: Int): ReminderDataModel?

    /** The first reminder whose alert time is after [time] (null when none), again on each change of the table. */
    fun nextReminder(time: Long): Flow<ReminderDataModel?>
}
