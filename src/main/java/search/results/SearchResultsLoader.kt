/*
 * Contract for fetching one page of search results for query params, per-type limits and an
 * intent-skip flag.
 */
package search.results

import app.search.QueryParams
import app.search.remote.BEContentTypeLimit
import app.search.remote.SearchResponse

interface SearchResultsLoader {
    suspend fun search(
        queryParams: QueryParams,
        page: Int,
        limits: List<BEContentTypeLimit>,
        skipIntent: Boolean
    ): SearchResponse
}
