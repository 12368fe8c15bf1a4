/*
 * Returns mapper's result for the item at the given list position.
 */
package app.chat.items

class ListItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int) = mapper(items[index])
}
