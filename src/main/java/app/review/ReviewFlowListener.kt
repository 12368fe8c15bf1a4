package app.review

import android.app.Activity
import app.rateapp.InAppReviewController
import app.rateapp.ReviewResult
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

/**
 * Finishes a review-flow request of [controller]: with review info the review is launched on
 * [activity] and the session is marked as shown, and [onResult] learns whether the review ran;
 * a failed request answers InAppReviewResult(false) at once.
 */
class ReviewFlowListener(
    private val controller: InAppReviewController,
    private val activity: Activity,
    private val onResult: (ReviewResult) -> Unit,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(request: Task<ReviewInfo>) {
        if (!request.isSuccessful) {
            onResult(ReviewResult.InAppReviewResult(false))
            return
        }
        ReviewManagerFactory.create(activity).launchReviewFlow(activity, request.result)
            .addOnCompleteListener { flow ->
                controller.setSessionShown(true)
                onResult(ReviewResult.InAppReviewResult(flow.isSuccessful))
            }
    }
}
