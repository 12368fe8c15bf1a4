package com.pelnenix.qna_old.wizard.editquestion.mvp

import android.text.Editable

/**
 * Interface contract for the edit question screen
 */
interface EditQuestionContract {

	interface View {

		/**
		 * Notifies the view that the edit question flow has finished successfully
		 */
		fun onEditSuccess()

		/**
		 * Notifies the view that the edit question flow has finished with error
		 * @param errorState the error state (see [ErrorState])
		 */
		fun onEditError(errorState: ErrorState)

		/**
		 * Checks for network connectivity status
		 * @return true if the device has an active data connection
		 */
		fun isNetworkAvailable(): Boolean
	}

	/**
	 * A call with imageCount above zero may wait for pending uploads. It also sets remote urls on
	 * the image spans inside questionEditable.
	 */
	interface Presenter {

		/**
		 * Updates the question in the backend with the given html content
		 * @param questionId The id of the question to be updated
		 * @param htmlContent The html content to be updated
		 * @param subjectId The subject id of the question
		 */
		fun updateQuestion(questionId: String,
		                   htmlContent: String,
		                   imageCount: Int,
		                   subjectId: Int,
		                   questionEditable: Editable)
	}
}
