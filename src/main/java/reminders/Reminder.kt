package reminders

/** A reminder as the reminders feature stores it. */
typealias Reminder = com.pelnenix.feature.reminders.impl.model.ReminderDataModel
