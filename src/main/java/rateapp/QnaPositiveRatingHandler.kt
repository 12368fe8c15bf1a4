/*
 * Passes each review result to RateAppManager.handleResult with the QNA_positive_rating_given
 * source label, which is logged and, on success, reported.
 */
package rateapp

import androidx.fragment.app.FragmentActivity
import app.rateapp.ReviewResult

class QnaPositiveRatingHandler(
    private val manager: RateAppManager,
    activity: FragmentActivity
) : (ReviewResult) -> Unit {

    override operator fun invoke(result: ReviewResult) {
        manager.handleResult(result, "QNA_positive_rating_given")
    }
}
