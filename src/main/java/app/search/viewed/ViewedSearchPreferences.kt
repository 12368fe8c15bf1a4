/*
 * Exposes the viewed search ids, stored as one JSON string in a preferences data store, as a flow
 * of lists. Every preferences snapshot the store emits passes through ViewedSearchCollector. It
 * decodes the snapshot with loadViewedSearches, using the shared Gson and key, and forwards the
 * list downstream. The repository writes to the same store through the exposed context.
 */
package app.search.viewed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject
import javax.inject.Singleton

@Instrumented
@Singleton
class ViewedSearchPreferences @Inject constructor(val context: Context) {

    internal val gson = Gson()
    internal val viewedKey = stringPreferencesKey("keyViewedFlashcardSearch")

    /**
     * Viewed search ids, decoded from the JSON list kept in the data store.
     */
    val flow = ViewedSearchFlow(context.viewedSearchesDataStore.data, this)

    /**
     * A cold flow: each collect call subscribes to the data store again and decodes every snapshot
     * it receives.
     */
    class ViewedSearchFlow(
        private val upstream: Flow<Preferences>,
        private val owner: ViewedSearchPreferences
    ) : Flow<List<String>> {
        override suspend fun collect(collector: FlowCollector<List<String>>) {
            upstream.collect(ViewedSearchCollector(collector, owner))
        }

        class ViewedSearchCollector(
            private val downstream: FlowCollector<List<String>>,
            private val owner: ViewedSearchPreferences
        ) : FlowCollector<Preferences> {
            /**
             * Emits a full list for each snapshot, including snapshots where other keys changed
             * and this list did not.
             */
            override suspend fun emit(value: Preferences) {
                downstream.emit(
                    loadViewedSearches(
                        owner,
                        value
                    )
                )
            }
        }
    }

    companion object {
        internal fun loadViewedSearches(
            owner: ViewedSearchPreferences,
            value: Preferences
        ): List<String> {
            val type = ViewedSearchesTypeToken().type
            // With nothing stored, json is null; Gson returns null for a null string, and orEmpty
            // turns that into an empty list.
            val json = value[owner.viewedKey]
            return owner.gson.fromJson<List<String>>(json, type).orEmpty()
        }
    }
}
