/*
 * Cache cleaner that wipes both recent and viewed search data.
 */
package app.search.viewed

import app.cache2.CacheCleaner
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchDataCleaner @Inject constructor(
    private val recentSearchesRepo: RecentSearchesRepo,
    private val viewedSearchRepo: ViewedSearchRepo
) : CacheCleaner {
    /**
     * Recent-search clearing is asynchronous, so clean returns before that data is gone.
     */
    override fun clean() {
        recentSearchesRepo.clearData()
        viewedSearchRepo.clearData()
    }
}
