/*
 * Switches the My Stuff tab. It logs the tab click, stores the new tab while emptying every
 * selection list, then force-reloads that tab's data.
 */
package app.mystuff

import app.analytics.views.MyStuffAnalyticsEvent
import app.analytics.views.RioAnalyticsTracker
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import kotlinx.coroutines.flow.update
import myfolder.mystuff.MyStuffSearchTab

class OnTabSelected(private val fragment:MyStuffFragment) : (MyStuffSearchTab) -> Unit {
    override fun invoke(tab: MyStuffSearchTab) {
        val vm = fragment.viewModel
        val type = tab.tag
        (vm.myStuffAnalyticsHandler as RioAnalyticsTracker).track(MyStuffAnalyticsEvent.TabClick(type))
        // Every selection list is cleared on every switch, so picks from one tab never carry into
        // another.
        vm.uiState.update { state ->
            state.copy(selectedTab = type, norbeNoItems = emptyList(), selectedMyQuestions = emptyList(), bookmarks = emptyList())
        }
        // This runs after the state update, so each loader starts with the new tab already
        // selected and no picks left. A tab type outside the three listed only changes the state.
        when (type) {
            MyStuffSearchTabType.RECENTS -> vm.loadRecents(force = true)
            MyStuffSearchTabType.MYQUESTIONS -> vm.loadMyQuestions(force = true)
            MyStuffSearchTabType.SAVED -> vm.loadSaved(force = true)
            else -> {
                /* do nothing */
            }
        }
    }
}
