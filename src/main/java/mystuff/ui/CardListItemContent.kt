/*
 * Renders one entry of a lazy card list, looking up the item by index in the held item list. Each
 * entry is a column with an optional timestamp header above a row that holds an optional selection
 * icon and then the card. Selection state, tags and timestamp text all come from caller lambdas
 * given the item's raw data. Tapping the icon and long-pressing the card both call the same select
 * callback, while a plain card tap goes to the card callback.
 */
package mystuff.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.CardTags
import com.pelnenix.uicomponents.views.PelnenixCardViewComposeLegacy

/**
 * Composable for rendering card list items
 */
internal class CardListItemContent(
    private val items: List<CardItemWrapper<Any>>,
    private val isSelected: (Any?) -> Boolean,
    private val tagsProvider: (Any?) -> CardTags,
    private val testTagPrefix: String?,
    private val timestampProvider: ((Any?) -> String)?,
    private val showTimestamp: Boolean,
    private val onItemSelect: (Any?) -> Unit,
    private val onCardClick: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val singleItem = items[index]
        val selected = isSelected(singleItem.rawData)
        val cardTags = tagsProvider(singleItem.rawData)
        // A test tag is added only when a prefix is set, built from the prefix, an underscore and
        // the index, so prefix "card" at index 3 gives "card_3".
        val modifier = Modifier
            .fillMaxWidth()
            .let { base ->
                testTagPrefix?.let { base.testTagAsId("${it}_$index") } ?: base
            }
        // A missing provider or a null result becomes an empty string, which hides the header
        // below.
        val timestamp = timestampProvider?.invoke(singleItem.rawData).orEmpty()

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header needs both the flag and non-empty text, so an empty timestamp hides it
            // even when showTimestamp is true.
            if (showTimestamp && timestamp.isNotEmpty()) {
                Text(
                    timestamp,
                    modifier = Modifier
                        .padding(top = 18.dp, bottom = 12.dp)
                        .testTagAsId("Section Timestamp"),
                    color = HorizonTheme.colors.neutral_600,
                    textAlign = TextAlign.Start,
                    style = HorizonTheme.typography.body2
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When the item is selected, the 24 dp icon sits between 8 dp and 24 dp spacers,
                // which pushes the card right by 56 dp in total; unselected items get no leading
                // space.
                if (selected) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_select_item),
                        contentDescription = "",
                        modifier = Modifier
                            .size(width = 24.dp, height = 24.dp)
                            .clickable { onItemSelect(singleItem.rawData) }
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                }

                PelnenixCardViewComposeLegacy(
                    content = CardItemWrapper(singleItem.rawData, singleItem.cardItem),
                    onItemClick = onCardClick,
                    cardTags = cardTags,
                    onItemLongClick = onItemSelect,
                )
            }
        }
    }
}
