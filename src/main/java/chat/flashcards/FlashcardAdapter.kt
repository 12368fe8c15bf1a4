/*
 * Shows a list of flashcards, each drawn as a clickable card with its front content rendered in a
 * math web view. Rows are diffed by FlashcardDiffCallback. The externally set states list decides
 * which status icon each row shows. States must be assigned before the list is submitted, because
 * they are read only while a row binds. A click on a card reports the row's adapter position
 * through onItemClick.
 */
package chat.flashcards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.deck.storage.FlashcardStatus
import com.pelnenix.feature.chat.impl.databinding.ChtFlashcardsInternalItemBinding
import com.pelnenix.feature.chat.api.models.Flashcard
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.math_webview.BodyStyle
import com.pelnenix.math_webview.MathWebView

class FlashcardAdapter : ListAdapter<Flashcard, FlashcardAdapter.FlashcardViewHolder>(
    FlashcardDiffCallback()
) {
    /**
     * Entries are matched by their position field, not by their index in this list. A null list,
     * or a row with no matching entry, hides both icons.
     */
    var states: List<FlashcardStatus>? = null
    /**
     * Gets the adapter position of the clicked card. When it is null, clicks are ignored.
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    inner class FlashcardViewHolder(
        binding: ChtFlashcardsInternalItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val cardContent: MathWebView = binding.card.findViewById(R.id.card_content)
        val gotItCheckmark: ImageView = binding.gotItCheckmark
        val notQuiet: ImageView = binding.notQuiet

        init {
            binding.card.run {
                // The camera distance scales with screen density; for example, density 2.0 gives
                // 28000.
                cameraDistance = context.resources.displayMetrics.density.times(14000)
                // One listener is created per holder, not per bind, and it resolves the position
                // when clicked.
                // The position is read at click time, so recycled holders report their current row.
                setOnClickListener { onItemClick?.invoke(absoluteAdapterPosition) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlashcardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cht_flashcards_internal_item,
            parent,
            false
        )
        // id always names the view being looked up, so the exception below reports the first
        // missing child. For example, a layout without got_it_checkmark fails with that view's
        // resource name.
        var id = R.id.card
        val card = ViewBindings.findChildViewById<CardView>(view, id)
        if (card != null) {
            id = R.id.card_content
            if (ViewBindings.findChildViewById<MathWebView>(view, id) != null) {
                id = R.id.got_it_checkmark
                val gotItCheckmark = ViewBindings.findChildViewById<ImageView>(view, id)
                if (gotItCheckmark != null) {
                    id = R.id.ic_open_fullscreen
                    // ic_open_fullscreen must exist, but it is not kept in the binding.
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = R.id.not_quiet
                        val notQuiet = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (notQuiet != null) {
                            return FlashcardViewHolder(
                                ChtFlashcardsInternalItemBinding(
                                    view as ConstraintLayout,
                                    card,
                                    gotItCheckmark,
                                    notQuiet
                                )
                            )
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: FlashcardViewHolder, position: Int) {
        val item = getItem(position)

        // A card with no front content renders an empty string in bold.
        holder.cardContent.setInputText(
            item?.front?.content.orEmpty(),
            bodyStyle = BodyStyle.BOLD
        )

        // If several entries share a position, the first one wins. For example, states [position 2
        // positive] gives row 2 true and every other row null.
        val completed = states
            ?.firstOrNull { it.position == position }
            ?.isPositive

        holder.run {
            when (completed) {
                true -> {
                    gotItCheckmark.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps both icons' space, so the card layout does
                    // not shift between states.
                    notQuiet.visibility = View.INVISIBLE
                }

                false -> {
                    gotItCheckmark.visibility = View.INVISIBLE
                    notQuiet.visibility = View.VISIBLE
                }

                null -> {
                    gotItCheckmark.visibility = View.INVISIBLE
                    notQuiet.visibility = View.INVISIBLE
                }
            }
        }
    }
}
