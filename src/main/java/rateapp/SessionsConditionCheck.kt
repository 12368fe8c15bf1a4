/*
 * Review condition that sums daily session counters over a trailing window of days. It passes when
 * that total reaches the configured minimum sessions, defaulting to 3 over 7 days.
 */
package rateapp

import app.rateapp.Counters
import logging.Logger2

class SessionsConditionCheck(
    private val manager: RateAppManager
) : (Counters) -> Boolean {

    override operator fun invoke(counters: Counters): Boolean {
        val sessionThreshold = manager.rateAppConfig.minSessionsTriggerLimit ?: 3
        val minDays = manager.rateAppConfig.minDaysTriggerLimit ?: 7
        // With days = 10 and minDays = 7, this sums day_10 down to day_4; absent day keys add 0.
        val count = (0 until minDays).sumOf {
            val day = (counters["days"] ?: 0) - it
            counters.getOrDefault("day_$day", 0)
        }
        val rateAppEvent = (count >= sessionThreshold)
        Logger2.forest.d("isMeetAppSessionsCondition: meet condition: min sessions [$sessionThreshold], for at least [$minDays] days")
        return rateAppEvent
    }
}
