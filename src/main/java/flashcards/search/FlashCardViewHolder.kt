/*
 * Binds one flashcard search result into a FlashCardPreviewView, showing a title, a composed
 * subtitle, viewed and expert flags, a view-all label and inner previews. A tap reports the bound
 * result to the owner's callback. createDescriptionText builds the subtitle from the card count
 * and the authorship fields.
 */
package flashcards.search

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.ViewGroup
import app.search.loadstate.GenericViewHolder
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.cards.FlashCardPreviewView
import com.pelnenix.utils.CustomTypefaceSpan
import androidx.core.content.res.ResourcesCompat
import search.result.FlashcardsResult

internal class FlashCardViewHolder(
    parent: ViewGroup,
    private val onCardClick: (FlashcardsResult) -> Unit
) : GenericViewHolder<FlashcardsResult>(
    parent,
    R.layout.src_flashcard_list_item
) {

    private val cardView: FlashCardPreviewView = itemView.findViewById(R.id.flashCardView)

    override fun bind(item: FlashcardsResult) {
        item?.run {
            with(itemView.context) {
                // A highlighted title from the search replaces the plain title whenever it is
                // non-null.
                val title = highlightedTitle ?: title
                val description = createDescriptionText()
                // Null inner lists stay null, and non-null lists drop their null entries before
                // display.
                cardView.setCardPreviewItem(
                    title = title,
                    subtitle = description,
                    isViewed = isViewed,
                    isExpert = isExpert,
                    seeAllItemText = resources.getString(R.string.src_capp_flashcards_count_view_all, cardCount),
                    innerImages = innerImages?.filterNotNull(),
                    innerTitles = innerTitles?.filterNotNull(),
                    clickListener = { onCardClick(item) }
                )
            }
        } ?: itemView.invalidate()
    }

    /**
     * Composes count and author text joined by a separator. For example, 12 cards with an author
     * gives the plural count string, then " | ", then the by-author string.
     */
    private fun FlashcardsResult.createDescriptionText(): SpannableStringBuilder =
        with(itemView.context) {
            val str = SpannableStringBuilder()
            str.append(
                cardCount?.let {
                    // Exactly one card uses the singular string and any other count is formatted
                    // into the plural string; a null count appends nothing.
                    if (it == 1) resources.getString(R.string.src_capp_flashcards_count_one)
                    else resources.getString(R.string.src_capp_flashcards_count_other, it)
                } ?: ""
            )
            // A named author takes precedence over isAuthor, and with neither no separator is
            // added; with a null count and an author, the text starts with the separator.
            if (authorName != null) {
                str.append(" | ")
                str.append(resources.getString(R.string.src_flashcards_by_author, authorName))
            } else if (isAuthor == true) {
                val creator = SpannableString(getString(R.string.src_flashcards_your_deck))
                val typeface = ResourcesCompat.getFont(this, R.font.roboto_medium)
                // The span covers the whole your-deck string and is exclusive at both ends, so
                // text appended later does not pick up the medium font.
                creator.setSpan(
                    CustomTypefaceSpan(Typeface.create(typeface, Typeface.NORMAL)),
                    0,
                    creator.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                str.append(" | ")
                str.append(creator)
            }
            str
        }

    companion object {
        const val viewType = 0
    }

}
