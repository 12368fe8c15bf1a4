/*
 * Calls searchWithHtml and narrows its mixed results to BaseSearchResult, dropping every other
 * subtype.
 */
package app.search.remote

import search.result.BaseSearchResult

/**
 * Searches with html content and keeps only the [BaseSearchResult] results.
 */
suspend fun SearchRemoteApi.searchStudyWithHtml(
    query: String,
    limit: Int,
    viewName: String,
    rioData: SearchStudyWithHtmlRioData?,
): SearchStudyResponse {
    val searchResponse = searchWithHtml(query, limit, viewName, rioData)
    // nextPage is passed through unchanged, so it follows the unfiltered page, and results can be
    // empty even when nextPage is set.
    return SearchStudyResponse(
        results = searchResponse.results.filterIsInstance<BaseSearchResult>(),
        nextPage = searchResponse.nextPage,
    )
}
