/*
 * Decides whether to launch the Play in-app review flow and reports each refusal through onResult.
 * Counters and precondition checks come from the delegated store and checker, and the flags sit in
 * the shared CounterPreferences. Construction counts a session and requests a review flow once.
 * Each showIfMeetConditions call then runs a fixed chain of checks, while setNeverShow,
 * setSessionShown and reset change the flags that chain reads.
 */
package app.rateapp

import android.app.Activity
import android.content.Context
import android.util.Log
import app.review.ReviewFlowListener
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import logging.Logger2
import rating.condition.ConditionChecker
import rating.condition.DefaultConditionChecker
import rating.counter.CounterPreferences
import rating.counter.CounterStore
import rating.counter.PreferenceCounterStore

class InAppReviewManager(
    context: Context,
    storage: PreferenceCounterStore,
    conditionChecker: DefaultConditionChecker,
    private val preferences: CounterPreferences,
) : InAppReviewController, CounterStore by storage, ConditionChecker by conditionChecker {
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    private var registeredAdditionalCondition: (() -> Boolean)? = null

    /**
     * Every new instance raises the sessions counter, so building several managers in one session
     * counts several sessions.
     */
    init {
        storage.increment("sessions")
        reviewManager
            .requestReviewFlow()
            .addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    if (logLevel <= Log.DEBUG) Logger2.debug("reviewManager.requestReviewFlow(receive)")
                } else @Suppress("UnsafeThrowableInLogging", "ThrowableInLoggingImplicit")
                // ASSERT is the highest log level, so a failed request is logged at every level up
                // to and including it.
                if (logLevel <= Log.ASSERT) Logger2.error(request.exception)
            }
    }

    /**
     * Checks stop at the first match. A refusal calls onResult at once with the matching
     * ReviewResult; only a launched flow reports later, through ReviewFlowListener. A registered
     * condition is evaluated again on every call.
     */
    override fun showIfMeetConditions(
        activity: Activity,
        condition: (Counters) -> Boolean,
        onResult: (ReviewResult) -> Unit,
        additionalCondition: Boolean?,
    ) {
        // Only true blocks the prompt; null falls back to the condition set by setAdditionalCondition.
        if ((additionalCondition ?: registeredAdditionalCondition?.invoke()) == true) {
            if (logLevel <= Log.DEBUG) {
                Logger2.debug(
                    "showIfMeetConditions: additionalCondition true - not try to show InAppReview",
                )
            }

            onResult(ReviewResult.AdditionalConditionFlagFailure)
        } else if (preferences.prefs.getBoolean("ignore_all_conditions", false)) {
            if (logLevel <= Log.DEBUG) {
                Logger2.debug("showIfMeetConditions: ignoreAllCondition flag enabled - try to show InAppReview")
            }

            // ignore_all_conditions skips the never_show flag, the preconditions, the caller's
            // condition and the session flag, but a true additional condition still blocks the
            // prompt.
            reviewManager.requestReviewFlow().addOnCompleteListener(
                ReviewFlowListener(this@InAppReviewManager, activity, onResult),
            )
        } else {
            if (logLevel <= Log.DEBUG) Logger2.debug("isShouldNeverShow: called")
            val neverShow = preferences.prefs.getBoolean("never_show", false)

            if (neverShow) {
                if (logLevel <= Log.DEBUG) {
                    Logger2.debug(
                        "showIfMeetConditions: isNeverShow flag activated. Cancel in app review showing",
                    )
                }

                onResult(ReviewResult.NeverShown)
            } else if (arePreconditionsMet()) {
                // The caller's condition sees the stored counters only after the never-show flag
                // and the preconditions pass. For example, a condition that needs sessions >= 3
                // returns ConditionNotMet while the stored count is 2.
                if (condition(getCounters())) {
                    // The session flag is checked last, so ShownInSession is reported only when
                    // every other check would allow the prompt.
                    if (preferences.prefs.getBoolean("shown_in_current_session", false)) {
                        if (logLevel <= Log.DEBUG) {
                            Logger2.debug(
                                "showIfMeetConditions: isShownInSession flag activated.",
                            )
                        }

                        onResult(ReviewResult.ShownInSession)
                    } else {
                        if (logLevel <= Log.DEBUG) {
                            Logger2.debug("showIfMeetConditions: meet all conditions - try to show InAppReview")
                        }

                        reviewManager.requestReviewFlow().addOnCompleteListener(
                            ReviewFlowListener(this@InAppReviewManager, activity, onResult),
                        )
                    }
                } else {
                    if (logLevel <= Log.DEBUG) Logger2.debug("showIfMeetConditions: doesn't meet condition - complete")

                    onResult(ReviewResult.ConditionNotMet)
                }
            } else {
                if (logLevel <= Log.DEBUG) Logger2.debug("showIfMeetConditions: doesn't meet all preconditions - complete")
                onResult(ReviewResult.PreconditionsNotMet)
            }
        }
    }

    override fun setAdditionalCondition(condition: () -> Boolean) {
        registeredAdditionalCondition = condition
    }

    override fun setSessionShown(shown: Boolean) {
        preferences.prefs.edit().putBoolean("shown_in_current_session", shown).apply()
    }

    override fun resetLogLevel() {
        logLevel = Log.INFO
    }

    /**
     * Blocks every later prompt until reset clears the preferences, unless ignore_all_conditions
     * is set.
     */
    override fun setNeverShow() {
        if (logLevel <= Log.DEBUG) Logger2.debug("setShouldNeverShow: called isNeverShow [true]")
        preferences.prefs.edit().putBoolean("never_show", true).apply()
    }

    override fun reset() {
        if (logLevel <= Log.DEBUG) Logger2.debug("reset(): called")
        resetCounters()
        resetConditions()
        // clear() also removes never_show, shown_in_current_session and ignore_all_conditions,
        // together with anything else in this preferences file.
        preferences.prefs.edit().clear().apply()
    }

    companion object {
        /**
         * All instances share this level, so resetLogLevel on one manager changes logging for
         * every other manager.
         */
        @JvmField
        var logLevel = Log.INFO
    }
}
