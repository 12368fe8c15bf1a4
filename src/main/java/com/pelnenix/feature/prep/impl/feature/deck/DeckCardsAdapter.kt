/*
 * Shows a fixed list of cards in a RecyclerView, one row per card. Each row shows the card's front
 * text as its term and its back text as its definition. Taps on the term, the definition or the
 * rest of the row go to the three callbacks of CardListener, with the card's id and deck id.
 */
package com.pelnenix.feature.prep.impl.feature.deck

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.impl.R

/** The deck's cards, each with its term (front) and definition (back). */
class DeckCardsAdapter(private val items: List<Card>, private val listener: CardListener) :
    RecyclerView.Adapter<DeckCardsAdapter.CardViewHolder>() {

    /**
     * Receives every tap from the rows. Only the whole-row tap also carries the row's adapter
     * position.
     */
    interface CardListener {
        fun onCardClicked(position: Int, cardId: String, deckId: String)
        fun onTermClicked(cardId: String, deckId: String)
        fun onDefinitionClicked(cardId: String, deckId: String)
    }

    /**
     * Inflates the row without attaching it; RecyclerView adds it itself. It finds the two text
     * views once per holder.
     */
    class CardViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.prp_item_deck_card, parent, false)
    ) {
        val term: TextView = itemView.findViewById(R.id.cardTerm)
        val definition: TextView = itemView.findViewById(R.id.cardDefinition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = items[position]
        // orEmpty replaces a missing content, side or text with an empty string, so a recycled row
        // never keeps the previous card's text.
        holder.term.text = card.content?.front?.text.orEmpty()
        holder.definition.text = card.content?.back?.text.orEmpty()
        // Listeners are set again on every bind, replacing those of the card the holder showed
        // before. Each tap therefore reports the card now bound.
        holder.term.setOnClickListener { listener.onTermClicked(card.id, card.deckId) }
        holder.definition.setOnClickListener { listener.onDefinitionClicked(card.id, card.deckId) }
        // The position is read when the tap happens, not at bind time. It can be
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        holder.itemView.setOnClickListener { listener.onCardClicked(holder.bindingAdapterPosition, card.id, card.deckId) }
    }
}
