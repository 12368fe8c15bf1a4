/*
 * Renders a RecyclerView list of bookmarked Doc items as two kinds of card: book cards for
 * TbsBooksResultGQL and question cards for QuestionItem. getItemViewType maps each item's class to
 * a layout id. onCreateViewHolder inflates the matching holder from that id, and onBindViewHolder
 * hands the item to that holder's bind. Both holders share one click callback, which receives the
 * tapped Doc. Question cards turn a numeric status into a label, an indicator drawable and, for
 * answered questions, an answer-time line.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelnenix.R
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.QuestionItem
import com.pelnenix.common.models.TbsBooksResultGQL
import com.pelnenix.sdk.log.Logger
import com.pelnenix.ui.ViewModelFactory

// Layout resource ids double as view types.
class MyBookmarksCardItemsAdapter(
    private var items: List<Doc>,
    private val onItemClickCallback: (Doc) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * Any other Doc subtype throws here, so the list passed to the constructor or to setData must
     * hold only TbsBooksResultGQL and QuestionItem.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is TbsBooksResultGQL -> 2131558987
        is QuestionItem -> 2131558889
        else -> throw IllegalArgumentException("unknown view type for position $position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Because of the safe casts, a holder whose type doesn't match the item at this position
        // is left unbound instead of throwing.
        if (holder is TBSCardViewHolder) {
            (items[position] as? TbsBooksResultGQL)?.let {
                holder.bind(it)
            }
        } else if (holder is QNACardViewHolder) {
            (items[position] as? QuestionItem)?.let {
                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, id: Int): RecyclerView.ViewHolder {
        // The id is the view type returned by getItemViewType, so the same two layout ids must
        // match across both whens and each holder's inflate call.
        return when (id) {
            2131558987 -> TBSCardViewHolder(
                parent,
                onItemClickCallback
            )
            2131558889 -> QNACardViewHolder(parent, onItemClickCallback)
            else -> throw IllegalArgumentException("unknown view type $id")
        }
    }

    fun setData(newItems: List<Doc>) {
        items = newItems
    }

    /**
     * Holds a book card and keeps parent so that bind can use its context for Glide.
     */
    class TBSCardViewHolder(val parent: ViewGroup, val onItemClickCallback: (Doc) -> Unit) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(2131558987, parent, false)
        ) {
        fun bind(tbsBooksResultGQL: TbsBooksResultGQL) {
            itemView.findViewById<ImageView>(R.id.bookmarkImageView).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.cardLinkTextView).visibility = View.VISIBLE
            // A null title or a null author list leaves the view's current text as it is.
            tbsBooksResultGQL.title?.let {
                itemView.findViewById<TextView>(R.id.cardTitle).text = it
            }
            tbsBooksResultGQL.authors?.let {
                // Empty author names are dropped and the rest are joined with the default ", "
                // separator, so ["A", "", "B"] shows "A, B".
                itemView.findViewById<TextView>(R.id.cardBody).text = it
                    .filter { it.isNotEmpty() }
                    .joinToString()
            }
            // The string resource is used as a format pattern, filled with the last chapter name
            // and then the last problem name, in that order.
            itemView.findViewById<TextView>(R.id.cardLinkTextView).text =
                itemView.context.getString(2131952473).format(
                    tbsBooksResultGQL.lastTbsChapterName,
                    tbsBooksResultGQL.lastTbsProblemName
                )

            itemView.findViewById<CardView>(R.id.tbsCardContainer).setOnClickListener {
                onItemClickCallback(tbsBooksResultGQL)
            }

            // The thumbnail loads only when a low-resolution cover exists, with separate drawables
            // shown while loading and on failure.
            tbsBooksResultGQL.coverLowResolution?.let {
                Glide.with(parent.context)
                    .load(it)
                    .placeholder(2131231456)
                    .error(2131231457)
                    .into(itemView.findViewById<ImageView>(R.id.cardThumbnail))
            }
        }
    }

    class QNACardViewHolder(val parent: ViewGroup, val onItemClickCallback: (Doc) -> Unit) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(2131558889, parent, false)
        ) {
        fun bind(questionItem: QuestionItem) {
            itemView.findViewById<ImageView>(R.id.bookmarkImageView).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.secondaryTitleContainer).visibility =
                View.VISIBLE
            questionItem.title?.let {
                itemView.findViewById<TextView>(R.id.questionBody).text = it
            }

            // The status views are gathered into one object so the status helpers don't have to
            // look them up again.
            updateUiByQuestionStatus(
                questionItem,
                QuestionStatusViews(
                    parent.context,
                    itemView.findViewById<TextView>(R.id.questionStatusTextView),
                    itemView.findViewById<View>(R.id.questionStatusIndicator),
                    itemView.findViewById<TextView>(R.id.secondaryHeaderTextView)
                )
            )

            itemView.findViewById<CardView>(R.id.qnaCardContainer).setOnClickListener {
                onItemClickCallback(questionItem)
            }

        }

        /**
         * Every status sets its label and indicator from its QuestionStatusUI values; only
         * Answered also writes its infoText into the secondary header.
         */
        private fun updateQuestionStatusUI(
            views: QuestionStatusViews,
            ui: QuestionStatusUI
        ) {
            views.questionStatusTextView.text = views.context.getString(ui.text)
            views.questionStatusIndicator.background =
                ContextCompat.getDrawable(views.context, ui.indicator)
            when (ui) {
                is QuestionStatusUI.Answered -> {
                    views.secondaryHeaderTextView.text = ui.infoText
                }
            }
        }

        // Status codes: 1 not answered yet, 2 answered, 3 closed, 4 needs more info.
        private fun updateUiByQuestionStatus(
            questionItem: QuestionItem,
            views: QuestionStatusViews
        ) {
            val questionStatus = questionItem.questionStatus
            when (questionStatus) {
                1 ->
                    updateQuestionStatusUI(
                        views,
                        QuestionStatusUI.NotAnswerYet
                    )
                2 -> {
                    // A missing published date or answer date is replaced by 0 before both times
                    // are passed to formatAnswerTime.
                    val questionTime = questionItem.publishedDate?.time ?: 0
                    val answerTime = questionItem.answerCreatedDate?.time ?: 0

                    val infoText =
                        questionItem?.let { ViewModelFactory.formatAnswerTime(views.context, questionTime, answerTime) }
                    updateQuestionStatusUI(views, QuestionStatusUI.Answered(infoText ?: ""))
                }
                3 ->
                    updateQuestionStatusUI(
                        views,
                        QuestionStatusUI.Closed
                    )
                4 ->
                    updateQuestionStatusUI(
                        views,
                        QuestionStatusUI.NeedsMoreInfo
                    )
                else -> {
                    // Unknown codes are only logged, so the status views keep whatever they showed
                    // before.
                    Logger.e("Invalid question status: $questionStatus")
                }
            }
        }

        /**
         * Bundles the context with the three status views that updateQuestionStatusUI writes to.
         */
        private data class QuestionStatusViews(
            val context: Context,
            val questionStatusTextView: TextView,
            val questionStatusIndicator: View,
            val secondaryHeaderTextView: TextView
        )

        /**
         * Each status carries a drawable resource for the indicator and a string resource for the
         * label. Only Answered adds per-item data, so it is a data class while the others are
         * singletons.
         */
        private sealed class QuestionStatusUI(val indicator: Int, val text: Int) {
            object NotAnswerYet : QuestionStatusUI(2131231529, R.string.not_answer_yet)
            object Closed : QuestionStatusUI(2131231527, R.string.closed)
            object NeedsMoreInfo : QuestionStatusUI(2131231528, R.string.needs_more_info)
            data class Answered(val infoText: String) : QuestionStatusUI(2131231526, R.string.answered)
        }
    }
}
