/*
 * Loads the combined "all" search results for a query by running the search results loader on the
 * IO dispatcher. It always asks for the first page only and caps each content type, and any
 * exception from the loader reaches the caller.
 */
package app.search.all

import app.faf.di.DispatchersProvider
import app.search.QueryParams
import app.search.remote.BEContentTypeLimit
import app.search.remote.ContentType
import com.pelnenix.network.connection_status.NoNetworkException
import kotlinx.coroutines.withContext
import search.result.SearchResult
import search.results.SearchResultsLoader
import javax.inject.Inject

class SearchAllRepo @Inject constructor(
    private val dispatcherProvider: DispatchersProvider,
    private val searchDataSource: SearchResultsLoader,
) {
    @Throws(NoNetworkException::class, Exception::class)
    suspend fun search(query: QueryParams): List<SearchResult> {
        // Caps per content type add up to 18 requested items: 4 each for four types and 2 for
        // flashcards.
        val contentTypeLimit = listOf(
            BEContentTypeLimit(type = ContentType.STUDY, limit = 4),
            BEContentTypeLimit(type = ContentType.FLASHCARDS, limit = 2),
            BEContentTypeLimit(type = ContentType.CAPP, limit = 4),
            BEContentTypeLimit(type = ContentType.BOOKS, limit = 4),
            BEContentTypeLimit(type = ContentType.VIDEOS, limit = 4),
        )
        // Runs on the IO dispatcher, so callers can call this from the main thread.
        return withContext(dispatcherProvider.dispatchersIO) {
            searchDataSource.search(
                queryParams = query,
                skipIntent = true,
                page = 1,
                limits = contentTypeLimit
            ).results
        }
    }
}
