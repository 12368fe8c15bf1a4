/*
 * Diffs flashcards by index, so cards with equal index are one item, redrawn only when the two
 * cards are unequal by equals.
 */
package app.flashcards

import androidx.recyclerview.widget.DiffUtil
import com.pelnenix.feature.chat.api.models.Flashcard

class FlashcardDiffCallback : DiffUtil.ItemCallback<Flashcard>() {
    override fun areItemsTheSame(oldItem: Flashcard, newItem: Flashcard): Boolean =
        oldItem.index == newItem.index

    override fun areContentsTheSame(oldItem: Flashcard, newItem: Flashcard): Boolean = oldItem == newItem
}
