/*
 * Per-holder page callback that shows a card's faces when its own page is selected and fades them
 * out on every other selection.
 */
package app.flashcards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

internal class PageSelectedListener(
    private val holder: RecyclerView.ViewHolder,
    private val flashcardsAdapter: FlashcardsAdapter
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // On the selected page, alpha returns to 1 and both faces are VISIBLE only if expandedMap
        // marks the position expanded; a missing entry counts as not expanded.
        if ((holder as FlashcardsAdapter.FlashcardViewHolder).absoluteAdapterPosition == position) {
            val visibilityValue =
                if (flashcardsAdapter.expandedMap.getOrDefault(
                        position,
                        false
                    )
                )
                    View.VISIBLE
                else View.INVISIBLE

            holder.backView.animate().alpha(1F)
            holder.frontView.animate().alpha(1F)
            holder.frontView.visibility = visibilityValue
            holder.backView.visibility = visibilityValue
            // A false visibilityMap entry hides both faces whatever expandedMap says; a missing
            // entry counts as visible.
            if (flashcardsAdapter.visibilityMap.getOrDefault(position, true).not()) {
                holder.frontView.visibility = View.INVISIBLE
                holder.backView.visibility = View.INVISIBLE
            }
            return
        }
        // Non-selected holders fade both faces to transparent over 600 ms without changing their
        // visibility.
        holder.frontView.animate().alpha(0F).setDuration(600L).start()
        holder.backView.animate().alpha(0F).setDuration(600L).start()
    }

}
