/*
 * Bundles the results loader and dispatcher provider so one injected object can feed every paging
 * source factory.
 */
package search.paging

import app.faf.di.DispatchersProvider
import javax.inject.Inject
import search.results.SearchResultsLoader

class SearchDependencies @Inject constructor(
    val dataSource: SearchResultsLoader,
    val dispatcherProvider: DispatchersProvider
)
