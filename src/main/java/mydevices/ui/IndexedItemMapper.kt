package mydevices.ui

// Resolves the content type of the list item at the given index.
class IndexedItemMapper(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {

    /**
     * index must be within items; anything outside throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = mapper(items[index])
}
