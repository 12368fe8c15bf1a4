package search.paging

import app.search.QueryParams
import search.result.SearchResult
import app.search.remote.ContentType

/**
 * Acts as a function so it can be passed directly as a Pager's source factory. Each call builds a
 * new source, because a PagingSource cannot be reused once it is invalidated.
 */
class SearchPagingSourceFactory(
    private val dependencies: SearchDependencies,
    private val query: QueryParams,
    private val contentType: ContentType,
    private val resultClass: Class<SearchResult>
) : () -> SearchPagingSource<SearchResult> {
    override operator fun invoke(): SearchPagingSource<SearchResult> {
        return SearchPagingSource(
            dispatcherProvider = dependencies.dispatcherProvider,
            dataSource = dependencies.dataSource,
            query = query,
            contentType = contentType,
            resultClass = resultClass
        )
    }
}
