/*
 * Same page shape as SearchResponse, but holding only BaseSearchResult items.
 */
package app.search.remote

import search.result.BaseSearchResult

data class SearchStudyResponse(
    val results: List<BaseSearchResult>,
    val nextPage: Int?,
)
