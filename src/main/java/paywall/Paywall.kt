package paywall

/** A navigation to the paywall. */
sealed class Paywall {
    /** Open the paywall for [source] (the feature that asks for a subscription). */
    data class Launch(val source: String) : Paywall()
}
