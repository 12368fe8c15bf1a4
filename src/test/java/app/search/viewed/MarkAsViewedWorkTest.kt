/*
 * Checks how MarkAsViewedWork rewrites the viewed-search list that preferences hold as one JSON
 * string array under keyViewedFlashcardSearch. Each case builds fresh in-memory preferences, seeds
 * them, runs the work on them and decodes the array again, so the viewed id's move to the front
 * and the 300-entry limit show directly.
 */
package app.search.viewed

import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkAsViewedWorkTest {

    private val key = stringPreferencesKey("keyViewedFlashcardSearch")
    private val preferences = ViewedSearchPreferences(ApplicationProvider.getApplicationContext())

    /**
     * A null list leaves the key unset, as on first use; otherwise the list is written with Gson
     * before the work runs.
     */
    private fun markAsViewed(stored: List<String>?, id: String): List<String> = runBlocking {
        val prefs = mutablePreferencesOf()
        stored?.let { prefs[key] = Gson().toJson(it) }
        MarkAsViewedWork(preferences, id).invoke(prefs)
        Gson().fromJson(prefs[key], Array<String>::class.java).toList()
    }

    @Test
    fun theViewedIdMovesToTheFrontOnce() {
        assertEquals(listOf("a"), markAsViewed(null, "a"))
        // b leaves its place and goes first, so a and c keep their order behind it and nothing
        // repeats.
        assertEquals(listOf("b", "a", "c"), markAsViewed(listOf("a", "b", "c"), "b"))
    }

    @Test
    fun theListKeepsTheNewest300() {
        // q1 to q300 fill the list; adding new drops the oldest end, q300, so q299 becomes the
        // last.
        val full = (1..300).map { "q$it" }
        val after = markAsViewed(full, "new")
        assertEquals(300, after.size)
        assertEquals("new", after.first())
        assertEquals("q299", after.last())
    }
}
