package decks

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.api.data.model.ScoringSession
import com.pelnenix.feature.prep.api.data.model.isUserDeck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import deck.DeckDao
import scoringsession.ScoringSessionDao
import prep.PrepResult

/**
 * The decks: fetched from the server and kept in DecksDatabase, so a deck that can't be fetched is
 * still shown as last kept; and each deck's last scoring session, kept on the device.
 */
class DeckRepository(
    private val deckApi: DeckApi,
    private val deckDao: DeckDao,
    private val scoringSessionDao: ScoringSessionDao,
    val userService: UserService,
) {
    private val savedSessions = MutableSharedFlow<ScoringSession>(extraBufferCapacity = 8)

    /**
     * The kept deck, unless [forceRefresh]: then loading (with the kept deck) and the fetched deck, or
     * the error (with the kept deck). A deck not kept is fetched; a failed fetch is tried [retries] more times.
     */
    fun deck(deckId: String, forceRefresh: Boolean = false, retries: Int = 0): LiveData<PrepResult<Deck>> = liveData(Dispatchers.IO) {
        val kept = deckDao.getDeck(deckId)
        if (forceRefresh) emit(PrepResult.loading(kept))
        if (kept != null && !forceRefresh) {
            emit(PrepResult.success(kept))
            return@liveData
        }
        var failure: Throwable? = null
        repeat(retries + 1) {
            try {
                val fetched = deckApi.getDeck(deckId) ?: throw NoSuchElementException("No deck $deckId")
                val deck = fetched.copy(_isMyDeck = fetched.isUserDeck(userService.userId), _syncTime = System.currentTimeMillis())
                deckDao.insert(deck)
                emit(PrepResult.success(deck))
                return@liveData
            } catch (e: Exception) {
                failure = e
            }
        }
        emit(PrepResult.error(failure!!, kept))
    }

    /** The deck's last scoring session, then each one saved after it. */
    fun scoringSession(deckId: String): LiveData<ScoringSession?> = flow<ScoringSession?> {
        emit(scoringSessionDao.getByDeck(deckId))
        emitAll(savedSessions.filter { it.deckId == deckId })
    }.flowOn(Dispatchers.IO).asLiveData()

    suspend fun saveScoringSession(session: ScoringSession) {
        withContext(Dispatchers.IO) { scoringSessionDao.insert(session) }
        savedSessions.emit(session)
    }

    suspend fun deleteDeck(deckId: String) {
        deckApi.deleteDeck(deckId)
        withContext(Dispatchers.IO) { deckDao.delete(deckId) }
    }
}
