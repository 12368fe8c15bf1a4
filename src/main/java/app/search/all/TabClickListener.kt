/*
 * Handles a see-all tap for one result tab: it first logs a see-all event on the ALL tab naming
 * the requested tab, then asks the host view model to switch to that tab.
 */
package app.search.all

import android.view.View
import app.search.analytics.SearchEvent
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import com.pelnenix.feature.search.impl.core.ui.host.SearchHostEvent

class TabClickListener(private val fragment: SearchAllFragment, private val tab: BESearchTab) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.analyticsHandler.onEventForTab(
            SearchEvent.SeeAllTapEvent(
                requestedTab = tab
            ), BESearchTab.ALL
        )

        fragment.hostViewModel.onEvent(
            SearchHostEvent.ChangeTabRequest(
                tab
            )
        )
    }
}
