/*
 * Contract for observing, adding and clearing recent search queries.
 */
package app.search.viewed

interface RecentSearchesRepo {
    fun getFlow(): RecentSearchesPreferences.RecentSearchesFlow
    fun addQuery(query: String)
    fun clearData()
}
