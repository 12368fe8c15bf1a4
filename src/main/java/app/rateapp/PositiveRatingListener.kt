/*
 * Review-result callback that passes every result to StudyRateAppManager.handleResult with a fixed
 * event label.
 */
package app.rateapp

import android.app.Activity

internal class PositiveRatingListener(
    private val manager: StudyRateAppManager,
    activity: Activity,
) : (ReviewResult) -> Unit {
    private val source: String = "QNA"

    override fun invoke(result: ReviewResult) {
        // With source QNA, the label is QNA_positive_rating_given.
        val eventLabel = "$source$EVENT_LABEL_POSITIVE_RATING_GIVEN_SUFFIX"
        manager.handleResult(result, eventLabel)
    }

    private companion object {
        const val EVENT_LABEL_POSITIVE_RATING_GIVEN_SUFFIX = "_positive_rating_given"
    }
}
