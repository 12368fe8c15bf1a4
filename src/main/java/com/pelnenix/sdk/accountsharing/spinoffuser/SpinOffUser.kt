package com.pelnenix.sdk.accountsharing.spinoffuser

import androidx.annotation.Keep

import java.util.concurrent.TimeUnit

@Keep
data class SpinOffUser(
    val uuid: String,
    private val timestamp: Long
) {
    /**
     * Checks if this spin off user's timestamp was in the last 180 days.
     * @param currentTimestamp The timestamp in epoch milliseconds to compare with.
     * @return If currentTimestamp is less than 180 days newer than the user timestamp, return true,  else false.
     */
    fun isValidTimestamp(currentTimestamp: Long): Boolean {
        val timeDifference = currentTimestamp - timestamp
        // Strictly less than 180 days (15,552,000,000 ms). A currentTimestamp older than timestamp
        // gives a negative difference and counts as valid.
        return timeDifference < MAX_TIME_DIFFERENCE
    }

    companion object {
        private val MAX_TIME_DIFFERENCE = TimeUnit.DAYS.toMillis(180)
    }
}
