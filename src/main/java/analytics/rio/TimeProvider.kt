package analytics.rio

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The clock of Rio events: the time an event is made, as its event_time (ISO 8601, UTC, with
 * milliseconds).
 */
class TimeProvider {
    fun eventTime(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
}
