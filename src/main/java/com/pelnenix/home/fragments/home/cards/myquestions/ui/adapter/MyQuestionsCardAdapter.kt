/*
 * RecyclerView adapter for a list of Doc entries, where QuestionItem is the only supported kind.
 * getItemViewType maps each entry to a layout id, and onCreateViewHolder uses that id to create
 * the view holder. QuestionItemViewHolder binds the title, the status label with its coloured
 * indicator, and the click callback.
 */
package com.pelnenix.home.fragments.home.cards.myquestions.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.QuestionItem
import com.pelnenix.sdk.log.Logger

class MyQuestionsCardAdapter(private var recentItems: List<Doc>,
                             private val onItemClickCallback: (QuestionItem) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = recentItems.size

    /**
     * The layout resource id is used as the view type, so onCreateViewHolder can switch on it. Any
     * Doc that is not a QuestionItem throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (recentItems[position]) {
            is QuestionItem -> R.layout.question_item
            else -> throw IllegalArgumentException("unknown view type for position $position")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the entry is not a QuestionItem, bind is skipped and the holder keeps whatever it
        // showed before.
        when (holder) {
            is QuestionItemViewHolder -> holder.bind(recentItems[position] as? QuestionItem ?: return)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.question_item -> QuestionItemViewHolder(parent, onItemClickCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * Only the list reference is replaced and no notify method is called, so the caller must
     * trigger a refresh for RecyclerView to see the new items.
     */
    fun setData(newItems: List<Doc>) {
        recentItems = newItems
    }

    private data class QuestionStatusViews(
            val context: Context,
            val questionStatusTextView: TextView,
            val questionStatusIndicator: View
    )

    /**
     * Pairs a drawable for the status dot with a string resource for the status label.
     */
    private sealed class QuestionStatusUI(@DrawableRes val indicator: Int, @StringRes val text: Int) {
        object NotAnswerYet : QuestionStatusUI(R.drawable.question_blue_circle, R.string.not_answer_status)
        object Answered : QuestionStatusUI(R.drawable.question_gren_circle, R.string.answered_status)
        object Closed : QuestionStatusUI(R.drawable.question_red_circle, R.string.closed_status)
        object NeedsMoreInfo : QuestionStatusUI(R.drawable.question_yellow_circle, R.string.needs_more_info)
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches it to the parent
     * itself.
     */
    class QuestionItemViewHolder(val parent: ViewGroup, val onItemClickCallback: (QuestionItem) -> Unit) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.question_item, parent, false)) {

        // Status codes: 1 not answered yet, 2 answered, 3 closed, 4 needs more info
        private fun updateQuestionStatus(questionStatus: Int?, questionStatusViews: QuestionStatusViews) =
                when (questionStatus) {
                    // A null status or any code outside 1 to 4 is only logged, so the status views
                    // keep what a recycled holder showed before.
                    1 -> updateQuestionStatusUI(questionStatusViews, QuestionStatusUI.NotAnswerYet)
                    2 -> updateQuestionStatusUI(questionStatusViews, QuestionStatusUI.Answered)
                    3 -> updateQuestionStatusUI(questionStatusViews, QuestionStatusUI.Closed)
                    4 -> updateQuestionStatusUI(questionStatusViews, QuestionStatusUI.NeedsMoreInfo)
                    else -> Logger.e("Invalid question status: $questionStatus")
                }

        private fun updateQuestionStatusUI(views: QuestionStatusViews, ui: QuestionStatusUI) {
            views.questionStatusTextView.text = views.context.getString(ui.text)
            // The indicator drawable replaces the view's background rather than an image source.
            views.questionStatusIndicator.background = ContextCompat.getDrawable(views.context, ui.indicator)
        }


        fun bind(question: QuestionItem) {
            // A null title leaves the previous text in place on a recycled view.
            question.title?.let { itemView.findViewById<TextView>(R.id.questionBody).text = it }
            updateQuestionStatus(question.questionStatus, QuestionStatusViews(
                    context = parent.context,
                    questionStatusTextView = itemView.findViewById(R.id.questionStatusTextView),
                    questionStatusIndicator = itemView.findViewById(R.id.questionStatusIndicator)
            ))
            // The listener is replaced on every bind, so a click always reports the question
            // currently bound to this holder.
            itemView.findViewById<CardView>(R.id.qnaCardContainer)
                    .setOnClickListener { onItemClickCallback(question) }
        }
    }
}
