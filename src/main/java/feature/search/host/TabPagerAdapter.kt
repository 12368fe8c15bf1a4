/*
 * Feeds a ViewPager2 with one page per tab. Each position indexes the tabs list directly, and the
 * tab builds the page's fragment on demand.
 */
package feature.search.host

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import search.tabs.SearchTab

class TabPagerAdapter(
    val tabs: List<SearchTab>,
    parentFragment: Fragment,
) : FragmentStateAdapter(parentFragment) {

    override fun createFragment(position: Int): Fragment = tabs[position].createFragment()

    override fun getItemCount(): Int = tabs.size
}
