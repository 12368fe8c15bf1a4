/*
 * Singleton owning the in-memory decks by id and the Room-backed status DAO. Decks are written
 * through mutableFlashcardsFlow, which starts empty, and read through the read-only flashcardsFlow
 * view. The database is built once from the application context and cached in the
 * FlashcardsDatabase companion, so later repository instances reuse it.
 */
package app.flashcards

import android.content.Context
import app.deck.storage.FlashcardStatusSource
import com.pelnenix.feature.chat.api.models.ChatDeck
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.db.FlashcardsDatabase
import javax.inject.Inject
import javax.inject.Singleton
import androidx.room.Room
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class FlashcardsRepo @Inject constructor(
    context: Context
) {

    /**
     * This flow is public too, so any holder of the repo can replace the map.
     */
    val mutableFlashcardsFlow = MutableStateFlow<Map<String, ChatDeck>>(emptyMap())
    val flashcardsFlow = mutableFlashcardsFlow.asStateFlow()
    val dao: FlashcardStatusSource =
        (FlashcardsDatabase.Companion.instance ?: synchronized(FlashcardsDatabase.Companion) {
            Room.databaseBuilder(
                context.applicationContext,
                FlashcardsDatabase::class.java,
                "flashcards_database"
            ).build().also {
                FlashcardsDatabase.Companion.instance = it
            }
        }).flashcardDao()
}
