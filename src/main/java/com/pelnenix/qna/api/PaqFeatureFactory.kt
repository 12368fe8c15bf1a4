/*
 * Declares a factory that returns a Fragment for Paq and one for updating a question by id.
 */
package com.pelnenix.qna.api

import androidx.fragment.app.Fragment

interface PaqFeatureFactory {
    fun newPaqFragmentInstance(isTakePhotoFirst: Boolean, analyticsSource: String?): Fragment
    fun newUpdateQuestionFragmentInstance(questionId: String, htmlContent: String?): Fragment
}
