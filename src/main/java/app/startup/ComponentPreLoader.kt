package app.startup

/**
 * Holds the feature APIs that must exist from the start: the injector builds each of them (and the
 * component behind it) when it builds this object, so this object keeps them for the app's life.
 */
class ComponentPreLoader(private val components: List<Any>) {

    /**
     * The components were built with this object; nothing is left to load.
     */
    fun preload() = Unit
}
