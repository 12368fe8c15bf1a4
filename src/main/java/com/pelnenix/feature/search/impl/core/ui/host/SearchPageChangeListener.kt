/*
 * Forwards pager page selections to the host view model as TabChanged events, mapping each
 * position to its tab's tag.
 */
package com.pelnenix.feature.search.impl.core.ui.host

import androidx.viewpager2.widget.ViewPager2

internal class SearchPageChangeListener(
    private val fragment: SearchHostFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // A missing adapter, tab list or tag silently skips the event.
        fragment.pagerAdapter?.tabs?.get(position)?.tag?.let { tab ->
            fragment.hostViewModel.onEvent(SearchHostEvent.TabChanged(tab))
        }
    }
}
