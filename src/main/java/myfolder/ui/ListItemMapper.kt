/*
 * Turns an index into a transformed list item, computed anew each call.
 */
package myfolder.ui

internal class ListItemMapper<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R = transform(items[index])
}
