/*
 * Shows the no-results row, whose action button is labelled for deck creation and invokes the
 * owner's callback when tapped.
 */
package flashcards.search

import android.view.ViewGroup
import app.search.loadstate.SimpleViewHolder
import com.pelnenix.feature.search.impl.R
import databinding.NoResultsBinding

internal class NoResultsViewHolder(
    parent: ViewGroup,
    private val onCreateDeckClick: () -> Unit
) : SimpleViewHolder(parent, R.layout.src_no_search_results) {

    private val binding: NoResultsBinding = NoResultsBinding.bind(itemView)

    /**
     * The label and listener are reapplied on every bind, always pointing at this holder's fixed
     * callback.
     */
    override fun bind() {
        binding.actionButton.run {
            setText(R.string.src_flashcards_create_deck)
            setOnClickListener { onCreateDeckClick() }
        }
    }

    companion object {
        const val viewType = 0
    }

}
