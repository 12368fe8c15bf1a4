package com.pelnenix.contentaccess.impl.accountsharing.spinoffuser

import androidx.annotation.Keep
import java.util.concurrent.TimeUnit

/**
 * [uuid] user id
 * [timestamp] the time this user was recorded
 * NOTE: This uses millis, not secs
 */
@Keep
data class SpinOffUser(
    val uuid: String,
    private val timestamp: Long
) {
    /**
     * Whether [timestamp] is recent enough to be used, i.e. less than [MAX_TIME_DIFFERENCE]
     * before [currentTimestamp].
     */
    fun isValidTimestamp(currentTimestamp: Long): Boolean =
        currentTimestamp - timestamp < MAX_TIME_DIFFERENCE

    companion object {
        /**
         * This is 180 days in millis (15,552,000,000). Timestamps in seconds would be compared
         * wrongly by a factor of 1000.
         */
        private val MAX_TIME_DIFFERENCE = TimeUnit.DAYS.toMillis(180)
    }
}
