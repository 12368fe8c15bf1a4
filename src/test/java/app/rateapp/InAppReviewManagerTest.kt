/*
 * Checks that the review manager obtained from RateAppManager reports which gate stopped each
 * request. The gates are the additional condition flag, the condition lambda and the never-show
 * flag. The results are collected through the callback in call order.
 */
package app.rateapp

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InAppReviewManagerTest {

    @Test
    fun theReviewIsAskedForOnlyPastEveryGate() {
        val manager = RateAppManager(object : ContextProvider {
            override fun getContext() = ApplicationProvider.getApplicationContext<android.content.Context>()
        }).getRateAppManager()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val results = mutableListOf<ReviewResult>()
        var seen: Counters? = null

        manager.showIfMeetConditions(activity, { true }, { results += it }, additionalCondition = true)
        // With additionalCondition null, that gate does not stop the call; the lambda receives the
        // counters, and its false answer gives ConditionNotMet.
        manager.showIfMeetConditions(activity, { seen = it; false }, { results += it }, additionalCondition = null)
        manager.setNeverShow()
        // After setNeverShow, the result is NeverShown even though the lambda would allow a
        // review.
        manager.showIfMeetConditions(activity, { true }, { results += it }, additionalCondition = false)

        assertEquals(
            listOf(ReviewResult.AdditionalConditionFlagFailure, ReviewResult.ConditionNotMet, ReviewResult.NeverShown),
            results
        )
        // seen is only set by the second call, and its counters show one session.
        assertEquals(1, seen!!["sessions"])
    }
}
