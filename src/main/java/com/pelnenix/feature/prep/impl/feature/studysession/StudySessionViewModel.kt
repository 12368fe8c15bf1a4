/*
 * Holds one session's cards in SessionCards. Scores collect in scoringState, keyed by card id, and
 * SessionState derives the progress from them. Once the scores cover every card, submitScore saves
 * the session exactly once, guarded by saved, and restart clears that guard. Reordering pushes the
 * new list to cards, cardsOrder and flipperState in that order. The position observer added in
 * init feeds sessionTracker's counter and is removed in onCleared.
 */
package com.pelnenix.feature.prep.impl.feature.studysession

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.api.data.model.CardScoreInput
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.api.data.model.OrderType
import com.pelnenix.feature.prep.api.data.model.ScoringSession
import com.pelnenix.feature.prep.api.data.model.StudySessionType
import com.pelnenix.feature.prep.api.data.model.flipCardsContent
import com.pelnenix.feature.prep.impl.feature.deck.CardsFilter
import com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperEvents
import decks.DeckRepository
import kotlinx.coroutines.launch
import livedata.Event
import multichoice.MultichoiceEvents
import session.CardsChange
import session.CardsOrder
import session.ChangeType
import session.FlipperEventsUseCase
import session.MultiEventsUseCase
import session.PrepEventTracker
import session.ProgressTracker
import session.ScoringSessionMapper
import session.ScoringState
import session.SessionCards
import session.SessionOptions
import session.SessionProgress
import session.SessionTracker
import session.StudyExceptionMapper
import session.ToggleState

/**
 * A study session of a deck's cards (flip cards or multiple choice): the cards in their study order,
 * each card's score, the progress, and, once every card is scored, the total score, which is kept as
 * the deck's scoring session.
 */
