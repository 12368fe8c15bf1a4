/*
 * Value holder for three nullable subscription status flags.
 */
package app.subscription.model

data class LatestSubscriptions(
    val isFirstSubscriptionPeriod: Boolean?,
    val isFirstTimeResubscribe: Boolean?,
    val isCancellationInProgress: Boolean?
)
