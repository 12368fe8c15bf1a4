package studyflipper

import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.api.data.model.Score
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.scoring.Source
import com.pelnenix.feature.prep.impl.feature.studysession.StudySessionViewModel
import com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperFragment
import com.pelnenix.feature.prep.impl.feature.studysession.flipper.FlipperViewModel
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import logging.Logger2
import scoring.ScoringCallback
import scoring.ScoringFragmentArgs
import session.PrepEventTracker
import session.SessionCards
import session.SessionProgress
import ttslanguage.CardSide
import ttslanguage.LanguagePair

/** Reads a card's side aloud and picks the language it is read in. */
interface TtsController {
    fun speak(text: String, language: Locale, onCompletion: () -> Unit)
    fun stop()
    fun getLanguagePair(cardId: String): LanguagePair
    fun showLanguagePicker(cardId: String, side: CardSide, onSelected: (Locale) -> Unit)
}

/** Which card's audio is playing on the flip-card screen. */
class FlipperCardAudioManager @Inject constructor() {
    var playingCardId: String? = null
}

/** Whether the flip-card screen's hint on reading terms aloud was shown. */
class LearnTermsAudioGuide @Inject constructor() {
    var shown = false
}

/** What the flip-card screen's view model is made of. */
class FlipperDependencies @Inject constructor(
    val sdPrepTrackers: PrepEventTracker,
    val flipperCardAudioManager: FlipperCardAudioManager,
    val learnTermsAudioGuide: LearnTermsAudioGuide,
)

/** Makes the flip-card screen's view model on the session's cards. */
class FlipperViewModelFactory(
    private val trackers: PrepEventTracker,
    private val cards: SessionCards,
    private val audioManager: FlipperCardAudioManager,
    private val audioGuide: LearnTermsAudioGuide,
) : () -> FlipperViewModel {
    override fun invoke() = FlipperViewModel(trackers, cards, audioManager, audioGuide)
}

/** An observer that hands each value to [handler]. */
class LiveDataObserver<T>(private val handler: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = handler(value)
}

/** Shows the session's current card on the flip-card screen (once its list has its adapter, which it gets on its first layout). */
class CurrentCardHandler(private val fragment: FlipperFragment) : (Card?) -> Unit {
    override fun invoke(card: Card?) {
        val list = fragment.view?.findViewById<RecyclerView>(R.id.flipperRecyclerView) ?: return
        val adapter = list.adapter as? FlipperAdapter
        if (adapter == null) list.post { invoke(card) } else adapter.showCard(card)
    }
}

/**
 * Once every card of the session is scored, opens the scoring screen with the total score, after the
 * last card's scoring has settled (after the flip-card screen's scroll back, FlipperAdapter.SCORE_DELAY after the score).
 */
class SessionProgressHandler(private val fragment: FlipperFragment) : (SessionProgress) -> Unit {
    override fun invoke(progress: SessionProgress) {
        if (!progress.finished) return
        fragment.view?.postDelayed({
            val navController = fragment.findNavController()
            if (fragment.view != null && navController.currentDestination?.id == R.id.flipperFragment) {
                navController.navigate(
                    R.id.actionFlipperFragmentToScoring,
                    ScoringFragmentArgs(Source.FLIPPER_SCREEN, false, progress.totalScore, null, SessionScoringCallback(fragment)).toBundle()
                )
            }
        }, FlipperAdapter.SCORE_DELAY + SETTLE_DELAY)
    }

    private companion object {
        const val SETTLE_DELAY = 100L
    }
}

/** The scoring screen's buttons after a session: study the cards again, or go back to the deck. */
class SessionScoringCallback(fragment: Fragment) : ScoringCallback {
    @Transient
    private val sessionFragment = WeakReference(fragment.requireParentFragment().requireParentFragment())

    override fun flip(reversed: Boolean) {
        val session = sessionFragment.get() ?: return
        androidx.lifecycle.ViewModelProvider(session)[StudySessionViewModel::class.java].restart()
        session.childFragmentManager.findFragmentById(R.id.studyModeFragmentContainer)?.findNavController()?.popBackStack()
    }

    override fun finishFlipper() {
        sessionFragment.get()?.findNavController()?.navigate(R.id.actionNavigateToDeckFragment)
    }
}

class FlipperTtsInitListener : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) Logger2.i("text to speech unavailable: $status")
    }
}

/** Hides the tap hint once the user swipes between cards. */
class FlipperScrollListener(private val fragment: FlipperFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.view?.findViewById<View>(R.id.tapCardText)?.isVisible = false
    }
}

/**
 * The flip-card screen's card: its front, and once tapped its back with the buttons that score it
 * (got it, not quite, skip) and the one that reads it aloud.
 */
class FlipperAdapter(
    private val onCardClick: (Card) -> Unit,
    private val onScoreCard: (String, Score, Long) -> Unit,
    private val ttsController: TtsController,
) : RecyclerView.Adapter<FlipperAdapter.CardHolder>() {
    private var card: Card? = null
    private var revealed = false

    class CardHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.prp_item_flipper_card, parent, false)
    ) {
        val front: TextView = itemView.findViewById(R.id.flipperCardFront)
        val back: TextView = itemView.findViewById(R.id.flipperCardBack)
        val buttons: LinearLayout = itemView.findViewById(R.id.scoringButtonsLayout)
        val gotIt: Button = itemView.findViewById(R.id.flipperGotIt)
        val notQuite: Button = itemView.findViewById(R.id.flipperNotQuite)
        val skip: Button = itemView.findViewById(R.id.flipperSkip)
        val speak: Button = itemView.findViewById(R.id.flipperSpeak)
    }

    fun showCard(next: Card?) {
        card = next
        revealed = false
        notifyDataSetChanged()
    }

    override fun getItemCount() = if (card == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(parent)

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card = card ?: return
        holder.front.text = card.content?.front?.text.orEmpty()
        holder.back.text = card.content?.back?.text.orEmpty()
        holder.back.isVisible = revealed
        holder.buttons.isVisible = revealed
        holder.buttons.tag = if (revealed) Score.VIEWED else null
        holder.itemView.setOnClickListener {
            if (!revealed) {
                revealed = true
                notifyItemChanged(0)
                onCardClick(card)
            }
        }
        holder.gotIt.setOnClickListener { onScoreCard(card.id, Score.RIGHT, SCORE_DELAY) }
        holder.notQuite.setOnClickListener { onScoreCard(card.id, Score.WRONG, SCORE_DELAY) }
        holder.skip.setOnClickListener { onScoreCard(card.id, Score.SKIPPED, SCORE_DELAY) }
        holder.speak.setOnClickListener {
            val side = if (revealed) card.content?.back else card.content?.front
            val languages = ttsController.getLanguagePair(card.id)
            ttsController.speak(side?.text.orEmpty(), if (revealed) languages.back else languages.front) {}
        }
        holder.speak.setOnLongClickListener {
            ttsController.showLanguagePicker(card.id, if (revealed) CardSide.BACK else CardSide.FRONT) {}
            true
        }
    }

    companion object {
        const val SCORE_DELAY = 300L
    }
}
