/*
 * Pairs a list of result documents with the search type and query that produced them.
 */
package com.pelnenix.searchv2.common.repository

import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.network.Doc

data class SearchResultsDetails(
    val docsList: List<Doc>,
    val type: SearchType,
    val query: String
)
