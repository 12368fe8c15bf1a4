/*
 * Review-result callback that forwards every ReviewResult to StudyRateAppManager.handleResult with
 * the fixed trigger PAQ_3rd_viewed.
 */
package app.rateapp

import android.app.Activity

class RateAppResultViewedHandler(
    private val manager: StudyRateAppManager,
    activity: Activity
) :
    (ReviewResult) -> Unit {

    override fun invoke(result: ReviewResult) {
        manager.handleResult(result, "PAQ_3rd_viewed")
    }
}
