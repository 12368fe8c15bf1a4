/*
 * Builds QnaCommentsViewModel with the injected QnaCommentsRepo and returns it for whatever
 * modelClass is requested, so it fits only that ViewModel.
 */
package com.pelnenix.qna.screens.comments.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.qna.screens.comments.repo.QnaCommentsRepo
import javax.inject.Inject

class QnaCommentsViewModelFactory @Inject constructor(
    private val qnaCommentsRepo: QnaCommentsRepo
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (QnaCommentsViewModel(qnaCommentsRepo) as T)
    }
}
