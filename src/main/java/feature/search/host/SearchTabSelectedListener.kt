/*
 * Keeps tab styling in step with selection by passing each selected or unselected tab to the
 * host's updateTabStyle; reselection and null tabs change nothing.
 */
package feature.search.host

import com.pelnenix.feature.search.impl.core.ui.host.SearchHostFragment
import com.google.android.material.tabs.TabLayout

class SearchTabSelectedListener(private val host: SearchHostFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // do nothing
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            host.updateTabStyle(it, selected = true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            host.updateTabStyle(it, selected = false)
        }
    }
}
