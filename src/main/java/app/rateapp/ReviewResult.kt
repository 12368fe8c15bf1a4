/*
 * Outcomes passed to onResult, with one object for each refusal reason.
 */
package app.rateapp

sealed class ReviewResult {
    /**
     * Holds whether the review flow task succeeded.
     */
    data class InAppReviewResult(val isTaskSuccessful: Boolean) : ReviewResult()

    object PreconditionsNotMet : ReviewResult()

    object ConditionNotMet : ReviewResult()

    data object AdditionalConditionFlagFailure : ReviewResult()

    object NeverShown : ReviewResult()

    object ShownInSession : ReviewResult()
}
