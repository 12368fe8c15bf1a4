/*
 * Treats two cards as the same row when their index matches, and as unchanged only when the cards
 * are equal. A placeholder replaced at its index therefore updates in place.
 */
package chat.flashcards

import androidx.recyclerview.widget.DiffUtil
import com.pelnenix.feature.chat.api.models.Flashcard

class FlashcardDiffCallback : DiffUtil.ItemCallback<Flashcard>() {
    override fun areItemsTheSame(
        oldItem: Flashcard,
        newItem: Flashcard
    ): Boolean {
        return oldItem.index == newItem.index
    }

    override fun areContentsTheSame(
        oldItem: Flashcard,
        newItem: Flashcard
    ): Boolean {
        return oldItem == newItem
    }
}
