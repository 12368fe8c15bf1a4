/*
 * Passes each review result to RateAppManager.handleResult with the Frequent_user source label,
 * which is logged and, on success, reported.
 */
package rateapp

import androidx.fragment.app.FragmentActivity
import app.rateapp.ReviewResult

class FrequentUserResultHandler(
    private val manager: RateAppManager,
    activity: FragmentActivity
) : (ReviewResult) -> Unit {

    override operator fun invoke(result: ReviewResult) {
        manager.handleResult(result, "Frequent_user")
    }
}
