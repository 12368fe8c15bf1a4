/*
 * Turns an index into the mapper's result for the item at that index.
 */
package app.search.mathkeyboard

class IndexedItemMapper(private val mapper: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    /**
     * An index outside items throws before mapper is called.
     */
    override fun invoke(index: Int) = mapper(items[index])
}
