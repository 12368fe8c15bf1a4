package subscription

/** The features that a plan may take in. */
enum class SubscriptionFeature { VIDEO }

/** The signed-in account's plan as a feature screen checks it: whether one is active, and whether it takes in a feature. */
interface SubscriptionManager {
    fun isSubscriptionActive(): Boolean

    fun hasFeature(feature: SubscriptionFeature): Boolean
    fun isSubscribed(): Boolean = isSubscriptionActive()
}
