/*
 * Turns an (index, item) content function into an index-only one by looking the item up in the
 * captured list; indexes outside it throw.
 */
package mystuff.ui

import com.pelnenix.uicomponents.data_items.CardItemWrapper

internal class IndexedItemContent(
    private val itemContent: (Int, CardItemWrapper<Any>) -> Any,
    private val list: List<CardItemWrapper<Any>>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return itemContent.invoke(index, list[index])
    }
}
