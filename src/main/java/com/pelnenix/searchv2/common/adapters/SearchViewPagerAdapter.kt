/*
 * Pages search fragments whose set of pages is fixed by search type but whose content depends on
 * the current SearchState. Changing searchState notifies the pager, and POSITION_NONE makes it
 * drop and recreate every page, so getItem then returns the fragments for the new state.
 */
package com.pelnenix.searchv2.common.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelnenix.searchv2.main.SearchState

class SearchViewPagerAdapter(fm: FragmentManager, val fragmentsList: List<SearchViewPagerState>) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var searchState: SearchState = SearchState.RecentState
        set(newSearchState) {
            if (field != newSearchState) {
                field = newSearchState
                notifyDataSetChanged()
            }
        }

    override fun getCount(): Int = fragmentsList.distinctBy { it.searchType.index }.size

    /**
     * first throws NoSuchElementException when no entry matches both the index and the current
     * state.
     */
    override fun getItem(position: Int): Fragment = fragmentsList.first { it.searchType.index == position && it.state == searchState }.fragment

    override fun getPageTitle(position: Int): CharSequence? = fragmentsList.first { it.searchType.index == position }.title

    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
