/*
 * Rebuilds the Compose progress header in the fragment's binding each time a ViewPager2 page is
 * selected, passing the deck's flashcard count, the one-based page position and the ready flag. It
 * tells the fragment when the selected position equals the deck's flashcardsCount.
 */
package app.flashcards

import androidx.viewpager2.widget.ViewPager2
import app.chat.items.ProgressHeader
import com.pelnenix.feature.chat.api.models.ChatDeck

class CurrentDeckPageListener(
    private val fragment: FullScreenFlashcardsFragment,
    private val deck: ChatDeck,
    private val ready: Boolean
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding!!.progress.setContent {
            ProgressHeader(
                currentCount = deck.content.flashcardsCount,
                totalCount = position + 1,
                showCount = ready,
                onCloseClick = { fragment.onProgressDismiss() }
            )
        }
        if (deck.content.flashcardsCount == position) {
            fragment.onDeckCarouselEnd()
        }
    }
}
