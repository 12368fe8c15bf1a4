/*
 * Keeps the set of viewed walkthrough items in memory. The set is loaded once from preferences at
 * construction and written back whole after every change.
 */
package walkthrough

import android.content.SharedPreferences
import androidx.core.content.edit

class ViewedItemsStore(
    private val prefs: SharedPreferences
) {

    val viewedKeys = mutableSetOf<String>()

    init {
        viewedKeys.addAll(
            prefs.getStringSet(
                VIEWED_ITEMS_SET_PREFS_KEY,
                emptySet()
            ).orEmpty()
        )
    }

    /**
     * Reads only the in-memory set, which holds the loaded keys plus any added since.
     */
    fun isViewed(sequenceKey: String, sequenceItemKey: String): Boolean {
        val key = buildKey(sequenceKey, sequenceItemKey)
        return viewedKeys.contains(key)
    }

    fun setIsViewed(sequenceKey: String, sequenceItemKey: String) {
        val key = buildKey(sequenceKey, sequenceItemKey)
        viewedKeys.add(key)
        save()
    }

    fun save() {
        prefs.edit {
            putStringSet(VIEWED_ITEMS_SET_PREFS_KEY, viewedKeys)
        }
    }

    /**
     * Joins the two keys with the delimiter, so sequence intro and item step1 become intro##step1.
     */
    fun buildKey(sequence: String, item: String): String {
        return "$sequence$DELIMITER$item"
    }

    companion object {

        private const val VIEWED_ITEMS_SET_PREFS_KEY = "VIEWED_ITEMS_SET_PREFS_KEY"
        private const val DELIMITER = "##"
    }
}
