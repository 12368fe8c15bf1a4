package reminders

import androidx.fragment.app.Fragment

/** The reminders feature, as the screens that set reminders reach it. */
interface RemindersApi {
    fun repository(): RemindersRepository

    /** Makes the card that shows the next reminder. */
    fun nextReminderFragmentFactory(): NextReminderFragmentFactory
}

fun interface NextReminderFragmentFactory {
    fun create(): Fragment
}
