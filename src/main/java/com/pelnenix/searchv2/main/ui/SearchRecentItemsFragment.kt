package com.pelnenix.searchv2.main.ui

/**
 * Bundle key under which a fragment's search type is passed.
 */
internal const val SEARCH_TYPE_ARGUMENT: String = "searchType"
