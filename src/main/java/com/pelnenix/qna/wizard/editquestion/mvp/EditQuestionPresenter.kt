/*
 * Submits an edited question. After a network check, it builds HTML from the given prefix plus the
 * editable text, with each image span pointed at its resolved upload URL, then sends it through
 * qnaApi.updateQuestion. When photos are still uploading, sending waits for the interactor's
 * completion signal. Every outcome reaches the view as onEditSuccess or onEditError.
 */
package com.pelnenix.qna.wizard.editquestion.mvp

import android.text.Editable
import android.text.Spannable

import com.pelnenix.qna.QnaApi
import com.pelnenix.qna.draft.QuestionDraftRepo
import com.pelnenix.qna.similarquestions.QuestionPhotoInteractor
import com.pelnenix.sdk.auth.AuthManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import com.pelnenix.utils.PelnenixImageSpan
import com.pelnenix.utils.HtmlUtils

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class EditQuestionPresenter @Inject constructor(var qnaApi: QnaApi,
                                                var questionDraftRepo: QuestionDraftRepo,
                                                var questionPhotoInteractor: QuestionPhotoInteractor,
                                                var view: EditQuestionContract.View) : EditQuestionContract.Presenter {

    /**
     * Subscription to upload completion, set only when sending must wait; a repeated call while
     * waiting overwrites it.
     */
    private var uploadImagesDisposable: Disposable? = null

    override fun updateQuestion(questionId: String, htmlContent: String, photoCount: Int, subjectId: Int, questionEditable: Editable) {
        // With no network, nothing is built or sent, and the view gets NO_CONNECTION.
        if (!view.isNetworkAvailable()) {
            view.onEditError(ErrorState.NO_CONNECTION)
            return
        }

        // Runs only at send time, so a deferred send resolves the span URLs after the uploads
        // finish.
        fun htmlContentAfterProcessing(): String {
            val spans = PelnenixImageSpan.getImageSpansInSpannable(questionEditable as Spannable)

            for (span in spans) {
                // Each image span gets the remote URL the interactor resolved for its id, so the
                // HTML points at the uploaded images.
                span.setRemoteUrl(questionPhotoInteractor.getResolvedUrl(span.id))
            }

            // The editable's HTML is appended after the caller's prefix: prefix "<p>a</p>" and
            // text whose HTML is "<p>b</p>" give "<p>a</p><p>b</p>".
            val htmlContentAfterProcessing = StringBuilder(htmlContent)
            htmlContentAfterProcessing.append(HtmlUtils.toHtml(questionEditable))
            return htmlContentAfterProcessing.toString()
        }

        // A photo count of zero or less skips the upload check and sends at once.
        if (photoCount > 0) {
            // While uploads are pending, a failed completion reports API_UNKNOWN_ERROR and nothing
            // is sent.
            if (questionPhotoInteractor.isUploadsDone()) {
                sendAddMoreInfoRequest(questionId, htmlContentAfterProcessing(), subjectId)
            } else {
                // Send the update only once all photo uploads have finished
                uploadImagesDisposable =
                    questionPhotoInteractor.uploadsDoneCompletable
                        .subscribe({ sendAddMoreInfoRequest(questionId, htmlContentAfterProcessing(), subjectId) },
                            { view?.onEditError(ErrorState.API_UNKNOWN_ERROR) })
            }
        } else {
            sendAddMoreInfoRequest(questionId, htmlContentAfterProcessing(), subjectId)
        }
    }

    private fun sendAddMoreInfoRequest(questionId: String, htmlContent: String, subjectId: Int){
        qnaApi.updateQuestion(questionId, htmlContent, subjectId, object : NetworkResult<Void>() {
            override fun onSuccess(result: Void?, status: String?) {
                view?.onEditSuccess()
            }

            // Only status 400 whose first response error has code "20" counts as denied; a null
            // apiError, an empty error list, or "20" in a later position gives API_UNKNOWN_ERROR.
            override fun onError(error: AuthManager.AuthError) {
                if (view != null) {
                    view?.let { editQuestionView ->
                        // A bad request with error code "20" means editing is not allowed
                        if (error.apiError?.statusCode == 400 && error.apiError?.responseErrors?.firstOrNull()?.code == "20") {
                            editQuestionView.onEditError(ErrorState.API_EDIT_DENIED_ERROR)
                        } else {
                            editQuestionView.onEditError(ErrorState.API_UNKNOWN_ERROR)
                        }
                    }
                }
            }
        })
    }

}
