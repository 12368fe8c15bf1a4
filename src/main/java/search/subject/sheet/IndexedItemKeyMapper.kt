/*
 * Maps a list index to the selector's result for the item at that index.
 */
package search.subject.sheet

internal class IndexedItemKeyMapper<T>(val selector: (T) -> Any?, val items: List<T>) : (Int) -> Any? {
    /**
     * An index outside 0 until items.size throws.
     */
    override fun invoke(index: Int): Any? = items[index].let(selector)
}
