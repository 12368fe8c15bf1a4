/*
 * DataStore edit step that moves a question to the front of the stored viewed-searches JSON list.
 */
package app.search.viewed

import androidx.datastore.preferences.core.MutablePreferences

class MarkAsViewedWork(
    private val viewedPreferences: ViewedSearchPreferences,
    private val question: String
) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(currentPrefs: MutablePreferences) {
        // Removing the question first keeps the list free of duplicates.
        val listOfViewedSearches =
            ViewedSearchPreferences.loadViewedSearches(viewedPreferences, currentPrefs).filter { it != question }
                .toMutableList()
        listOfViewedSearches.add(0, question)
        // With 300 entries and a new question, the last (oldest) entry is dropped; re-viewing a
        // stored question only moves it to the front.
        val updatedList = listOfViewedSearches.take(300)
        val updatedJson = viewedPreferences.gson.toJson(updatedList)
        currentPrefs[viewedPreferences.viewedKey] = updatedJson
    }
}
