package analytics

/** The reminders' analytics events: each an event name and its parameters. */
sealed class ReminderAnalytics(val name: String, val params: Map<String, Any?>) {
    /** A reminder's alarm posted its notification, for the item [itemId]. */
    class ReminderNotificationReceive(itemId: String) :
        ReminderAnalytics("reminders.notification.receive", mapOf("itemId" to itemId))
}
