/*
 * Binds one HTML-only answer row in a RecyclerView. bind sets the section title from the row's
 * adapter position, fills the author fields and like/dislike controls, and loads the answer HTML
 * into a web view, and taps are passed to the listener lambda as AnswerHTMLOnlyAdapterListener
 * events. The web view is tagged with a URL built from the answer uuid, so rebinding the same
 * answer skips the reload. A new load hides the web view and shows the shimmer until the page
 * calls the "Bridge" interface. unLike reruns only the review binding from model.reviews, leaving
 * the HTML untouched.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.qna.R
import com.pelnenix.qna.TouchableWebView
import com.pelnenix.qna.api.models.ReviewType
import com.pelnenix.qna.api.models.Reviews
import com.pelnenix.qna.databinding.QnaHtmlAnswerItemBinding
import com.pelnenix.qna.databinding.ViewFeedbackBinding
import com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.model.QNAAnswerHTMLOnly
import com.pelnenix.uicomponents.loaders.PelnenixShimmer
import com.pelnenix.utils.clickWithDebounce

internal class AnswerHTMLOnlyViewHolder(
    private val binding: QnaHtmlAnswerItemBinding,
    private val answerHTMLOnlyAdapterListener: (AnswerHTMLOnlyAdapterListener) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets counts and button states from reviews, then attaches click handlers only when
     * userReview's reviewValue is not "1" and id is non-null; otherwise both listeners are cleared
     * so a recycled row cannot fire with a stale id.
     */
    private fun handleAnswerReview(binding: ViewFeedbackBinding, id: String?, reviews: Reviews?) {
        if (reviews == null) {
            // No review data: clear what a recycled view may still show from an earlier row.
            with(binding) {
                numberOfLikes.text = ""
                numberOfDislikes.text = ""
                like.isEnabled = false
                like.isSelected = false
                dislike.isEnabled = false
                dislike.isSelected = false
                like.setOnClickListener(null)
                dislike.setOnClickListener(null)
            }
            return
        }
        reviews?.let {
            with(binding) {
                numberOfLikes.text = it.likes.toString()
                numberOfDislikes.text = it.dislikes.toString()

                // Three states: no isLike means both buttons are enabled and unselected; true
                // locks like as selected and leaves dislike enabled; false disables both and
                // selects dislike.
                if (it.userReview?.isLike == null) {
                    like.isEnabled = true
                    like.isSelected = false
                    dislike.isEnabled = true
                    dislike.isSelected = false
                } else if (it.userReview?.isLike == true) {
                    like.isEnabled = false
                    like.isSelected = true
                    dislike.isEnabled = true
                    dislike.isSelected = false
                } else {
                    like.isEnabled = false
                    like.isSelected = false
                    dislike.isEnabled = false
                    dislike.isSelected = true
                }

                if (it.userReview?.reviewValue != "1" && id != null) {
                    like.clickWithDebounce(action = {
                        if (adapterPosition != -1) {
                            like.isSelected = true
                            like.isEnabled = false
                            // Optimistic update before the listener runs: 4 likes shows 5, and
                            // null likes shows 1.
                            numberOfLikes.text = ((it.likes ?: 0L) + 1L).toString()
                            answerHTMLOnlyAdapterListener.invoke(
                                AnswerHTMLOnlyAdapterListener.OnReviewClicked(ReviewType.Like(adapterPosition, id, it))
                            )
                        }
                    })
                    dislike.clickWithDebounce(action = {
                        if (adapterPosition != -1) {
                            // Dislike changes nothing locally and, unlike Like, carries no adapter
                            // position.
                            answerHTMLOnlyAdapterListener.invoke(AnswerHTMLOnlyAdapterListener.OnReviewClicked(ReviewType.Dislike(id, it)))
                        }
                    })
                } else {
                    like.setOnClickListener(null)
                    dislike.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Position 0 shows "best answer" when its legacyId equals bestAnswer.answerId compared as
     * strings (for example answerId 42 and legacyId "42"), otherwise "answers". Position 1 shows
     * "more answers" only when a best answer exists, and every later row hides the title.
     */
    private fun handleAnswerTitle(model: QNAAnswerHTMLOnly) {
        // On NO_POSITION the title keeps whatever visibility and text it had from the previous
        // bind.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        val isBestAnswerExits = model.bestAnswer != null

        if (adapterPosition == 0) {
            val isBestAnswerFirst = (model.legacyId?.equals((model.bestAnswer?.answerId).toString())) ?: false

            binding.answerTitle.visibility = View.VISIBLE
            binding.answerTitle.text = if (isBestAnswerFirst) {
                binding.root.context?.getString(R.string.best_answer)
            } else {
                binding.root.context?.getString(R.string.answers)
            }
        } else if (adapterPosition == 1 && isBestAnswerExits) {
            binding.answerTitle.visibility = View.VISIBLE
            binding.answerTitle.text = binding.root.context?.getString(R.string.more_answers)
        } else {
            binding.answerTitle.visibility = View.GONE
        }
    }

    private fun handleWebViewContent(webView: TouchableWebView, loading: PelnenixShimmer, html: String?, id: String?) {
        // One string serves as both the dedupe tag and the page's base URL.
        val currentUUID = "http://localhost/html_answer/$id"
        val previousUUID = webView.getTag(R.id.html_answer_uuid)

        // Skip reloading when the web view already shows this answer
        if (previousUUID == null || previousUUID != currentUUID) {
            // The tag is stored before loading, so a rebind with the same uuid returns early even
            // while the page is still rendering.
            webView.setTag(R.id.html_answer_uuid, currentUUID)
        } else {
            return
        }

        binding.answerLoading.show()
        // INVISIBLE keeps the layout space while the shimmer shows; JavaScriptInterface.rendered
        // makes it visible.
        webView.visibility = View.INVISIBLE
        webView.setBackgroundColor(Color.TRANSPARENT)
        // Removing first rebinds the "Bridge" name to a new interface that holds this row's
        // shimmer.
        webView.removeJavascriptInterface("Bridge")
        webView.addJavascriptInterface(
            JavaScriptInterface(webView, loading),
            "Bridge"
        )
        webView.loadDataWithBaseURL(currentUUID, html, "text/html", "UTF-8", null)
    }

    fun bind(model: QNAAnswerHTMLOnly) {
        with(binding) {
            handleAnswerTitle(model)
            authorName.text = model.authorDisplayName
            authorFirstLetter.text = model.getAuthorFirstInitial()
            bannerAcademicIntegrity.visibility = View.VISIBLE
            handleAnswerReview(reviewContainer, model.legacyId, model.reviews)
            handleWebViewContent(answerWebview, answerLoading, model.answerHtml, model.uuid)
            // Replaced on every bind, so the click reports the uuid of the model currently bound.
            answerWebviewContainer.setOnClickListener {
                if (adapterPosition != -1) {
                    answerHTMLOnlyAdapterListener.invoke(AnswerHTMLOnlyAdapterListener.OnAnswerClicked(model.uuid))
                }
            }
        }
    }

    /**
     * Restores the review controls from model.reviews, undoing the optimistic like display when
     * the model was not changed.
     */
    fun unLike(model: QNAAnswerHTMLOnly) {
        handleAnswerReview(binding.reviewContainer, model.legacyId, model.reviews)
    }
}
