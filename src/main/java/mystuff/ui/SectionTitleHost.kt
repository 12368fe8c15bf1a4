/*
 * Renders one pager tab title on a single ellipsized line, choosing its text style from two facts:
 * whether this tab is the pager's current page and whether it has under 80dp of width.
 */
package mystuff.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.horizon.HorizonTheme
import myfolder.mystuff.MyStuffSearchTab

@Composable
internal fun SectionTitleHost(item: MyStuffSearchTab, position: Int, pagerState: PagerState) {
    BoxWithConstraints(propagateMinConstraints = false) {
        // For example, a 72dp slot counts as compact while exactly 80dp does not, because the
        // comparison is strict.
        val isCompact = maxWidth < 80.dp
        Text(
            text = item.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (position == pagerState.currentPage) {
                if (isCompact) {
                    HorizonTheme.typography.captionMedium
                } else {
                    HorizonTheme.typography.body2Bold
                }
            } else {
                if (isCompact) {
                    HorizonTheme.typography.caption
                } else {
                    HorizonTheme.typography.body2
                }
            }
        )
    }
}
