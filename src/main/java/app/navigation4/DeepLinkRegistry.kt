/*
 * Keeps deep-link handlers ordered by level. Each addHandlers call re-sorts the whole list with a
 * stable sort, so handlers with equal levels keep the order in which they were added.
 */
package app.navigation4

class DeepLinkRegistry {
    var handlers: MutableList<DeepLinkHandler> = mutableListOf()

    fun addHandlers(vararg handlers: DeepLinkHandler) {
        this.handlers.addAll(handlers)

        //sort by level
        this.handlers = this.handlers.sortedWith(LevelComparator()).toMutableList()
    }

    private class LevelComparator : Comparator<DeepLinkHandler> {
        override fun compare(o1: DeepLinkHandler, o2: DeepLinkHandler): Int =
            compareValues(o1.level, o2.level)
    }
}
