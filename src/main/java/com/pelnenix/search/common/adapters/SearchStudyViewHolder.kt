/*
 * Renders one study result: a highlighted question, an optional answer line and an info line built
 * from title, edition, chapter and problem. A tap on the container reports the study through the
 * callback. bind does all the work, using getInfoText for the info line and
 * replaceHtmlTagsWithHighlight for the question.
 */
package com.pelnenix.search.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.StudyResultGQL

class SearchStudyViewHolder(val parent: ViewGroup,
                             val onItemClickCallback: (Doc) -> Unit) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_study, parent, false)){

    /**
     * Joins the non-null parts in order with ", ", and chapter and problem are formatted through
     * string resources. For example, a title and chapter with null edition and problem give the
     * title, a comma and the formatted chapter. A null context yields "", which bind treats as no
     * info.
     */
    private fun getInfoText(context: Context?, study: StudyResultGQL) : String {
        if(context == null) return ""

        val stringBuilder = StringBuilder()
        study.title?.apply { stringBuilder.append(this) }
        study.edition?.apply { stringBuilder.append(", ").append(this) }
        study.chapterName?.apply { stringBuilder.append(", ").append(context.getString(R.string.chapter_value, this)) }
        study.problemName?.apply { stringBuilder.append(", ").append(context.getString(R.string.question_value, this)) }

        return stringBuilder.toString()
    }


    fun bind(study: StudyResultGQL) {
        study.questionHighlight?.let {
            val questionTextView = itemView.findViewById<TextView>(R.id.questionTextView)
            val highlightString = itemView.context.getString(R.string.question_highlight, it)
            // The question_highlight resource wraps the raw text first, then the <em> marks inside
            // it become highlighted spans.
            questionTextView.text = replaceHtmlTagsWithHighlight(highlightString)
        }

        // A null or blank answer hides the view. Otherwise the answer is formatted through
        // answer_value and the view is shown again.
        if(study.answerDisplay.isNullOrBlank()) itemView.findViewById<TextView>(R.id.answerTextView)?.visibility = View.GONE
        else itemView.findViewById<TextView>(R.id.answerTextView)?.apply { text = itemView.context?.getString(R.string.answer_value, study.answerDisplay); visibility = View.VISIBLE }

        val infoText = getInfoText(itemView.context, study)
        if(infoText.isNotEmpty()) itemView.findViewById<TextView>(R.id.infoTextView)?.apply { text = infoText; visibility = View.VISIBLE }
        else itemView.findViewById<TextView>(R.id.infoTextView)?.visibility = View.GONE

        itemView.findViewById<LinearLayout>(R.id.study_containerLinearLayout).setOnClickListener {
            onItemClickCallback(study)
        }
    }
}
