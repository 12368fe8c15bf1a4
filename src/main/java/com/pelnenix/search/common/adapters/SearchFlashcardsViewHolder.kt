/*
 * Binds a flashcard deck result row: title, card-count text and a verified badge, plus a click
 * that passes the deck on. The views are found once, when the holder is built, and are reused on
 * every bind.
 */
package com.pelnenix.search.common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.common.models.DeckResultGQL
import com.pelnenix.common.models.Doc
import com.pelnenix.qna.R

class SearchFlashcardsViewHolder(
    val parent: ViewGroup,
    val onItemClickCallback: (Doc) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.search_flashcard_item, parent, false)
) {
    private val titleTv = itemView.findViewById<TextView>(R.id.titleTV)
    private val textTv = itemView.findViewById<TextView>(R.id.textTV)
    private val verifiedLayout = itemView.findViewById<View>(R.id.flashcard_verifiedImageView)

    fun bind(deck: DeckResultGQL) {
        // A null title or a null card count leaves the text already in that view as it is.
        deck.title?.let {
            titleTv.text = it
        }

        // toLong serves only as a null check; the format argument is numCards itself.
        deck.numCards?.toLong()?.let {
            textTv.text = itemView.context.getString(R.string.search_result_card, deck.numCards)
        }

        // The verified badge shows exactly when studyGuide is non-null.
        verifiedLayout.isVisible = deck.studyGuide != null

        itemView.setOnClickListener {
            onItemClickCallback(deck)
        }
    }
}
