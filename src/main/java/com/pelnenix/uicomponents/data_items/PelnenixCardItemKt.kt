/*
 * Formats a nullable seconds count as MM:SS, prefixed with HH: only for durations of an hour or
 * more.
 */
@file:JvmName("PelnenixCardItemKt")

package com.pelnenix.uicomponents.data_items

import java.util.concurrent.TimeUnit

fun secondsToTimeDuration(duration: Int?): String {
    var seconds = duration?.toLong() ?: return "00:00"
    // For example, 3725 splits into 1 hour, 2 minutes and 5 seconds, giving 01:02:05.
    val hrs = seconds / TimeUnit.HOURS.toSeconds(1)
    seconds -= TimeUnit.HOURS.toSeconds(hrs)
    val min = seconds / TimeUnit.MINUTES.toSeconds(1)
    seconds -= TimeUnit.MINUTES.toSeconds(min)
    val result = StringBuilder()
    if (hrs > 0) {
        result.append(String.format("%02d:", hrs))
    }
    result.append(String.format("%02d:%02d", min, seconds))
    return result.toString()
}
