package accessstate

/**
 * Hears that the user's subscription access changed.
 */
interface AccessListener {
    fun onSubscriptionChanged()
}
