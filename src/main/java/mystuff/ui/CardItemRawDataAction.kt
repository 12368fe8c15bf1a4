/*
 * Zero-argument click callback that forwards the captured wrapper's raw data to the item click
 * handler.
 */
package mystuff.ui

import com.pelnenix.uicomponents.data_items.CardItemWrapper

internal class CardItemRawDataAction(
    private val onItemClick: (Any) -> Unit,
    private val wrapper: CardItemWrapper<Any>
) : () -> Unit {
    override fun invoke() = onItemClick(wrapper.rawData)
}
