/*
 * Builds the deck screen's view model from injected services. DeckDownloader stores decks in the
 * DAO off the main thread and reports through its Callback when every insert finishes or the first
 * one throws.
 */
package deckui

import androidx.lifecycle.SavedStateHandle
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.impl.feature.deck.DeckViewModel
import decks.DeckRepository
import injection.AssistedFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import deck.DeckDao
import rio.PrepRioClient
import rio.RioHelpers

/** Makes the deck screen's view model. */
class DeckViewModelFactory @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val deckRepository: DeckRepository,
    private val rioClient: PrepRioClient,
    private val rioHelper: RioHelpers,
    private val deckDownloader: DeckDownloader,
) : AssistedFactory<DeckViewModel> {
    /**
     * The SavedStateHandle is not passed on, so the view model receives nothing from it.
     */
    override fun create(handle: SavedStateHandle) =
        DeckViewModel(analyticsService, deckRepository, rioClient, rioHelper, deckDownloader)
}

/** Keeps decks on the device (DecksDatabase), so they open without a connection. */
class DeckDownloader @Inject constructor(private val deckDao: DeckDao) {
    interface Callback {
        fun onDownloaded(decks: List<Deck>)
        fun onFailed(error: Throwable)
    }

    fun download(decks: List<Deck>, callback: Callback) {
        // The callbacks run on an IO thread, so a caller that updates views must switch to the
        // main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                decks.forEach { deckDao.insert(it) }
                callback.onDownloaded(decks)
            } catch (e: Exception) {
                // Decks inserted before the failing one stay stored; onFailed gets the exception,
                // and onDownloaded is not called.
                callback.onFailed(e)
            }
        }
    }
}
