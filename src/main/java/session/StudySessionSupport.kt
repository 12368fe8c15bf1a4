package session

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgs
import analyticsextensions.AnalyticsEvent
import analyticsextensions.trackEvent
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.api.data.model.FlipperSessionStartSide
import com.pelnenix.feature.prep.api.data.model.OrderType
import com.pelnenix.feature.prep.api.data.model.Score
import com.pelnenix.feature.prep.api.data.model.ScoredCards
import com.pelnenix.feature.prep.api.data.model.ScoringSession
import com.pelnenix.feature.prep.api.data.model.StudySessionType
import com.pelnenix.feature.prep.api.data.model.CardScoreInput
import com.pelnenix.feature.prep.impl.feature.deck.CardsFilter
import com.pelnenix.feature.prep.impl.feature.scoring.ScoringTotalScore
import com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperEvents
import decks.DeckRepository
import java.util.UUID
import javax.inject.Inject
import multichoice.MultichoiceEvents

enum class ToggleState { ENABLED, DISABLED }

/** What changed the order of a session's cards. */
enum class ChangeType { INITIAL, RANDOM, ORDERED, FLIPPED }

/** The card shown (from 1) of [total]. */
data class CardPosition(val position: Int, val total: Int)

/** The session's cards in their study order, with the position of the card being studied. */
class SessionCards(cards: List<Card>) {
    val list = MutableLiveData(cards)
    val position = MutableLiveData(0)
    val current: LiveData<Card?> = MediatorLiveData<Card?>().apply {
        fun update() {
            value = list.value?.getOrNull(position.value ?: 0)
        }
        addSource(list) { update() }
        addSource(position) { update() }
    }

    val size get() = list.value?.size ?: 0

    fun advance() {
        position.value = (position.value ?: 0) + 1
    }

    fun reorder(cards: List<Card>) {
        list.value = cards
    }
}

/** A change of the session's card order. */
data class CardsChange(val cards: List<Card>, val type: ChangeType)

/** The session's card order and its changes. */
class CardsOrder {
    val changes = MutableLiveData<CardsChange>()
}

/** The multiple-choice pager's progress: how far it scrolled, the card it shows, the furthest it went. */
class ProgressTracker {
    val scrollProgress = MutableLiveData<Float>()
    val position = MutableLiveData<CardPosition>()
    var maxPosition = 0
}

/** A session's options: the cards' order and whether the back is studied first. */
class SessionOptions {
    val orderType = MutableLiveData(OrderType.ORDERED)
    val backToFront = MutableLiveData(ToggleState.DISABLED)
}

/** The session's card counter and the filter its cards came from. */
class SessionTracker(var cardsFilter: CardsFilter? = null) {
    val sessionInfoItem = MutableLiveData<Unit>()
    val sessionCardCounter = MutableLiveData<Pair<Int, Int>>()
}

/** The session's progress: cards scored of all, and once all are, the total score. */
data class SessionProgress(val scored: Int, val total: Int, val totalScore: ScoringTotalScore?) {
    val finished get() = totalScore != null
}

/** The session's scores so far, by card id. */
data class ScoringState(val cardScores: Map<String, CardScoreInput>)

/** Turns a session's errors into the message the user sees. */
class StudyExceptionMapper @Inject constructor() {
    fun map(error: Throwable): String = error.message ?: error.javaClass.simpleName
}

/** Builds a deck's scoring session and total score from the scores of a session. */
class ScoringSessionMapper @Inject constructor() {
    fun totalScore(scores: Collection<CardScoreInput>, total: Int): ScoringTotalScore {
        val right = scores.count { it.score == Score.RIGHT }
        val wrong = scores.count { it.score == Score.WRONG }
        val skipped = scores.count { it.score == Score.SKIPPED } + (total - scores.size).coerceAtLeast(0)
        val percentage = if (total == 0) 0f else right * 100f / total
        return ScoringTotalScore(gotItCount = right, percentageTotalScore = percentage, notQuiteCount = wrong, skippedCount = skipped)
    }

    fun scoringSession(
        userId: String?, deck: Deck, scores: Map<String, CardScoreInput>, size: Int, orderType: OrderType,
        backToFront: Boolean, ended: Boolean, type: StudySessionType,
    ): ScoringSession {
        fun ids(score: Score) = scores.values.filter { it.score == score }.map { it.id }
        return ScoringSession(
            id = UUID.randomUUID().toString(), userId = userId.orEmpty(), deckId = deck.id, sessionSize = size,
            sessionFilter = orderType, sessionSide = if (backToFront) FlipperSessionStartSide.BACK else FlipperSessionStartSide.FRONT,
            endSession = ended,
            scoredCards = ScoredCards(ids(Score.RIGHT), ids(Score.WRONG), ids(Score.SKIPPED), ids(Score.VIEWED),
                deck.cards.map { it.id }.filter { it !in scores }),
            percentage = totalScore(scores.values, size).percentageTotalScore, studySessionType = type,
        )
    }
}

/** Tracks a study session's analytics events. */
class PrepEventTracker @Inject constructor(private val analyticsService: AnalyticsService) {
    fun track(name: String, params: Map<String, Any?> = emptyMap()) = analyticsService.trackEvent(AnalyticsEvent("study.$name", params))
}

/** Tracks the flip-card session's events. */
class FlipperEventsUseCase @Inject constructor(private val tracker: PrepEventTracker) {
    fun handle(event: FlipperEvents) = when (event) {
        is FlipperEvents.BackToFrontChanged -> tracker.track("flipper_back_to_front", mapOf("state" to event.state.name))
        is FlipperEvents.Start -> tracker.track("flipper_exit", mapOf("deckId" to event.deck.id, "filter" to event.cardsFilter?.analyticsValueName))
    }
}

/** Tracks the multiple-choice session's events. */
class MultiEventsUseCase @Inject constructor(private val tracker: PrepEventTracker) {
    fun handle(event: MultichoiceEvents) = when (event) {
        is MultichoiceEvents.BackToFrontChanged -> tracker.track("multichoice_back_to_front", mapOf("state" to event.state.name))
        is MultichoiceEvents.Start -> tracker.track("multichoice_exit", mapOf("deckId" to event.deck.id, "filter" to event.cardsFilter?.analyticsValueName))
    }
}

/** What a study session's view model is made of; each session gets its own tracker and options. */
class StudyModeViewModelFactory @Inject constructor(
    val analyticsService: AnalyticsService,
    val userService: UserService,
    val deckManager: DeckRepository,
    val exceptionMapper: StudyExceptionMapper,
    val mapper: ScoringSessionMapper,
    val prepEventTracker: PrepEventTracker,
    val flipperEventsUseCase: FlipperEventsUseCase,
    val multiEventsUseCase: MultiEventsUseCase,
) {
    val sessionTracker get() = SessionTracker()
    val sessionOptions get() = SessionOptions()
}

/** The study session screen's navigation arguments. */
data class StudySessionFragmentArgs(
    val studySessionType: StudySessionType?,
    val deck: Deck?,
    val scoringSession: ScoringSession?,
    val cardsFilter: CardsFilter?,
    val cards: Array<Card>?,
    val isShuffled: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudySessionFragmentArgs {
            bundle.classLoader = StudySessionFragmentArgs::class.java.classLoader
            return StudySessionFragmentArgs(
                bundle.getParcelable("studySessionType"), bundle.getParcelable("deck"), bundle.getParcelable("scoringSession"),
                bundle.getParcelable("cardsFilter"), bundle.getParcelableArray("cards")?.map { it as Card }?.toTypedArray(),
                bundle.getBoolean("isShuffled"),
            )
        }
    }
}
