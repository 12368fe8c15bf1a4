/*
 * Coordinates the in-app review prompt: it counts user actions in the review controller, decides
 * eligibility from subscription state, asks the controller to show the prompt when counter
 * conditions hold, and logs the outcome. onUsersAnsweredQuestionView first increments its own
 * counter. It then passes a counter predicate and a result callback to showIfMeetConditions. That
 * callback and the handler classes all end in handleResult, which sends an analytics event only
 * when the review task succeeded.
 */
package rateapp

import androidx.fragment.app.FragmentActivity
import access.state.AccessDataSource
import app.rateapp.InAppReviewController
import app.rateapp.ReviewResult
import com.pelnenix.rateapp.config.RateAppFeatureConfig
import logging.Logger2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RateAppManager @Inject constructor(
    val rateAppService: InAppReviewController,
    val rateAppConfig: RateAppFeatureConfig,
    private val userService: AccessDataSource,
    val analytics: RateAppAnalytics
) {
    /**
     * Logs each result kind; only a successful in-app review sends a NativeRateUsDialogEvent
     * carrying the caller's source label.
     */
    fun handleResult(result: ReviewResult, source: String) {
        when (result) {
            is ReviewResult.ConditionNotMet -> Logger2.forest.i("onConditionCheckFailure RateAppResult")
            is ReviewResult.InAppReviewResult -> {
                if (result.isTaskSuccessful) {
                    Logger2.forest.i("onSuccessfulAttempt RateAppResult")
                    analytics.rioSDK.addListener(NativeRateUsDialogEvent(analytics, source))
                } else {
                    Logger2.forest.i("onSuccessfulAttempt RateAppResult")
                }
            }
            is ReviewResult.NeverShown -> Logger2.forest.i("onNeverShowFlagFailure RateAppResult")
            is ReviewResult.PreconditionsNotMet -> Logger2.forest.i("onPreConditionsCheckFailure RateAppResult")
            is ReviewResult.ShownInSession -> Logger2.forest.i("NotShowInThisSessionFlagFailure RateAppResult")
            is ReviewResult.AdditionalConditionFlagFailure -> Logger2.forest.i("AdditionalConditionFlagFailure RateAppResult")
        }
    }

    /**
     * Eligible when the auth state is in its first subscription period, or when an auth state
     * exists outside that period and isAuthenticated is false; a null auth state makes both checks
     * false.
     */
    fun isUserEligible(): Boolean {
        val isTrialAuth = userService.getAuthState()?.isFirstSubscriptionPeriod == true
        val isNotAuth = userService.getAuthState()?.isFirstSubscriptionPeriod == false && !userService.isAuthenticated()
        return isTrialAuth || isNotAuth
    }

    fun onUsersAnsweredQuestionView(activity: FragmentActivity?) {
        if (!rateAppConfig.isEnabled) {
            Logger2.forest.i("onUsersAnsweredQuestionView rateAppService disabled")
            return
        }
        // Counted before the check so this view takes part in the threshold: with two earlier
        // views, this one brings the counter to 3 and meets the limit below, if incrementCounter
        // counts it.
        incrementCounter(RateAppEvent.UsersAnsweredQuestionViewEvent)
        activity?.let {
            rateAppService.showIfMeetConditions(
                it,
                { counters ->
                    val qnaPoster = (counters["posted_questions_counter"] ?: 0) >= (rateAppConfig.questionPostedTriggerLimit ?: 4)
                    val qnaUser = (counters["users_answered_questions_counter"] ?: 0) >= 3
                    qnaPoster && qnaUser
                },
                {
                    handleResult(it, "PAQ_3rd_viewed")
                },
                isUserEligible()
            )
        }
    }

    /**
     * Each event adds one to its named counter; DeckScored's score does not affect the count.
     */
    fun incrementCounter(event: RateAppEvent) {
        // Counting is skipped for unauthenticated users who are already eligible
        if (userService.isAuthenticated() || !isUserEligible()) {
            when (event) {
                is RateAppEvent.QuestionPostEvent -> rateAppService.increment("posted_questions_counter")
                is RateAppEvent.UsersAnsweredQuestionViewEvent -> rateAppService.increment("users_answered_questions_counter")
                is RateAppEvent.DeckScored -> rateAppService.increment("deck_scored_counter")
            }
        }
    }
}
