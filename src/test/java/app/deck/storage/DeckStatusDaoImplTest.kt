/*
 * Checks the flashcard status table of an in-memory FlashcardsDatabase through its DAO. Statuses
 * are read back per deck, and a write that carries an existing id replaces that row instead of
 * adding one. The in-memory database is gone once it is closed, so each run starts empty.
 */
package app.deck.storage

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.db.FlashcardsDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeckStatusDaoImplTest {

    @Test
    fun aCardsStatusIsStoredPerDeckAndASecondAnswerForTheSameRowReplacesIt() = runBlocking {
        // Robolectric runs the test on the main thread, which Room refuses for queries unless
        // allowMainThreadQueries is set.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), FlashcardsDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.flashcardDao()

        dao.updateStatus(FlashcardStatus(isPositive = true, deckId = "d1", position = 0, id = 0))
        // A row in a second deck, so that the load for d1 below can show that it filters by deck.
        dao.updateStatus(FlashcardStatus(isPositive = false, deckId = "d2", position = 3, id = 0))
        // Id 0 means "new row"; the stored id then replaces the row it names.
        dao.updateStatus(FlashcardStatus(isPositive = false, deckId = "d1", position = 0, id = 1))

        // Only d1's row comes back, now negative and with id 1: the first insert got id 1, and the
        // third write replaced it.
        assertEquals(listOf(FlashcardStatus(false, "d1", 0, 1)), dao.loadStatuses("d1"))
        // The observed flow is not filtered by deck, so it holds two rows: d1's replaced row and
        // d2's.
        assertEquals(2, dao.observeStatuses().first().size)
        db.close()
    }
}
