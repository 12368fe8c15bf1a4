/*
 * Binds a flashcards chat item to a horizontal ViewPager backed by FlashcardAdapter. The item's
 * message id is stored as the root view's tag, which handlesFlow compares against incoming flow
 * ids. A card click becomes a FlashcardClick event through PageSelectListener. bind and
 * onItemBound both rebuild the deck, and each reports a different ChatEvent first or last.
 */
package chat.flashcards

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ui.ChatListItem
import app.flashcards.SpacingItemDecoration
import chat.adapter.FlowViewHolder
import com.pelnenix.feature.chat.impl.databinding.FlashcardsBinding
import chat.items.FlashcardsItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.api.models.Flashcard
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.loaders.PelnenixLoader

class FlashcardDeckBinder(layout: ConstraintLayout) : FlowViewHolder<ChatListItem>(
    containerLayout = layout,
) {

    private var binding: FlashcardsBinding? = null

    /**
     * This body runs after all property initializers, so adapter is already created when it is
     * assigned to the pager.
     */
    constructor(binding: FlashcardsBinding) : this(binding.root) {
        this.binding = binding

        binding.viewPager.apply {
            adapter = this@FlashcardDeckBinder.adapter
            offscreenPageLimit = 1

            val viewResources = binding.root?.resources
            val nextItemVisible = viewResources?.getDimension(
                R.dimen.viewpager_next_item_visible
            )
            val currentItemMargin = viewResources?.getDimension(
                R.dimen.viewpager_current_item_horizontal_margin
            )
            // Adding the margin to the visible part gives the page shift. For example, 20px plus
            // 30px gives 50px, so the page at position 1 moves left by 50px and its neighbours
            // peek in.
            val offset = nextItemVisible?.let { currentItemMargin!! + it }
            setPageTransformer { page, position ->
                page.translationX = -offset!! * position
            }

            addItemDecoration(
                SpacingItemDecoration(
                    itemView.context,
                    R.dimen.viewpager_current_item_horizontal_margin
                )
            )
        }
    }

    private val adapter = FlashcardAdapter()

    override fun bind(item: ChatListItem) {
        (item as FlashcardsItem?)?.let { state ->
            adapter.onItemClick = PageSelectListener(this, state)
            // The tag is set before bindDeck so that handlesFlow already matches this message
            // while the deck renders.
            binding?.root?.tag = state.messageId
            bindDeck(state)
        }

        if (item != null) clickListener?.invoke(ChatEvent.ItemRendered(item))
    }

    override fun getContentView(): View? = binding?.contentGroup
    override fun getLoader(): PelnenixLoader? = binding?.itemLoader

    override fun onItemBound(item: ChatListItem) {
        // The event is sent before the deck is rebuilt.
        bound = true

        if (item is FlashcardsItem) {
            clickListener?.invoke(ChatEvent.ItemUpdated(item))
            bindDeck(item)
        }
    }

    /**
     * Returns false when the tag is unset or is not a String.
     */
    override fun handlesFlow(flowId: String): Boolean =
        (binding?.root?.tag as? String)?.let {
            it == flowId
        } ?: false

    private fun bindDeck(item: FlashcardsItem) {
        binding?.title?.text = binding
            ?.root
            ?.context
            ?.getString(R.string.cht_fc_title, item.deck.content.flashcardsCount)

        val deck = item.deck.content
        adapter.states = item.states

        // Cards not present in the deck content are shown as placeholders
        List(deck.flashcardsCount) { idx ->
            deck.flashcards.getOrElse(idx) { Flashcard(idx) }
        }.also {
            adapter.submitList(it)
        }
    }

    companion object Statics {
        // Identity-based id for this holder type
        val viewType: Int = hashCode()
    }
}
