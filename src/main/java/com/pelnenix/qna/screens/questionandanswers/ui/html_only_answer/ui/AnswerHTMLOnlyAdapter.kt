/*
 * Shows a list of HTML-only answers in a RecyclerView, with each row built from an inflated item
 * binding and a holder that gets the shared event callback. The adapter keeps its own mutable copy
 * of the answers. submitList replaces that copy wholesale, and every bind reads items from it by
 * position. A partial rebind with a like-error payload only undoes the like on that row instead of
 * binding it again.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelnenix.qna.databinding.QnaHtmlAnswerItemBinding
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.contract.AnswersHTMLOnlyState
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.model.QNAAnswerHTMLOnly

private const val HTML_ANSWER_PATH = "/html_answer"
private const val HTML_ANSWER_URL = "http://localhost/html_answer"
private const val JAVASCRIPT_BRIDGE = "Bridge"
private const val LOCALHOST = "http://localhost"
private const val MIME_TYPE_HTML = "text/html"
private const val WEBVIEW_URL_TAG = "webview_url_tag"

internal class AnswerHTMLOnlyAdapter(
    private val answerHTMLOnlyAdapterListener: (AnswerHTMLOnlyAdapterListener) -> Unit
) : RecyclerView.Adapter<AnswerHTMLOnlyViewHolder>() {

    private val answers: MutableList<QNAAnswerHTMLOnly> = mutableListOf()

    fun getItem(position: Int) = answers[position]
    override fun getItemCount() = answers.size

    /**
     * Copies the given answers into the adapter's own list, so later changes to the caller's list
     * are not seen. Every row is redrawn because no per-item diff is computed.
     */
    fun submitList(newAnswers: List<QNAAnswerHTMLOnly>) {
        answers.clear()
        answers.addAll(newAnswers)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerHTMLOnlyViewHolder {
        return AnswerHTMLOnlyViewHolder(
            QnaHtmlAnswerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            answerHTMLOnlyAdapterListener
        )
    }

    override fun onBindViewHolder(holder: AnswerHTMLOnlyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * If any payload is a like error, only unLike runs on that row. Any other payload, or none,
     * goes to the base adapter, which falls back to the full bind above.
     */
    override fun onBindViewHolder(
        holder: AnswerHTMLOnlyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            payloads.any {
                it is AnswersHTMLOnlyState.AnswersHTMLOnlyLikeError
            } -> {
                holder.unLike(getItem(position))
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
