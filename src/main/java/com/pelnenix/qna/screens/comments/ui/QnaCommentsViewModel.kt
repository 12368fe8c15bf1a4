/*
 * Loads the comments for a question or an answer through QnaCommentsRepo and publishes progress as
 * QNACommentsState on qnaCommentsState. A QNACommentsScreenInit event first posts Loading, then
 * the repo call posts Success with the list or Error with the exception text. A
 * QNACommentsScreenError event posts an Error with no details.
 */
package com.pelnenix.qna.screens.comments.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.qna.screens.comments.contract.QNACommentsEvent
import com.pelnenix.qna.screens.comments.contract.QNACommentsState
import com.pelnenix.qna.screens.comments.model.QnaCommentsType
import com.pelnenix.qna.screens.comments.repo.QnaCommentsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QnaCommentsViewModel(
    private val qnaCommentsRepo: QnaCommentsRepo
) : ViewModel() {

    private val _qnaCommentsState = MutableLiveData<QNACommentsState>()
    val qnaCommentsState: LiveData<QNACommentsState> = _qnaCommentsState

    private fun handleQNACommentsScreenError() {
        _qnaCommentsState.postValue(QNACommentsState.QNACommentsError())
    }

    private fun handleQNACommentsScreenInit(type: QnaCommentsType) {
        _qnaCommentsState.postValue(QNACommentsState.QNACommentsLoading)
        // Runs on Main because the repo moves its network work to its own dispatcher; the
        // coroutine is cancelled along with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val commentsList = when(type) {
                    is QnaCommentsType.QuestionComments ->
                        qnaCommentsRepo.getCommentsForQuestion(type.questionUuid)
                    is QnaCommentsType.AnswerComments ->
                        qnaCommentsRepo.getCommentsForAnswer(type.answerUuid)
                }
                _qnaCommentsState.postValue(QNACommentsState.QNACommentsSuccess(commentsList))
            } catch (exc: Exception) {
                // Any exception, including the repo's throw on a failed or empty-bodied response,
                // ends as an Error state instead of escaping the coroutine.
                _qnaCommentsState.postValue(QNACommentsState.QNACommentsError(exc.toString()))
            }

        }
    }

    /**
     * Events of any other type are ignored.
     */
    fun takeAction(action: QNACommentsEvent) {
        if (action is QNACommentsEvent.QNACommentsScreenInit) {
            handleQNACommentsScreenInit(action.qnaCommentsType)
        } else if (action is QNACommentsEvent.QNACommentsScreenError) {
            handleQNACommentsScreenError()
        }
    }
}
