/*
 * Writes recent searches to DataStore on a long-lived scope, off the caller's thread.
 */
package app.search.viewed

import androidx.datastore.preferences.core.edit
import app.faf.di.DispatchersProvider
import com.pelnenix.auth.api.UserService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class RecentSearchesRepoImpl @Inject constructor(
    private val dispatcherProvider: DispatchersProvider,
    private val recentSearchesPreferences: RecentSearchesPreferences,
    private val userService: UserService,
    private val rootScope: CoroutineScope
) : RecentSearchesRepo {

    override fun getFlow(): RecentSearchesPreferences.RecentSearchesFlow =
        recentSearchesPreferences.flow

    override fun addQuery(query: String) {
        // When logged out the query is silently discarded.
        if (userService.isLoggedIn()) {
            // Fire-and-forget: addQuery returns before the write finishes, so an immediate read
            // may not see it.
            rootScope.launch(dispatcherProvider.dispatchersIO) {
                // DataStore edit runs this read-modify-write atomically, so concurrent adds don't
                // lose each other's queries.
                recentSearchesPreferences.context.dataStore.edit { currentPrefs ->
                    val listOfRecentSearches =
                        recentSearchesPreferences.readQueries(currentPrefs).filter { it != query }
                            .toMutableList()

                    listOfRecentSearches.add(0, query)
                    // Keeps at most 10, newest first: adding "x" to ["a", "x", "b"] gives ["x",
                    // "a", "b"].
                    val updatedList = listOfRecentSearches.take(10)
                    val updatedJson = recentSearchesPreferences.gson.toJson(updatedList)
                    currentPrefs[recentSearchesPreferences.recentSearchesKey] = updatedJson
                }
            }
        }
    }

    override fun clearData() {
        // Runs whether or not a user is logged in, and clears every key in this DataStore, not
        // only the recent-searches key.
        rootScope.launch(dispatcherProvider.dispatchersIO) {
            recentSearchesPreferences.context.dataStore.edit { currentPrefs ->
                currentPrefs.clear()
            }
        }
    }
}
