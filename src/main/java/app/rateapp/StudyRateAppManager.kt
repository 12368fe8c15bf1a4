/*
 * Singleton that links the in-app review controller to the user's access state. On construction it
 * resets the controller's log level and session-shown flag and registers SubscriberStatusProvider
 * as the additional condition. After that, trackEvent increments named counters, including the
 * keys PostedQuestionsCondition reads, and handleResult logs each ReviewResult. A
 * RateUsDialogShownEvent is reported only when the review task succeeded.
 */
package app.rateapp

import access.state.AccessDataSource
import access.state.SharingController
import androidx.lifecycle.asFlow
import com.pelnenix.rateapp.config.RateAppFeatureConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger2

/*
 *
 * Currently used rules:
 *  1- Posted questions count: 4 unless configured otherwise
 *  2- Users answered questions count: 3
 */
@Singleton
class StudyRateAppManager @Inject constructor(
    val rateAppService: InAppReviewController,
    val userService: AccessDataSource,
    val fraudDetector: SharingController,
    val analytics: RateAppAnalytics,
    val rateAppConfig: RateAppFeatureConfig
) {
    init {
        if (!rateAppConfig.isEnabled) {
            Logger2.info("StudyRateAppManager init rateAppService disabled")
        }

        rateAppService.resetLogLevel()
        rateAppService.setSessionShown(false)
        // Passing this manager means the subscriber check reads userService each time it is
        // evaluated, not once at construction.
        rateAppService.setAdditionalCondition(SubscriberStatusProvider(this))
        // The collecting coroutine cancels itself on the first emission, so at most one value from
        // userService.flow is consumed.
        GlobalScope.launch {
            userService.flow.collect {
                cancel()
            }
        }
    }

    /**
     * Returns true when isFirstSubscriptionPeriod is true. It also returns true when that flag is
     * explicitly false and the user is not authenticated, because && binds tighter than ||. A null
     * auth state or a null flag gives false.
     */
    fun isRateAppEligible(): Boolean {
        return (this.userService.getAuthState()?.isFirstSubscriptionPeriod == true) ||
                (this.userService.getAuthState()?.isFirstSubscriptionPeriod == false) && !this.userService.isAuthenticated()
    }

    /**
     * For unauthenticated users this only logs. A null auth state counts as not being in the first
     * subscription period, so the counters are still incremented.
     */
    fun trackEvent(event: RateAppStatus) {
        if (!userService.isAuthenticated()) {
            Logger2.debug("trackEvent: event ignored, user is not subscriber. event [$event] ")
        } else {
            Logger2.debug("trackEvent: count event [$event] ")
            when (event) {
                is RateAppStatus.Active -> {
                    // we ignore posted questions for users in their first subscription period
                    if (userService.getAuthState()?.isFirstSubscriptionPeriod != true) {
                        rateAppService.increment("posted_questions_counter")
                    }
                }
                is RateAppStatus.Inactive -> {
                    // we ignore answered questions for users in their first subscription period
                    if (userService.getAuthState()?.isFirstSubscriptionPeriod != true) {
                        rateAppService.increment("users_answered_questions_counter")
                    }
                }
                is RateAppStatus.Pending -> {
                    // The day counter is keyed by the current value of days. For example, days = 2
                    // increments day_2, and a missing days entry gives day_0. This code reads days
                    // but never increments it.
                    val counters = rateAppService.getCounters()
                    val daysCount = counters["days"] ?: 0
                    val newDayCounterKey = "day_$daysCount"
                    rateAppService.increment(newDayCounterKey)
                }
            }
        }
    }

    /**
     * The trigger is used only to label the analytics event on a successful review attempt. Every
     * other outcome is just logged.
     */
    fun handleResult(
        result: ReviewResult,
        trigger: String
    ) {
        when (result) {
            is ReviewResult.ShownInSession -> {
                Logger2.info("NotShowInThisSessionFlagFailure RateAppResult")
            }
            is ReviewResult.AdditionalConditionFlagFailure -> {
                Logger2.info("AdditionalConditionFlagFailure RateAppResult")
            }
            is ReviewResult.ConditionNotMet -> {
                Logger2.info("onConditionCheckFailure RateAppResult")
            }
            is ReviewResult.PreconditionsNotMet -> {
                Logger2.info("onPreConditionsCheckFailure RateAppResult")
            }
            is ReviewResult.InAppReviewResult -> {
                if (result.isTaskSuccessful) {
                    Logger2.info("onSuccessfulAttempt RateAppResult")
                    analytics.rioSDK.addListener(
                        RateUsDialogShownEvent(
                            analytics,
                            trigger
                        )
                    )
                } else {
                    Logger2.info("onSuccessfulAttempt RateAppResult")
                }
            }
            is ReviewResult.NeverShown -> {
                Logger2.info("onNeverShowFlagFailure RateAppResult")
            }
        }
    }
}
