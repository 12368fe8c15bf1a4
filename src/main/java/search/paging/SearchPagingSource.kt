/*
 * Loads search results for one query and content type, one page at a time, keyed by a 1-based page
 * number. Each load runs the loader's search on the IO dispatcher, keeps only results of the
 * requested class, then picks the next key. prevKey is always null, so paging only moves forward.
 * Any exception is logged at debug level and returned as LoadResult.Error instead of being thrown.
 */
package search.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.faf.di.DispatchersProvider
import kotlinx.coroutines.withContext
import app.search.QueryParams
import search.result.SearchResult
import app.search.remote.BEContentTypeLimit
import app.search.remote.ContentType
import search.results.SearchResultsLoader
import timber.log.Timber

class SearchPagingSource<T : SearchResult>(
    private val dispatcherProvider: DispatchersProvider,
    private val dataSource: SearchResultsLoader,
    private val query: QueryParams,
    private val contentType: ContentType,
    private val resultClass: Class<T>
) : PagingSource<Int, T>() {

    /**
     * Finds the page holding the anchor. For example, a closest page with nextKey 4 gives 3. If
     * nextKey is null, the code falls back to prevKey, which load always sets to null, so the
     * result is null and the refresh starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            closestPage?.nextKey?.minus(1) ?: closestPage?.prevKey?.plus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val currentPage = params.key ?: 1
            val isFirstPage = params.key == null
            val pageSize = if (isFirstPage) pageSize * 1 else pageSize

            val page = withContext(dispatcherProvider.dispatchersIO) {
                dataSource.search(
                    query,
                    currentPage,
                    listOf(
                        BEContentTypeLimit(
                            type = contentType,
                            limit = pageSize
                        )
                    ), contentType != ContentType.STUDY
                )
            }

            val data = page.results
                .filterIsInstance(resultClass)

            // For example, a first page with 30 matching results gives nextKey 2. A first page
            // with 25 or fewer, or any later page, takes the server's nextPage, and a null
            // nextPage ends paging.
            val nextKey = if (isFirstPage && data.size > pageSize) {
                currentPage + 1
            } else {
                page.nextPage
            }

            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Timber.tag applies only to the next log call, so it must stay right before Timber.d.
            Timber.tag("search")
            Timber.d("Error executing search with PagingSource, message: [${e.message}]")
            LoadResult.Error(e)
        }
    }

    /**
     * Sent as the per-type limit in every request and used in the first-page next-key check.
     */
    private val pageSize = 25
}
