/*
 * Describes one conversation in a list, with its timestamps kept as strings.
 */
package com.pelnenix.feature.chat.api.models

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Keep
data class MyConversation(
    val id: String,
    val title: String,
    val createdTimestamp: String,
    val lastMessageTimestamp: String,
    val lastUpdatedTimestamp: String
) {
    /**
     * Parses the ISO-style timestamp as UTC into epoch milliseconds, and returns 0 when the text
     * does not match or parsing fails.
     */
    fun lastMessageTimestampToLong(): Long = with(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)) {
        timeZone = TimeZone.getTimeZone("UTC")
        return try {
            parse(
                lastMessageTimestamp
            )?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
