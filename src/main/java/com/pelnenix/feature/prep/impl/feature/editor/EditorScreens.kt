/*
 * Builds the editor's two screens and connects their views to one EditorViewModel shared through
 * the activity. DeckDetailsFragment shows the deck's title and confidential flag and sends every
 * change back to the view model. CardsEditorFragment lists the cards as editable term and
 * definition pairs. Its adapter reports only real text changes, not those caused by binding, and
 * redraws the list only when the number of cards changes. Both screens read the deck id from their
 * arguments.
 */
package com.pelnenix.feature.prep.impl.feature.editor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.impl.R

/** The editor's deck details screen. */
object DeckDetailsScreens {
    /**
     * The deck id may be null and is stored as a null value under its key.
     */
    fun deckDetails(deckId: String?): Fragment = DeckDetailsFragment().apply { arguments = bundleOf(EditorActivity.EXTRA_DECK_ID to deckId) }
}

/** The editor's cards screen, scrolled to the card at [startPosition]. */
object EditorScreens {
    /**
     * startPosition picks the card to scroll to on first display. A negative value means the last
     * card.
     */
    fun editor(startPosition: Int, deckId: String? = null): Fragment = CardsEditorFragment().apply {
        arguments = bundleOf(EditorActivity.EXTRA_START_POSITION to startPosition, EditorActivity.EXTRA_DECK_ID to deckId)
    }
}

/**
 * Scoped to the activity, so every editor screen gets the same EditorViewModel instance and shares
 * one state.
 */
private val Fragment.editorViewModel get() = ViewModelProvider(requireActivity())[EditorViewModel::class.java]

private fun EditText.onTextChanged(onChange: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    // Reports only the final text, with a null Editable turned into an empty string.
    override fun afterTextChanged(s: Editable?) = onChange(s?.toString().orEmpty())
})

/** The deck's title and whether it is private; Save goes on to the cards (a new deck) or saves (a deck being edited). */
class DeckDetailsFragment : Fragment(R.layout.prp_fragment_deck_details) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = editorViewModel
        val title = view.findViewById<EditText>(R.id.editorDeckTitle)
        val confidential = view.findViewById<CheckBox>(R.id.editorConfidential)
        viewModel.deck.observe(viewLifecycleOwner) { deck ->
            if (title.text.toString() != deck.title) title.setText(deck.title)
            confidential.isChecked = deck.confidential
        }
        // The checkbox and the title watcher both write straight to the view model; each observed
        // deck then refreshes the views.
        title.onTextChanged { viewModel.setTitle(it) }
        confidential.setOnCheckedChangeListener { _, checked -> viewModel.setConfidential(checked) }
        view.findViewById<Button>(R.id.editorSave).setOnClickListener { viewModel.onSaveClicked() }
    }
}

/** The deck's cards, each with its term and definition, a card to add, and Save. */
class CardsEditorFragment : Fragment(R.layout.prp_fragment_cards_editor) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = editorViewModel
        val list = view.findViewById<RecyclerView>(R.id.editorCards)
        list.layoutManager = LinearLayoutManager(requireContext())
        val adapter = CardsAdapter(viewModel)
        list.adapter = adapter
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            val first = adapter.cards.isEmpty()
            adapter.submit(cards)
            val start = requireArguments().getInt(EditorActivity.EXTRA_START_POSITION)
            // Example with 5 cards: start -1 scrolls to 4, start 10 is capped to 4 and start 2
            // stays at 2.
            if (first) list.scrollToPosition(if (start < 0) cards.size - 1 else start.coerceAtMost(cards.size - 1).coerceAtLeast(0))
        }
        // The current list size is passed, which is the position just after the last card.
        view.findViewById<Button>(R.id.editorAddCard).setOnClickListener { viewModel.addCard(adapter.cards.size) }
        view.findViewById<Button>(R.id.editorSave).setOnClickListener { viewModel.onConfirmSave() }
    }

    /**
     * inner Holder reads cards from this adapter, so its edits always compare against the latest
     * submitted list.
     */
    private class CardsAdapter(private val viewModel: EditorViewModel) : RecyclerView.Adapter<CardsAdapter.Holder>() {
        var cards: List<Card> = emptyList()
            private set

        fun submit(newCards: List<Card>) {
            // Same-size updates, such as those from typing, replace the list without a redraw, so
            // the field being edited keeps focus and cursor. Adding or removing a card redraws
            // everything.
            val sizeChanged = newCards.size != cards.size
            cards = newCards
            if (sizeChanged) notifyDataSetChanged()
        }

        inner class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.prp_item_card_editor, parent, false)
        ) {
            val term: EditText = itemView.findViewById(R.id.editorCardTerm)
            val definition: EditText = itemView.findViewById(R.id.editorCardDefinition)
            /**
             * True only during onBindViewHolder, so text set by binding is not reported as an
             * edit.
             */
            var bound = false

            init {
                term.onTextChanged { text -> edit(EditorSide.FRONT, text) }
                definition.onTextChanged { text -> edit(EditorSide.BACK, text) }
            }

            private fun edit(side: EditorSide, text: String) {
                val position = bindingAdapterPosition
                // Ignores a holder no longer in the adapter (NO_POSITION) and the watcher calls
                // that setText triggers while binding.
                if (position == RecyclerView.NO_POSITION || bound) return
                val content = cards.getOrNull(position)?.content
                val current = if (side == EditorSide.FRONT) content?.front?.text else content?.back?.text
                // Only real differences are sent. Typing b after a in a term whose front is a
                // sends editCard(FRONT, position, "ab").
                if (current.orEmpty() != text) viewModel.editCard(side, position, editedText = text)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

        override fun getItemCount() = cards.size

        /**
         * setText on each field fires its watcher. bound stays true until both are set, so those
         * calls are skipped in edit.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bound = true
            holder.term.setText(cards[position].content?.front?.text)
            holder.definition.setText(cards[position].content?.back?.text)
            holder.bound = false
        }
    }
}
