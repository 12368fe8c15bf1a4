/*
 * One page of mixed SearchResult items with a nullable next-page index.
 */
package app.search.remote

import search.result.SearchResult

data class SearchResponse(
    val results: List<SearchResult>,
    val nextPage: Int?,
)
