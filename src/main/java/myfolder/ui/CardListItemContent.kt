/*
 * Renders one card in a lazy list: invoke takes the item at index, copies its raw data and card
 * item into a new wrapper, and hands that to the card view with the shared click handler and tags.
 */
package myfolder.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.views.CardTags
import com.pelnenix.uicomponents.views.PelnenixCardViewComposeLegacy

internal class CardListItemContent(
    private val cardItems: List<CardItemWrapper<*>>,
    private val onClick: (Any) -> Unit,
    private val tags: CardTags,
    @Suppress("UNUSED_PARAMETER") paramFlags: Int
) {
    /**
     * Unchecked cast: a receiver lambda Any?.() -> Unit has the same runtime shape as (Any) ->
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // Throws for an index outside cardItems.
        val cardItem = cardItems[index]
        PelnenixCardViewComposeLegacy(
            CardItemWrapper(cardItem.rawData, cardItem.cardItem),
            onClick as (Any?.() -> Unit),
            tags
        )
    }
}
