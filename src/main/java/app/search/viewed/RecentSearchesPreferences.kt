/*
 * Reads the recent-search list, stored as a JSON string under one preferences key, and exposes it
 * as a flow.
 */
package app.search.viewed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Singleton
class RecentSearchesPreferences @Inject constructor(val context: Context) {

    /**
     * Cold flow: each collect subscribes to the DataStore data afresh and maps every snapshot
     * through readQueries.
     */
    class RecentSearchesFlow(
        private val upstream: Flow<Preferences>,
        private val preferences: RecentSearchesPreferences
    ) : Flow<List<String>> {
        override suspend fun collect(collector: FlowCollector<List<String>>) {
            upstream.collect(RecentSearchesFlowCollector(collector, preferences))
        }

        class RecentSearchesFlowCollector(
            private val downstream: FlowCollector<List<String>>,
            private val preferences: RecentSearchesPreferences
        ) : FlowCollector<Preferences> {

            override suspend fun emit(value: Preferences) {
                downstream.emit(preferences.readQueries(value))
            }

        }
    }

    /**
     * Also called inside edits by RecentSearchesRepoImpl, so reads and writes share this parsing.
     */
    internal fun readQueries(preferences: Preferences): List<String> {
        val type = RecentSearchesTypeToken().type
        val recentSearchesJson = preferences[recentSearchesKey]
        // A missing key gives a null string; Gson returns null for null input, which becomes an
        // empty list.
        val listOfRecentSearches =
            gson.fromJson<List<String>>(recentSearchesJson, type) ?: emptyList()
        return listOfRecentSearches
    }

    internal val gson: Gson = Gson()

    internal val recentSearchesKey = stringPreferencesKey("keyRecentSearches")

    /**
     * Built at construction, so the gson and key fields above must be initialized first, which
     * declaration order ensures.
     */
    val flow: RecentSearchesFlow = RecentSearchesFlow(context.dataStore.data, this)
}
