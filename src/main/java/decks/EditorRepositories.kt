package decks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelnenix.feature.prep.api.data.model.UserActivityItem
import com.pelnenix.feature.prep.impl.data.model.UpdateMultipleInput
import com.pelnenix.feature.prep.impl.data.model.UpdateMultipleResponse
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import deck.DeckDao

/** A new card's defaults: its local id, until the server gives it one. */
object CardDefaults {
    fun defaults(): String = UUID.randomUUID().toString()
}

/** Saves a deck made or changed in the editor (and its course) on the server, and keeps the saved deck. */
class DeckDataRepository(private val deckApi: DeckApi, private val deckDao: DeckDao) {
    internal suspend fun updateMultiple(input: UpdateMultipleInput): UpdateMultipleResponse {
        val response = deckApi.updateMultiple(input)
        response.updateDeckResponse?.deck?.let { deck -> withContext(Dispatchers.IO) { deckDao.insert(deck.copy(_isMyDeck = true)) } }
        return response
    }
}

/**
 * The user's recent prep activity: the decks the user made or opened, most recent first, from the server
 * ([observeRecentActivity], loaded again by [refresh]); [RecentActivity.refresh] asks its screens to load it again.
 */
@Singleton
class RecentActivityRepository @Inject constructor(private val deckApi: DeckApi) {
    class RecentActivity {
        private val version = MutableLiveData(0)
        val changes: LiveData<Int> = version

        fun refresh() = version.postValue((version.value ?: 0) + 1)
    }

    private val recentActivity = RecentActivity()
    private val items = MutableStateFlow<List<UserActivityItem>?>(null)

    fun recentActivity() = recentActivity

    /** The activity, loaded first when [forceRefresh] or not loaded yet (a failed load leaves it as it was). */
    fun observeRecentActivity(forceRefresh: Boolean): Flow<List<UserActivityItem>?> = flow {
        if (forceRefresh || items.value == null) runCatching { refresh() }
        emitAll(items)
    }

    suspend fun refresh() {
        items.value = deckApi.recentActivity()
    }
}