class StudySessionViewModel(
    val analyticsService: AnalyticsService,
    val userService: UserService,
    val deckManager: DeckRepository,
    val deck: Deck?,
    val scoringSession: ScoringSession?,
    val studySessionType: StudySessionType,
    val exceptionMapper: StudyExceptionMapper,
    val mapper: ScoringSessionMapper,
    val cardsFilter: CardsFilter?,
    val prepEventTracker: PrepEventTracker,
    val sessionTracker: SessionTracker,
    val flipperEventsUseCase: FlipperEventsUseCase,
    val multiEventsUseCase: MultiEventsUseCase,
    val sessionOptions: SessionOptions,
    scoringSessionCards: List<Card>?,
) : ViewModel() {

    /** The deck's cards, the multiple-choice options come from. */
    val sessionCards: List<Card> = deck?.cards.orEmpty()
    /**
     * The cards studied are the scoring session's cards when given; otherwise they are the deck's
     * cards, which sessionCards always holds.
     */
    private val studied: List<Card> = scoringSessionCards ?: sessionCards
    val cards = SessionCards(studied)
    val cardList: List<Card>? get() = cards.list.value

    val cardsOrder = CardsOrder()
    val progressTracker = ProgressTracker()
    val flipperState = MutableLiveData<Unit>()
    val events = MutableLiveData<Event<StudySessionEvents>>()
    val eventsFlow: LiveData<StudySessionEvents> = MutableLiveData()
    /**
     * Starts as Content with the number of studied cards, never as Loading.
     */
    val currentState: LiveData<StudySessionState> = MutableLiveData(StudySessionState.Content(studied.size))
    val progressBarInfoItem = MutableLiveData<ProgressBarInfo>()
    val scoringState = MutableLiveData(ScoringState(emptyMap()))
    var isEndSessionClicked = false
    /**
     * Set before any save starts, so a second save cannot run while the first one is pending.
     */
    private var saved = false

    inner class SessionState {
        /**
         * With 3 cards, 3 scores give a total from mapper and 2 scores give null; with 0 cards the
         * total is always null.
         */
        val progress: LiveData<SessionProgress> = scoringState.map { state ->
            val total = cards.size
            val scored = state.cardScores.size
            SessionProgress(scored, total, if (total > 0 && scored >= total) mapper.totalScore(state.cardScores.values, total) else null)
        }
    }

    val sessionState = SessionState()


    /**
     * Clamps the position to the last index. For example, 5 cards at position 7 publish (4, 5),
     * and 0 cards publish (0, 0).
     */
    private val positionObserver = androidx.lifecycle.Observer<Int> { position ->
        sessionTracker.sessionCardCounter.value = position.coerceAtMost((cards.size - 1).coerceAtLeast(0)) to cards.size
    }

    init {
        sessionTracker.cardsFilter = cardsFilter
        // observeForever has no lifecycle owner, which is why onCleared must remove the observer.
        cards.position.observeForever(positionObserver)
        cardsOrder.changes.value = CardsChange(studied, ChangeType.INITIAL)
    }

    override fun onCleared() {
        cards.position.removeObserver(positionObserver)
    }

    fun submitScore(score: CardScoreInput) {
        // Keyed by score.id, so scoring the same card again replaces its score and does not raise
        // the count.
        val scores = scoringState.value!!.cardScores + (score.id to score)
        scoringState.value = ScoringState(scores)
        // Saves as ended as soon as the count reaches the number of cards, but only the first
        // time.
        if (scores.size >= cards.size && !saved) {
            saved = true
            viewModelScope.launch { saveSession(ended = true) }
        }
    }

    fun nextCard() = cards.advance()

    /** A multiple-choice answer: scored, and the counter moves on. */
    fun onCardScored(score: CardScoreInput) {
        submitScore(score)
        updateProgressBar(0)
    }

    fun onCardsUpdated() {
        flipperState.value = Unit
    }

    /** Studies the cards again from the first, with no scores. */
    fun restart() {
        saved = false
        scoringState.value = ScoringState(emptyMap())
        // Sets the position to the first card, and the position observer then updates the counter.
        cards.position.value = 0
        flipperState.value = Unit
    }

    fun toggleOrderType() {
        // Any value other than RANDOM, including null, switches the order to RANDOM; RANDOM
        // switches it to ORDERED.
        val random = sessionOptions.orderType.value != OrderType.RANDOM
        sessionOptions.orderType.value = if (random) OrderType.RANDOM else OrderType.ORDERED
        // Builds the order from the studied cards, not the current list, and applies back-to-front
        // again when it is enabled.
        val ordered = studied.let { if (sessionOptions.backToFront.value == ToggleState.ENABLED) flipCardsContent(it) else it }
        reorder(if (random) ordered.shuffled() else ordered, if (random) ChangeType.RANDOM else ChangeType.ORDERED)
    }

    private fun reorder(list: List<Card>, type: ChangeType) {
        cards.reorder(list)
        cardsOrder.changes.value = CardsChange(list, type)
        flipperState.value = Unit
    }

    fun handleEvent(event: Any) {
        when (event) {
            is FlipperEvents -> flipperEventsUseCase.handle(event)
            is MultichoiceEvents -> multiEventsUseCase.handle(event)
        }
        // After the event has been handed to its use case, a back-to-front change from either
        // event kind flips the current list.
        val backToFront = (event as? FlipperEvents.BackToFrontChanged)?.state ?: (event as? MultichoiceEvents.BackToFrontChanged)?.state
        if (backToFront != null) reorder(flipCardsContent(cards.list.value), ChangeType.FLIPPED)
    }

    fun updateProgressBar(max: Int) {
        // The total is at least 1, so no cards gives 0 of 1 rather than a zero total.
        progressBarInfoItem.value = ProgressBarInfo(scoringState.value!!.cardScores.size, cards.size.coerceAtLeast(1))
    }

    fun shouldAnimateStudySessionToolbarIndicator(position: Int) = position > 0

    fun onSnackbarShown(message: String, isError: Boolean) = prepEventTracker.track("snackbar_shown", mapOf("message" to message, "error" to isError))

    /** Keeps the session's scores as the deck's scoring session, unless the session kept them already. */
    suspend fun closeStudySession(viewModel: StudySessionViewModel) {
        // Does nothing when the session already saved or nothing was scored; the session is saved
        // as ended only if the end button was clicked.
        if (viewModel.saved || viewModel.scoringState.value!!.cardScores.isEmpty()) return
        viewModel.saved = true
        viewModel.saveSession(ended = viewModel.isEndSessionClicked)
    }

    private suspend fun saveSession(ended: Boolean) {
        // Without a deck nothing is saved, and no message is shown.
        val deck = deck ?: return
        try {
            deckManager.saveScoringSession(
                mapper.scoringSession(userService.userId, deck, scoringState.value!!.cardScores, cards.size,
                    sessionOptions.orderType.value ?: OrderType.ORDERED, sessionOptions.backToFront.value == ToggleState.ENABLED,
                    ended, studySessionType)
            )
        } catch (e: Exception) {
            (eventsFlow as MutableLiveData).value = StudySessionEvents.SnackbarEvent(exceptionMapper.map(e))
        }
    }
}
