/*
 * Turns the epoch-millisecond time at which a block ends into a localized message. It picks a
 * today, tomorrow or dated string resource and fills it with the device's local time and, for
 * later days, the month and day.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.util

import android.content.Context
import android.text.format.DateUtils
import com.pelnenix.qna.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.Logger2

fun getFormattedBlockedUntilTimeString(blockedUntil: Long, context: Context?): String {

    // A zero or negative time, or a missing context, skips formatting and yields an empty string.
    if (blockedUntil > 0 && context != null) {
        try {
            val time = SimpleDateFormat("h:mm a", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            val date = SimpleDateFormat("M'/'d", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            return when {
                DateUtils.isToday(blockedUntil) -> context.getString(R.string.academic_integrity_dialog_message_blocked_until_today).format(
                    time.format(
                        Date(blockedUntil)
                    )
                )

                // Shifting back one day tests for tomorrow: 09:00 on the next day becomes 09:00
                // today. Every other time, past days included, uses the dated message with month
                // and day joined by a slash and no leading zeros.
                DateUtils.isToday(blockedUntil - DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.academic_integrity_dialog_message_blocked_until_tomorrow).format(
                    time.format(Date(blockedUntil))
                )
                else -> context.getString(R.string.academic_integrity_dialog_message_blocked_until).format(
                    date.format(
                        Date(blockedUntil)
                    ),
                    time.format(Date(blockedUntil))
                )
            }
        } catch (e: Exception) {
            // Any formatting or resource error is logged, and the caller gets the same empty
            // string as for invalid input.
            Logger2.error(e, "Failed to parse current timezone long to formatted String due $e")
            return ""
        }
    }
    return ""
}
