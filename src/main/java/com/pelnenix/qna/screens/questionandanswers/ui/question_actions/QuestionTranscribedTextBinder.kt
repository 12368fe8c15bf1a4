/*
 * Displays the transcribed question text as the child row under the transcription header.
 * canBindData selects this binder for QuestionActionsSnippet.TranscribedText items. Each bind
 * copies the item's text into a TextView inflated from qna_transcribed_text_cell, and the row has
 * no tap handling.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.QuestionActionsSnippet
import mva3.adapter.ItemBinder
import mva3.adapter.ItemViewHolder

class QuestionTranscribedTextBinder :
    ItemBinder<QuestionActionsSnippet.TranscribedText, QuestionTranscribedTextBinder.QuestionTranscribedTextViewHolder>() {

    class QuestionTranscribedTextViewHolder(itemView: View) :
        ItemViewHolder<QuestionActionsSnippet.TranscribedText>(itemView) {
        val transcribedTextView: TextView = itemView.findViewById(R.id.transcribedTextView)
    }

    override fun canBindData(item: Any?): Boolean = item is QuestionActionsSnippet.TranscribedText

    override fun bindViewHolder(
        holder: QuestionTranscribedTextViewHolder,
        item: QuestionActionsSnippet.TranscribedText,
    ) {
        with(holder) {
            // The text is set on every bind because a recycled holder may still show an earlier
            // item's text.
            transcribedTextView.text = item.text
        }
    }

    override fun createViewHolder(parent: ViewGroup): QuestionTranscribedTextViewHolder {
        val itemView = inflate(parent, R.layout.qna_transcribed_text_cell)
        return QuestionTranscribedTextViewHolder(itemView)
    }
}
