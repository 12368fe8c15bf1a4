/*
 * Lists the user's decks through a ListAdapter. Each submitted list is diffed by deck id, so only
 * changed rows rebind. Each row reuses the study guide deck layout, and its holder looks up the
 * title and card-count views once.
 */
package com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.prep.api.data.model.DeckMetadata
import com.pelnenix.feature.prep.api.data.model.UserActivityItem
import com.pelnenix.feature.prep.impl.R

/** The user's decks, each with its title and number of cards; a tap opens the deck through [onDeckClicked]. */
class FlashcardsAdapter(private val onDeckClicked: (DeckMetadata) -> Unit) :
    ListAdapter<UserActivityItem, FlashcardsAdapter.DeckHolder>(Diff) {

    class DeckHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.prp_item_study_guide_deck, parent, false)
    ) {
        val title: TextView = itemView.findViewById(R.id.studyGuideDeckTitle)
        val cards: TextView = itemView.findViewById(R.id.studyGuideDeckCards)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DeckHolder(parent)

    override fun onBindViewHolder(holder: DeckHolder, position: Int) {
        val deck = getItem(position).metadata
        holder.title.text = deck.title
        // numCards both picks the plural form and is the number written into the text.
        holder.cards.text = holder.itemView.resources.getQuantityString(R.plurals.prp_study_guide_deck_cards, deck.numCards, deck.numCards)
        // The listener is set again on every bind, so a recycled row opens the deck it now shows.
        holder.itemView.setOnClickListener { onDeckClicked(deck) }
    }

    private object Diff : DiffUtil.ItemCallback<UserActivityItem>() {
        /**
         * Rows are the same item when their deck ids match, so a deck whose content changed is
         * rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: UserActivityItem, newItem: UserActivityItem) = oldItem.metadata.id == newItem.metadata.id
        override fun areContentsTheSame(oldItem: UserActivityItem, newItem: UserActivityItem) = oldItem == newItem
    }
}
