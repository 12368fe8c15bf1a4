/*
 * Holds one search pager tab: its title, its fragment, its search type and the search state it
 * shows.
 */
package com.pelnenix.search.common.adapters

import androidx.fragment.app.Fragment
import com.pelnenix.search.common.SearchType
import com.pelnenix.search.main.SearchState

internal data class SearchViewPagerState(
    val title: String,
    val fragment: Fragment,
    val searchType: SearchType,
    val state: SearchState
)
