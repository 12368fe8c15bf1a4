/*
 * Renders the show-full-question row and turns taps on its text view into a QuestionShowFullScreen
 * event. canBindData matches only QuestionShowFullScreenModel, which is how the adapter routes
 * that section's item here. The binder shares the adapter's onTapEvent callback with the header
 * binder.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelnenix.qna.R
import mva3.adapter.ItemBinder
import mva3.adapter.ItemViewHolder

class QuestionShowFullScreenBinder(
    private val onTapEvent: ((QuestionActionsAdapter.TapType) -> Unit)?,
) :
    ItemBinder<QuestionShowFullScreenModel, QuestionShowFullScreenBinder.QuestionShowFullScreenViewHolder>() {

    class QuestionShowFullScreenViewHolder(itemView: View) :
        ItemViewHolder<QuestionShowFullScreenModel>(itemView) {
        val showFullQuestionTextView: TextView = itemView.findViewById(R.id.showFullQuestionTextView)
    }

    override fun canBindData(item: Any?): Boolean = item is QuestionShowFullScreenModel

    override fun bindViewHolder(holder: QuestionShowFullScreenViewHolder, item: QuestionShowFullScreenModel) {
        with(holder) {
            // The listener is replaced on every bind, so a recycled holder calls the current
            // callback; with a null callback the tap does nothing.
            showFullQuestionTextView.setOnClickListener {
                onTapEvent?.invoke(QuestionActionsAdapter.TapType.QuestionShowFullScreen)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): QuestionShowFullScreenViewHolder {
        val itemView = inflate(parent, R.layout.qna_show_full_question_cell)
        return QuestionShowFullScreenViewHolder(itemView)
    }
}
