/*
 * Pairs a pager page's title and fragment with the search type that sets its position and the
 * SearchState it belongs to.
 */
package com.pelnenix.searchv2.common.adapters

import androidx.fragment.app.Fragment
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.main.SearchState

data class SearchViewPagerState(val title: String,
                                val fragment: Fragment,
                                val searchType: SearchType,
                                val state: SearchState)
