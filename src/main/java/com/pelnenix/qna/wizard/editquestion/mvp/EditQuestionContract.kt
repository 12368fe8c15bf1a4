/*
 * The contract between the edit-question screen and its presenter: the presenter sends the update
 * and reports success or an ErrorState back to the view.
 */
package com.pelnenix.qna.wizard.editquestion.mvp

import android.text.Editable

interface EditQuestionContract {

    interface View {
        fun onEditSuccess()
        fun onEditError(errorState: ErrorState)
        fun isNetworkAvailable(): Boolean
    }

    interface Presenter {
        fun updateQuestion(questionId: String, htmlContent : String, photoCount: Int, subjectId: Int, questionEditable: Editable)
    }
}
