/*
 * Builds a new SearchPagingSource on each invocation, all sharing the same dependencies, query,
 * content type and result class. As a no-argument function type, it fits where Paging expects a
 * source factory, which must return a fresh source after each invalidation.
 */
package search.paging

import app.search.QueryParams
import search.result.SearchResult
import app.search.remote.ContentType

class SearchPagingSourceFactory<T : SearchResult>(
    private val dependencies: SearchDependencies,
    private val query: QueryParams,
    private val contentType: ContentType,
    private val resultClass: Class<T>
) : () -> SearchPagingSource<T> {
    override operator fun invoke(): SearchPagingSource<T> {
        return SearchPagingSource(
            dispatcherProvider = dependencies.dispatcherProvider,
            dataSource = dependencies.dataSource,
            query = query,
            contentType = contentType,
            resultClass = resultClass
        )
    }
}
