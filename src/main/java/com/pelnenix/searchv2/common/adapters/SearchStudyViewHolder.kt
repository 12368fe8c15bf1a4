/*
 * Renders one study search result as a highlighted question, an optional answer line and a
 * comma-joined info line, and forwards taps on the container to the callback. The answer and info
 * views are hidden when they have nothing to show.
 */
package com.pelnenix.searchv2.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.R
import com.pelnenix.searchv2.common.network.Doc
import com.pelnenix.searchv2.common.network.StudyResultGQL

class SearchStudyViewHolder(val parent: ViewGroup, val onItemClickCallback: (Doc) -> Unit) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_list_search_study, parent, false)) {
    /**
     * Appends each non-null part in the order title, edition, chapter, problem, with ", " before
     * every part after the title. For example, title "Algebra", edition "5", a null chapter and
     * problem "12" give "Algebra, 5, " followed by the problem string formatted with "12". A null
     * context yields "".
     */
    private fun getInfoText(context: Context?, study: StudyResultGQL) = if (context != null) {
        StringBuilder().apply {
            study.title?.let {
                append(it)
            }
            study.edition?.let {
                append(", ")
                append(it)
            }
            study.chapterName?.let {
                append(", ")
                append(context.getString(R.string.search_study_chapter, it))
            }
            study.problemName?.let {
                append(", ")
                append(context.getString(R.string.search_study_problem, it))
            }
        }.toString()
    } else {
        ""
    }

    fun bind(study: StudyResultGQL) {
        // The question string is formatted with the highlight text, and then the em tags inside it
        // become colored spans.
        study.questionHighlight?.let {
            val question = itemView.context.getString(R.string.search_study_question, it)
            itemView.findViewById<TextView>(R.id.questionTextView).text = replaceHtmlTagsWithHighlight(question.toString())
        }

        // A null or blank answer collapses the view. Visibility is set in both branches because a
        // recycled holder may arrive in either state.
        if (study.answerDisplay.isNullOrBlank()) {
            itemView.findViewById<TextView>(R.id.answerTextView)?.visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.answerTextView)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.answerTextView)?.text =
                    itemView.context.getString(R.string.search_study_answer, study.answerDisplay)
        }

        getInfoText(itemView.context, study).let {
            if (it.isEmpty())
                itemView.findViewById<TextView>(R.id.infoTextView)?.visibility = View.GONE
            else {
                itemView.findViewById<TextView>(R.id.infoTextView)?.visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.infoTextView)?.text = it
            }
        }

        itemView.findViewById<LinearLayout>(R.id.study_containerLinearLayout).setOnClickListener { onItemClickCallback(study) }
    }
}
