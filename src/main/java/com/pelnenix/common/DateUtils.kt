package com.pelnenix.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

/**
 * Parse a date in ISO 8601 format into a Calendar object.
 *
 * @param iso8601string String to be parsed
 * @return Calendar with the parsed date/time
 */
@Throws(ParseException::class, IllegalArgumentException::class)
fun toCalendar(iso8601string: String?): Calendar {
    requireNotNull(iso8601string) { "can't parse null iso string" }

    val calendar = Calendar.getInstance()
    // Turns a trailing "Z" into an explicit offset, so every input has the colon at index 22.
    var s = iso8601string.replace("Z", "+00:00")
    s = try {
        // A 19-character date-time followed by "+hh:mm" becomes "+hhmm", which the Z pattern
        // accepts. Inputs shorter than 23 characters fail here.
        s.substring(0, 22) + s.substring(23) // to get rid of the ":"
    } catch (e: IndexOutOfBoundsException) {
        throw ParseException("Invalid length", 0)
    }

    val f = SimpleDateFormat(DATE_FORMAT, Locale.US)
    calendar.time = f.parse(s)
    return calendar
}
