package app.rateapp

import android.app.Activity
import rating.condition.ConditionChecker
import rating.counter.CounterStore

/**
 * Extends CounterStore and ConditionChecker, so callers reach counters and preconditions through
 * one object.
 */
interface InAppReviewController : CounterStore,
    ConditionChecker {
    /**
     * Request review if all specified conditions are met
     * @param condition condition with [Counters] as parameter in style of lambda function
     * @param onResult method that will be called after attempt to review flow.
     * @param additionalCondition true - the review flow is not started
     */
    fun showIfMeetConditions(
        activity: Activity,
        condition: (Counters) -> Boolean,
        onResult: (ReviewResult) -> Unit,
        additionalCondition: Boolean?,
    )

    /**
     * Set the condition used when showIfMeetConditions gets a null additionalCondition
     */
    fun setAdditionalCondition(condition: () -> Boolean)

    /**
     * Set/reset sessionShown flag
     */
    fun setSessionShown(shown: Boolean)

    /**
     * Reset LogLevel to default [android.util.Log.INFO]
     */
    fun resetLogLevel()

    /**
     * Save on the device that the review should never be shown
     */
    fun setNeverShow()

    /**
     * Clear saved counters, sessionShown flag, isNeverShow flag
     */
    fun reset()

    /**
     * Empty companion lets extensions be declared on the interface name itself.
     */
    companion object
}
