/*
 * Maps an index to mapper(items[index]); an index outside items throws.
 */
package app.languages.hilt

internal class ListItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(item: Int): Any? {
        return mapper(items[item])
    }
}
