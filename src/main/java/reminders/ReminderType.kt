package reminders

/** What a reminder is for: the item whose id and deep link it carries. */
enum class ReminderType {
    Deck,
}
