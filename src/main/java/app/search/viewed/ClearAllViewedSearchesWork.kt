/*
 * DataStore edit step that removes every key from the preferences it is given.
 */
package app.search.viewed

import androidx.datastore.preferences.core.MutablePreferences

class ClearAllViewedSearchesWork : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(currentPrefs: MutablePreferences) = currentPrefs.clear()
}
