/*
 * Renders one row of the languages list: item.option.original above item.option.default, a check
 * mark when the entry is marked selected, and a divider underneath. The row is looked up in items
 * by position, so invoke expects an index coming from the lazy list. Tapping anywhere on the row
 * runs a LanguageClickAction built from onItemClick and that item, so the owner of onItemClick
 * decides what selecting a language does.
 */
package app.languages.hilt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnenix.applanguages.AppLanguagesHelper
import com.pelnenix.applanguages.LanguageClickAction
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId

internal class LanguageItem(
    private val items: List<AppLanguagesHelper.LanguageListItem>,
    private val onItemClick: (AppLanguagesHelper.LanguageOption) -> Unit,
) {
    /**
     * itemId must be a valid index into items (0 until items.size); with 3 items, an itemId of 3
     * makes items[itemId] throw IndexOutOfBoundsException.
     */
    @Composable
    fun invoke(scope: LazyItemScope, itemId: Int) {
        val item = items[itemId]
        Column {
            // The row fills the width on the theme's neutral_000 background. The interaction
            // source and the click action are remembered so they survive recomposition, and the
            // action is rebuilt only when onItemClick or item changes. The bounded ripple keeps
            // the press effect inside the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(HorizonTheme.colors.neutral_000)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = remember(onItemClick, item) { LanguageClickAction(onItemClick, item) },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 12 dp above and below the two labels, plus the 4 dp gap between them, set
                // the row's height unless the check mark image is taller.
                Column(modifier = Modifier.padding(vertical = 12.dp)) {
                    val label = item.option.original
                    Text(
                        text = label,
                        modifier = Modifier.padding(horizontal = 24.dp),
                        style = HorizonTheme.typography.body2Medium,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    val labelEnglish = item.option.default
                    Text(
                        text = labelEnglish,
                        modifier = Modifier.padding(horizontal = 24.dp),
                        style = HorizonTheme.typography.body2,
                    )
                }
                // Pushes the check mark to the end of the row
                Spacer(modifier = Modifier.weight(1f, fill = true))
                // Only a selected entry shows the check mark; on other rows the weighted spacer
                // simply fills the space up to the row's end.
                if (item.selected) {
                    Image(
                        painter = painterResource(R.drawable.horizon_ic_marked),
                        contentDescription = stringResource(R.string.uic_empty_view_icon_description),
                        modifier = Modifier.testTagAsId("emptyIcon").padding(horizontal = 24.dp),
                    )
                }
            }
            // Every row, including the last, ends with a 1 dp divider inset 24 dp on each side,
            // which lines it up with the labels' 24 dp horizontal padding.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(start = 24.dp, end = 24.dp),
            )
        }
    }
}
