package com.pelnenix.search.common.adapters

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.pelnenix.search.main.SearchState

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, and the others
 * stop at STARTED.
 */
internal class SearchViewPagerAdapter(fm: FragmentManager, private val fragmentsList: List<SearchViewPagerState>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Only the fragments whose state matches searchState are shown; changing it refreshes the pager
    var searchState: SearchState = SearchState.RecentState
        set(value) {
            // Skipping an equal value avoids rebuilding every page when nothing changed.
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each tab index counts once, however many states list a fragment for it.
     */
    override fun getCount() = fragmentsList.distinctBy {
        it.searchType.index
    }.count()

    /**
     * Throws NoSuchElementException if no entry matches both the index and the current state.
     */
    override fun getItem(position: Int) = fragmentsList.first { it.searchType.index == position && it.state == searchState }.fragment

    // failures while restoring the saved state are logged and ignored
    override fun restoreState(getState: Parcelable?, loader: ClassLoader?){
        try {
            super.restoreState(getState, loader)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun getPageTitle(position: Int): String {
        // The title ignores searchState, so the first entry for an index names that tab in every
        // state.
        return fragmentsList.first { it.searchType.index == position }.title
    }

    // we are using notifyDataSetChanged to refresh fragments
    // for that to work correctly we need to ensure that SearchViewPagerAdapter always returns
    // POSITION_NONE from getItemPosition
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE
}
