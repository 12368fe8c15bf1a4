package reminders

/** A reminder to schedule: [id] null for a new one, else the reminder it replaces; its alarm fires at [alertTime]. */
data class ReminderRequest(
    val id: Int?,
    val deckId: String,
    val deckName: String,
    val title: String,
    val message: String,
    val alertTime: Long,
    val deeplink: String,
    val type: ReminderType,
)
