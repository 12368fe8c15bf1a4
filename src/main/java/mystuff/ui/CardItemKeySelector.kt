/*
 * Adapts a key function over raw data into an (index, wrapper) key selector; the index is ignored
 * and only the wrapper's rawData is keyed.
 */
package mystuff.ui

import com.pelnenix.uicomponents.data_items.CardItemWrapper

internal class CardItemKeySelector(
    private val keySelector: (Any) -> String
) : (Int, CardItemWrapper<Any>) -> Any {

    override fun invoke(index: Int, item: CardItemWrapper<Any>): Any {
        return keySelector.invoke(item.rawData)
    }
}
