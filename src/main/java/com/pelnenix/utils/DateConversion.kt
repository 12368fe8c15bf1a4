package com.pelnenix.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Rewrites a date string from the [from] pattern to the [to] pattern. A pattern that ends in a
 * quoted 'Z' is read as UTC; the result is in the device's time zone. Null, or a string that does
 * not match [from], gives null.
 */
fun String?.convertDate(from: String, to: String): String? {
    if (this == null) return null
    val parser = SimpleDateFormat(from, Locale.US)
    if (from.endsWith("'Z'")) parser.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        parser.parse(this)?.let { SimpleDateFormat(to, Locale.getDefault()).format(it) }
    } catch (e: ParseException) {
        null
    }
}
