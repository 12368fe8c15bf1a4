package com.pelnenix.searchv2.main.ui

/**
 * Bundle key under which a fragment's search type is passed.
 */
internal const val SEARCH_TYPE_ARGUMENT: String = "searchType"

/**
 * The page a search tab shows before a query (SearchActivity's RecentState pages), for the search type in its arguments.
 * Its recent books and questions (RecentTbsAndQnaRepository) rest on services that are not in the build: the page is empty.
 */
class SearchRecentItemsFragment : androidx.fragment.app.Fragment(com.pelnenix.R.layout.fragment_search_recent_items) {
    companion object {
        fun newInstance(searchType: com.pelnenix.searchv2.common.SearchType) = SearchRecentItemsFragment().apply {
            arguments = androidx.core.os.bundleOf(SEARCH_TYPE_ARGUMENT to searchType)
        }
    }
}
