/*
 * Builds search handlers that turn each query into a paged stream of results of one content type,
 * 25 per page, prefetching 12 ahead. A new query cancels the previous query's pager scope,
 * dropping its cached pages, before the next pager is built.
 */
package search.state2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pelnenix.feature.search.api.BESearchTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import app.search.remote.ContentType
import app.search.state.SearchStateEngine
import search.paging.SearchDependencies
import search.paging.SearchPagingSourceFactory
import search.result.SearchResult
import javax.inject.Inject

class SearchPagingFactory @Inject constructor(
    private val bePagingSourceFactory: SearchDependencies,
    val searchEngine: SearchStateEngine
) {
    fun <T : SearchResult> createHandler(
        contentType: ContentType,
        resultClass: Class<T>,
        scope: CoroutineScope,
        tab: BESearchTab,
        transformResultFlow: (Flow<PagingData<T>>) -> Flow<PagingData<T>> = { it },
    ): SearchStateHandler<PagingData<T>> {
        // Shared by one handler's calls; holds the latest query's pager scope.
        var queryScope: CoroutineScope? = null
        // The pager scope is a child of the caller scope's Job, so cancelling that scope stops it,
        // while its SupervisorJob keeps a failure from cancelling the caller. Caching before and
        // after the transform lets it read shared pages and share its output.
        return SearchStateHandler(
            queryToResults = { queryParams ->
                queryScope?.cancel()
                val pagerScope = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))
                queryScope = pagerScope
                Pager(
                    config = PagingConfig(pageSize = 25, prefetchDistance = 12),
                    pagingSourceFactory = SearchPagingSourceFactory(
                        dependencies = bePagingSourceFactory,
                        query = queryParams,
                        contentType = contentType,
                        resultClass = resultClass
                    )
                ).flow
                    .cachedIn(pagerScope).let { transformResultFlow(it).cachedIn(pagerScope) }
            },
            scope = scope,
            searchEngine = searchEngine,
            tab = tab
        )
    }
}
