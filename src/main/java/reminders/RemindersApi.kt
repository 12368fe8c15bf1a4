package reminders

/** The reminders feature, as the screens that set reminders reach it. */
interface RemindersApi {
    fun repository(): RemindersRepository
}
