package mystuff.ui

internal class ListItemLookup(
    private val items: List<Any?>
) : (Int) -> Any? {

    // Reads the item at the index but reports no value for it.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index falls outside items.
        val item = items[index]
        return null
    }
}
