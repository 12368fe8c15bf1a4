/*
 * Pairs a list of documents with the search type and query they belong to.
 */
package com.pelnenix.search.common.repository

import com.pelnenix.common.models.Doc
import com.pelnenix.search.common.SearchType

data class SearchResultsDetails(
    val docsList: List<Doc>,
    val type: SearchType,
    val query: String
)
