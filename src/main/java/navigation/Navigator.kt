package navigation

/** A screen that takes its view model's navigation requests (a destination object: Back, a screen's destination, the paywall). */
interface Navigator {
    fun navigate(destination: Any)
}
