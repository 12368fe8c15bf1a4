package com.pelnenix.qna_old.wizard.editquestion.mvp

import android.text.Editable
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import com.pelnenix.qna.QnaApi
import com.pelnenix.qna_old.draft.QuestionDraftRepo
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor
import com.pelnenix.utils.PelnenixImageSpan
import com.pelnenix.utils.HtmlUtils
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Edit question presenter
 */
class EditQuestionPresenter @Inject constructor(
		var qnaApi: QnaApi,
		var questionDraftRepo: QuestionDraftRepo,
		var questionPhotoInteractor: QuestionPhotoInteractor,
		var view: EditQuestionContract.View
) : EditQuestionContract.Presenter {

	/**
	 * Holds the wait on pending uploads; a later call replaces it.
	 */
	private var uploadImagesDisposable: Disposable? = null

	/**
	 * Every outcome goes to the view: success, edit denied, or unknown error.
	 */
	private fun sendAddMoreInfoRequest(questionId: String, htmlContent: String, subjectId: Int) {
		val updateQuestionCallback = object : NetworkResult<Void> {
			override fun onError(error: ErrorManager.SdkError) {
				view?.apply {
					// a bad request (400) carrying error code "20" means the edit was denied
					if (error.apiError?.statusCode == 400 && error.apiError?.responseErrors?.get(0)?.code == "20") {
						onEditError(ErrorState.API_EDIT_DENIED_ERROR)
					} else {
						onEditError(ErrorState.API_UNKNOWN_ERROR)
					}
				}
			}

			override fun onSuccess(result: Void?, message: String?) {
				view?.onEditSuccess()
			}
		}
		qnaApi.updateQuestion(questionId, htmlContent, subjectId, updateQuestionCallback)
	}

	/**
	 * Connectivity is checked before any work. Image urls are set before HTML conversion so the
	 * HTML carries the remote urls. The result is htmlContent followed by the editable's HTML.
	 */
	override fun updateQuestion(questionId: String,
	                            htmlContent: String,
	                            imageCount: Int,
	                            subjectId: Int,
	                            questionEditable: Editable) {
		// first make sure we're connected
		if (!view.isNetworkAvailable()) {
			// No request is sent and no url is resolved.
			view.onEditError(ErrorState.NO_CONNECTION)
			return
		}
		
		val htmlContentAfterProcessing = {
			// set remote urls on all attached images.
			PelnenixImageSpan.getImageSpansInSpannable(questionEditable).forEach {
				// Looked up by the span id, so each span gets its own uploaded photo.
				val remoteUrl = questionPhotoInteractor.getResolvedUrl(it.id)
				it.setRemoteUrl(remoteUrl)
			}

			// append latest html content from the editable
			StringBuilder(htmlContent).append(HtmlUtils.toHtml(questionEditable))
		}
		
		// check if we also need to upload images
		when {
			// With no images there is nothing to wait for, so the request goes out at once.
			imageCount > 0 ->
				// check if there are more images in progress -> queue the request
				if (questionPhotoInteractor.isUploadsDone()) {
					sendAddMoreInfoRequest(questionId, htmlContentAfterProcessing().toString(), subjectId)
				} else {
					// The HTML is built once uploads finish, so it carries the remote urls, and
					// a failed upload gives API_UNKNOWN_ERROR.
					uploadImagesDisposable = questionPhotoInteractor.getUploadsDoneCompletable()
							.subscribe({
								sendAddMoreInfoRequest(questionId, htmlContentAfterProcessing().toString(), subjectId)
							}, {
								view?.onEditError(ErrorState.API_UNKNOWN_ERROR)
							})

				}
			else -> sendAddMoreInfoRequest(questionId, htmlContentAfterProcessing().toString(), subjectId)
		}
	}
}
