package app.flashcards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelnenix.feature.chat.api.models.ChatDeck
import com.pelnenix.feature.chat.api.models.Flashcard
import com.pelnenix.feature.chat.impl.R

/**
 * The pages of the full-screen flashcards pager: one per card, then an end page (the pager's
 * CurrentDeckPageListener reports the deck as complete on the page after the last card). A tap on
 * a card turns it between front and back; on the back the user answers "not quite" or "got it",
 * which the callbacks save and track, and statusMap holds the stored answer by position. The end
 * page offers more cards when canLoadMore.
 */
class FlashcardsAdapter(val callbacks: FlashcardsExpansionCallbacks) :
    ListAdapter<Flashcard, RecyclerView.ViewHolder>(FlashcardDiffCallback()) {

    var viewPager: ViewPager2? = null
    var deck: ChatDeck? = null
    var canLoadMore: Boolean = false

    /** The stored answer of each card by position: true for "got it", false for "not quite". */
    val statusMap = mutableMapOf<Int, Boolean>()

    private val cardCount: Int get() = super.getItemCount()

    override fun getItemCount(): Int = cardCount + 1

    override fun getItemViewType(position: Int): Int = if (position < cardCount) CARD else END

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CARD) {
            FlashcardViewHolder(inflater.inflate(R.layout.cht_flashcard_item, parent, false))
        } else {
            EndViewHolder(inflater.inflate(R.layout.cht_flashcards_end_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FlashcardViewHolder -> holder.bind(getItem(position), statusMap[position])
            is EndViewHolder -> holder.bind()
        }
    }

    inner class FlashcardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frontView: TextView = ViewCompat.requireViewById<TextView>(view, R.id.card_content_front)
        val backView: TextView = ViewCompat.requireViewById<TextView>(view, R.id.card_content_back)
        private val answers: View = ViewCompat.requireViewById<View>(view, R.id.expanded)
        private val notQuite: View = ViewCompat.requireViewById<View>(view, R.id.fc_not_quite)
        private val gotIt: View = ViewCompat.requireViewById<View>(view, R.id.fc_got_it)
        private var showingFront = true

        init {
            view.setOnClickListener {
                showingFront = !showingFront
                showSide()
                callbacks.onSectionToggled(if (showingFront) "front" else "back", showingFront)
            }
            notQuite.setOnClickListener { answer(false) }
            gotIt.setOnClickListener { answer(true) }
        }

        fun bind(card: Flashcard, status: Boolean?) {
            frontView.text = card.front.content
            backView.text = card.back?.content.orEmpty()
            showingFront = true
            showSide()
            showStatus(status)
        }

        private fun answer(isPositive: Boolean) {
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            statusMap[position] = isPositive
            showStatus(isPositive)
            callbacks.onItemExpandedChanged(position, isPositive)
        }

        private fun showSide() {
            frontView.visibility = if (showingFront) View.VISIBLE else View.GONE
            backView.visibility = if (showingFront) View.GONE else View.VISIBLE
            answers.visibility = if (showingFront) View.GONE else View.VISIBLE
        }

        private fun showStatus(status: Boolean?) {
            gotIt.isSelected = status == true
            notQuite.isSelected = status == false
        }
    }

    inner class EndViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val generateMore: View = ViewCompat.requireViewById<View>(view, R.id.fc_generate_more)

        init {
            generateMore.setOnClickListener { callbacks.onExpandAll() }
        }

        fun bind() {
            generateMore.visibility = if (canLoadMore) View.VISIBLE else View.GONE
        }
    }

    private companion object {
        const val CARD = 0
        const val END = 1
    }
}
