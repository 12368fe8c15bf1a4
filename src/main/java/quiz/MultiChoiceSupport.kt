package quiz

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import analyticsextensions.AnalyticsEvent
import analyticsextensions.trackEvent
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.api.data.model.CardScoreInput
import com.pelnenix.feature.prep.api.data.model.MultiChoiceCard
import com.pelnenix.feature.prep.api.data.model.Score
import com.pelnenix.feature.prep.impl.R
import events.SingleEvent
import javax.inject.Inject
import session.CardsChange
import session.ChangeType
import session.SessionCards

/** The multiple-choice screen's events. */
sealed class MultiChoiceEvent {
    data class CardAnswered(val card: Card) : MultiChoiceEvent()
}

/** The options a card is asked with: its own back and up to [OPTIONS] - 1 backs of the deck's other cards, shuffled. */
class MultiChoiceCardSet @Inject constructor() {
    fun options(card: Card, deck: List<Card>): List<Card> =
        (listOf(card) + deck.filter { it.id != card.id && it.content?.back?.text != card.content?.back?.text }.shuffled().take(OPTIONS - 1)).shuffled()

    companion object {
        const val OPTIONS = 4
    }
}

/** What the multiple-choice screen's view model is made of. */
class MultiChoiceInjectFactory @Inject constructor(val analyticsService: AnalyticsService, val cardSet: MultiChoiceCardSet)

/** Makes the multiple-choice screen's view model on the session's cards, its options from the deck's [sessionCards]. */
class MultiChoiceViewModelParams(
    private val analyticsService: AnalyticsService,
    private val cards: SessionCards,
    private val sessionCards: List<Card>,
    private val cardSet: MultiChoiceCardSet,
) : () -> ViewModel {
    override fun invoke() = MultiChoiceViewModel(analyticsService, cards, sessionCards, cardSet)
}

/**
 * A card asked as a question with its [options]; once the user picks one, [scoreInput] holds the answer
 * (the same object stays in the list, so it is found again by equality).
 */
data class MultiChoiceOptionChanged(val card: Card?, val options: List<Card>) {
    var scoreInput: CardScoreInput = CardScoreInput(card?.id.orEmpty(), Score.NOT_STUDIED, options.indexOf(card),
        options.map { MultiChoiceCard(it.id) })
}

/** The multiple-choice session: each card of the session with its options, in the session's order. */
class MultiChoiceViewModel(
    private val analyticsService: AnalyticsService,
    private val cards: SessionCards,
    private val sessionCards: List<Card>,
    private val cardSet: MultiChoiceCardSet,
) : ViewModel() {
    inner class CardsState {
        val changes = MutableLiveData<Pair<List<MultiChoiceOptionChanged>, ChangeType>>()
    }

    val cardsState = CardsState()

    /** True while the card waits for an answer (it can't be paged away from); false once answered. */
    val touchBlocked = MutableLiveData(true)
    val events = MutableLiveData<SingleEvent<MultiChoiceEvent>>()

    private val answered = Observer<SingleEvent<MultiChoiceEvent>> { event ->
        when (val content = event.getContentIfNotHandled()) {
            is MultiChoiceEvent.CardAnswered -> analyticsService.trackEvent(
                AnalyticsEvent("study.multichoice_card_answered", mapOf("cardId" to content.card.id, "of" to cards.size))
            )
            null -> Unit
        }
    }

    init {
        events.observeForever(answered)
    }

    override fun onCleared() = events.removeObserver(answered)

    fun onCardsOrderChanged(change: CardsChange) {
        val deck = sessionCards.ifEmpty { change.cards }
        cardsState.changes.value = change.cards.map { MultiChoiceOptionChanged(it, cardSet.options(it, deck)) } to change.type
        touchBlocked.value = true
    }
}

/** A text view that shows HTML. */
class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setHtml(html: String) {
        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    }
}

/**
 * The multiple-choice pages: a card's front as the question and one button an option; a tap scores the
 * card right or wrong, marks the pick (and the right option) and hands the page's model to [onOptionChanged].
 */
class ParentAdapter(private val onOptionChanged: (MultiChoiceOptionChanged) -> Unit) : RecyclerView.Adapter<ParentAdapter.CardHolder>() {
    var items: List<MultiChoiceOptionChanged>? = null

    class CardHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.prp_item_multichoice_card, parent, false)
    ) {
        val question: HtmlTextView = itemView.findViewById(R.id.mcQuestion)
        val options: LinearLayout = itemView.findViewById(R.id.mcOptions)
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(parent)

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val model = items?.getOrNull(position) ?: return
        holder.question.setHtml(model.card?.content?.front?.text.orEmpty())
        holder.options.removeAllViews()
        val input = model.scoreInput
        model.options.forEachIndexed { index, option ->
            val button = LayoutInflater.from(holder.itemView.context)
                .inflate(R.layout.prp_item_multichoice_option, holder.options, false) as Button
            button.text = HtmlCompat.fromHtml(option.content?.back?.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
            val answered = input.score == Score.RIGHT || input.score == Score.WRONG
            when {
                answered && index == input.correctOptionIndex -> button.setBackgroundColor(RIGHT_COLOR)
                answered && index == input.userSelectedOptionIndex -> button.setBackgroundColor(WRONG_COLOR)
            }
            if (answered && (index == input.correctOptionIndex || index == input.userSelectedOptionIndex)) button.setTextColor(Color.WHITE)
            button.isEnabled = !answered
            button.setOnClickListener {
                input.userSelectedOptionIndex = index
                input.score = if (index == input.correctOptionIndex) Score.RIGHT else Score.WRONG
                notifyItemChanged(holder.bindingAdapterPosition)
                onOptionChanged(model)
            }
            holder.options.addView(button)
        }
    }

    private companion object {
        val RIGHT_COLOR = Color.rgb(0x2E, 0x7D, 0x32)
        val WRONG_COLOR = Color.rgb(0xC6, 0x28, 0x28)
    }
}

/** The dialog that shows the right answer after a wrong one. */
class WrongAnswerDialog(context: Context, fragment: Fragment) : Dialog(context)
