/*
 * Renders one search result row as a Compose card. The layout root is taken as a ComposeView. Each
 * bind replaces its content with a themed small wide QNA card whose title, question, answer, dot
 * status and footer come from the result, treated as a Q&A result. Tapping the card hands the same
 * result to onItemClick.
 */
package app.search.study

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.search.loadstate.GenericViewHolder
import app.ui.groups.ViewGroupPair
import com.pelnenix.feature.search.impl.R
import com.pelnenix.uicomponents.data_items.CardDotStatus
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.data_items.CardType
import com.pelnenix.uicomponents.data_items.PelnenixCardItem
import com.pelnenix.uicomponents.data_items.FooterLabel
import com.pelnenix.uicomponents.data_items.FooterLabelType
import com.pelnenix.uicomponents.data_items.SpannableTitle
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.CardTags
import com.pelnenix.uicomponents.views.PelnenixCardViewComposeLegacy
import search.result.BaseSearchResult

class StudyResultViewHolder(
    parent: ViewGroup,
    private val onItemClick: (searchResult: BaseSearchResult) -> Unit,
) : GenericViewHolder<BaseSearchResult>(
    parent,
    R.layout.src_study_item
) {
    /**
     * The layout's root must be a ComposeView or this cast throws. The same view fills both slots
     * of the pair, so secondGroup is that ComposeView.
     */
    private val binding = (itemView ?: throw NullPointerException("rootView")).let { rootView ->
        val composeView = rootView as ComposeView
        ViewGroupPair(composeView, composeView)
    }

    override fun bind(value: BaseSearchResult) {
        // A null result hides the row and renders nothing.
        if (value == null) {
            itemView.visibility = View.GONE
            return
        } else {
            (binding.secondGroup as ComposeView).setContent {
                HorizonTheme {
                    val context = (binding.secondGroup as ComposeView).context
                    // Any result that is not a QnaResult throws ClassCastException here.
                    val qnaResult = value as BaseSearchResult.QnaResult
                    PelnenixCardViewComposeLegacy(
                        content = CardItemWrapper(
                            value,
                            PelnenixCardItem(
                                title = qnaResult.title.toString(),
                                cardType = CardType.QNA,
                                isBookmark = false,
                                spannableTitle = SpannableTitle(
                                    bold = "",
                                    regular = value.question.orEmpty(),
                                    regularSpannable = SpannableString(value.questionHighlight)
                                ),
                                spannableQuestion = SpannableTitle(
                                    bold = "Q: ",
                                    regular = value.question.orEmpty(),
                                    regularSpannable = SpannableString(value.questionHighlight)
                                ),
                                spannableAnswer = value.answerDisplay?.let {
                                    // Built whenever answerDisplay is non-null, so a blank answer
                                    // still gets an "A: " line.
                                    SpannableTitle(
                                        bold = "A: ",
                                        regular = it
                                    )
                                },
                                cardSize = CardSize.SmallWide,
                                cardDotStatus = if (!value.answerDisplay.isNullOrBlank()) {
                                    // The answered status and the verified footer both need
                                    // answerDisplay to hold non-blank text. For example, a
                                    // whitespace-only answer shows an "A: " line but gets the
                                    // newly-posted dot and no footer.
                                    CardDotStatus.QNA_ANSWERED
                                } else CardDotStatus.QNA_NEWLY_POSTED,
                                footerItemText = if (!value.answerDisplay
                                        .isNullOrBlank()
                                ) {
                                    // The label text is read from a string resource through the
                                    // ComposeView's context.
                                    FooterLabel(
                                        type = FooterLabelType.VERIFIED,
                                        value = context.resources.getString(R.string.card_footer_expert_verirfied)
                                    )
                                } else {
                                    null
                                },
                            )
                        ),
                        cardTags = CardTags.TbsTags,
                        onItemClick = {
                            onItemClick(value)
                        }
                    )
                }
            }
        }
    }
}
