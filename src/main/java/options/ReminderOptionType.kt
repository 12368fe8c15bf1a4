package options

/** The reminder editor's alert-time options. */
enum class ReminderOptionType { IN_HOUR, TOMORROW, IN_TWO_DAYS, CUSTOM }
