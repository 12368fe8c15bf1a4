/*
 * Contract for reading, recording and clearing viewed search ids.
 */
package app.search.viewed

import kotlinx.coroutines.flow.Flow

interface ViewedSearchRepo {
    fun getViewedSearches(): Flow<List<String>>
    fun markAsViewed(id: String)
    fun clearData()
}
