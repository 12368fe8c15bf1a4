/*
 * Keeps the deck screen's state as LiveData. The deck feeds its title and, through the repository,
 * its latest scoring session. filteredCards joins the deck, the session and the chosen filter into
 * the list of cards to show. User actions produce one-shot events wrapped in LiveEvent on
 * mutableEvents. Deleting a deck runs in viewModelScope and reports either a close event or an
 * error. DeckDownloadCallback posts download results into the same event stream.
 */
package com.pelnenix.feature.prep.impl.feature.deck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import analyticsextensions.trackEvent
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.api.data.model.ScoringSession
import com.pelnenix.feature.prep.api.data.model.StudySessionType
import com.pelnenix.utils.livedata.LiveEvent
import deckui.CardEvent
import deckui.DeckDownloader
import decks.DeckRepository
import kotlinx.coroutines.launch
import prep.PrepResult
import rio.PrepRioClient
import rio.RioHelpers

/**
 * The deck screen's view model: the deck loaded from its repository, its last scoring session, the
 * cards that the chosen filter shows, and the screen's one-shot events.
 */
class DeckViewModel(
    val analyticsService: AnalyticsService,
    val deckRepository: DeckRepository,
    val rioClient: PrepRioClient,
    val rioHelper: RioHelpers,
    val deckDownloader: DeckDownloader,
) : ViewModel() {

    /**
     * The one-shot actions the screen reacts to. Each is wrapped in a LiveEvent before being set
     * on mutableEvents.
     */
    sealed class Event {
        object ShareDeck : Event()
        object CloseOnDeleteDeckSuccess : Event()
        object NavigateToFlashCards : Event()
        object NavigateToMultipleChoice : Event()
        data class DownloadFinished(val success: Boolean) : Event()
    }

    var sourceLink: PrepSourceLink? = null
    var isNewDeck = false
    var deckResource: LiveData<PrepResult<Deck>>? = null
    var progressSource: LiveData<Boolean>? = null

    /**
     * Writable sources behind the read-only deck and deckError below. deleteDeck writes
     * deckErrorSource when deletion fails.
     */
    val deckSource = MediatorLiveData<Deck>()
    val deckErrorSource = MediatorLiveData<Throwable>()
    val progress = MediatorLiveData<Boolean>()

    val deck: LiveData<Deck> = deckSource
    val deckError: LiveData<Throwable> = deckErrorSource
    val deckTitle: LiveData<String> = deck.map { it.title }
    /**
     * Whenever the deck changes, the repository is asked for the session of that deck's id.
     * switchMap then follows only the most recently returned LiveData.
     */
    val scoringSession: LiveData<ScoringSession?> = deck.map { it.id }.switchMap { deckRepository.scoringSession(it) }

    /**
     * Starts at All. Changing it triggers a recomputation of filteredCards.
     */
    val cardsFilter = MutableLiveData(CardsFilter.All)

    /** The deck's cards that the filter shows: by their score in the last session. */
    val filteredCards: LiveData<List<Card>> = MediatorLiveData<List<Card>>().apply {
        // Recomputes from the current values of all three sources. It returns early while no deck
        // or no card list is loaded, so filteredCards stays without a value until then.
        fun update() {
            val cards = deck.value?.cards ?: return
            val scored = scoringSession.value?.scoredCards
            // A null filter falls to the else branch, like All, and shows every card.
            value = when (cardsFilter.value) {
                // Comparing with true turns a missing session into false, so GotIt and NotQuite
                // are empty when no session exists.
                CardsFilter.GotIt -> cards.filter { scored?.right?.contains(it.id) == true }
                CardsFilter.NotQuite -> cards.filter { scored?.wrong?.contains(it.id) == true }
                // Example: for cards a, b and c with right = {a} and wrong = {b}, GotIt gives [a],
                // NotQuite gives [b] and NotScored gives [c]. With no session, NotScored gives all
                // three.
                CardsFilter.NotScored -> cards.filter { scored == null || (it.id !in scored.right && it.id !in scored.wrong) }
                else -> cards
            }
        }
        // A change to any source recalculates the list. Sources are followed only while
        // filteredCards itself has an active observer.
        addSource(deck) { update() }
        addSource(scoringSession) { update() }
        addSource(cardsFilter) { update() }
    }
    val cardItems: LiveData<List<Card>> = filteredCards

    val mutableEvents = MutableLiveData<LiveEvent<Event>>()
    val events: LiveData<LiveEvent<Event>> = mutableEvents

    fun handleCardEvent(event: CardEvent) = analyticsService.trackEvent(event)

    /** Studies the deck the way the last session did (flip cards unless it was multiple choice). */
    fun onStudyDeckClicked() {
        // Does nothing until the deck has loaded.
        if (deck.value == null) return
        // A missing session, or any type other than MULTICHOICE, leads to flash cards.
        val event = if (scoringSession.value?.studySessionType == StudySessionType.MULTICHOICE) {
            Event.NavigateToMultipleChoice
        } else {
            Event.NavigateToFlashCards
        }
        // Uses setValue, so this must run on the main thread.
        mutableEvents.value = LiveEvent(event)
    }

    fun deleteDeck() {
        // Without a loaded deck there is no id to delete, and nothing happens.
        val id = deck.value?.id ?: return
        // The close event is sent only after deleteDeck returns normally. Any Exception goes to
        // deckErrorSource instead. The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                deckRepository.deleteDeck(id)
                mutableEvents.value = LiveEvent(Event.CloseOnDeleteDeckSuccess)
            } catch (e: Exception) {
                deckErrorSource.value = e
            }
        }
    }
}

/** Tells the deck screen whether its deck was kept for offline use. */
class DeckDownloadCallback(private val viewModel: DeckViewModel) : DeckDownloader.Callback {
    /**
     * Uses postValue, so the callback may run on any thread. Several posts before the main thread
     * runs deliver only the last one.
     */
    override fun onDownloaded(decks: List<Deck>) = viewModel.mutableEvents.postValue(LiveEvent(DeckViewModel.Event.DownloadFinished(true)))

    override fun onFailed(error: Throwable) = viewModel.mutableEvents.postValue(LiveEvent(DeckViewModel.Event.DownloadFinished(false)))
}
