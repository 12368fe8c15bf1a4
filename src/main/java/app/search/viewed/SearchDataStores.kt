package app.search.viewed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/** The data store of the recent search queries (RecentSearchesPreferences). */
internal val Context.dataStore by preferencesDataStore(name = "recent_searches")

/** The data store of the ids of the viewed search results (ViewedSearchPreferences). */
internal val Context.viewedSearchesDataStore by preferencesDataStore(name = "viewed_searches")
