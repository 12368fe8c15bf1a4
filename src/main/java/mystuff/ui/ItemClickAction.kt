/*
 * Tab click handler that reports the tab at the captured index, then animates the pager to that
 * same page.
 */
package mystuff.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import myfolder.mystuff.MyStuffSearchTab

internal class ItemClickAction(
    private val onItemSelected: (MyStuffSearchTab) -> Unit,
    private val items: List<MyStuffSearchTab>,
    private val index: Int,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        onItemSelected(items[index])
        // The listener has already run synchronously, so it sees the new tab while the pager is
        // still scrolling there with a spring animation.
        scope.launch { pagerState.animateScrollToPage(index, 0f, spring()) }
    }
}
