/*
 * Declares only a file-private string constant used as the search type argument key.
 */
package com.pelnenix.search.main.ui

private const val SEARCH_TYPE_ARGUMENT = "searchType"
