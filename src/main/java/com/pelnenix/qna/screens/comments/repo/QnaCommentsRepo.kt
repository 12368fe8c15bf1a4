/*
 * Fetches the comments of one answer or one question from qnaApi and turns a successful response
 * body into a list of QnaComment. Each call runs inside withContext on qnaCoroutine.dispatchersIO
 * and sends userService.isSignedIn() along with the request. A failed response or a missing body
 * throws rather than returning an empty list.
 */
package com.pelnenix.qna.screens.comments.repo

import com.pelnenix.qna.di.QNACoroutine
import com.pelnenix.qna.network.QnaAPI
import com.pelnenix.qna.network.model.CommentsForAnswerRequest
import com.pelnenix.qna.network.model.CommentsForQuestionRequest
import com.pelnenix.qna.screens.comments.model.QnaComment
import com.pelnenix.sdk.auth.UserService
import kotlinx.coroutines.withContext

class QnaCommentsRepo(
    private val qnaApi: QnaAPI,
    private val userService: UserService,
    private val qnaCoroutine: QNACoroutine
) {
    suspend fun getCommentsForAnswer(answerUuid: String): List<QnaComment> = withContext(qnaCoroutine.dispatchersIO) {
        val result = qnaApi.getCommentsForAnswer(
            userService.isSignedIn(),
            CommentsForAnswerRequest(answerUuid)
        )
        // A successful status with a null body falls through to the throw below, just like an
        // error status.
        if (result.isSuccessful) {
            result.body()?.let {
                return@withContext QnaComment.getQnaCommentsFromResponse(it)
            }
        }
        // QnaCommentsViewModel catches this and posts its toString() text as the error state.
        throw Exception("qnaApi.getCommentsForAnswer answerUuid: $answerUuid wrong response $result")
    }

    suspend fun getCommentsForQuestion(questionUuid: String): List<QnaComment> = withContext(qnaCoroutine.dispatchersIO) {
        val result = qnaApi.getCommentsForQuestion(
            userService.isSignedIn(),
            CommentsForQuestionRequest(questionUuid)
        )
        if (result.isSuccessful) {
            result.body()?.let {
                return@withContext QnaComment.getQnaCommentsFromResponse(it)
            }
        }
        throw Exception("qnaApi.getCommentsForQuestion questionUuid: $questionUuid wrong response $result")
    }
}
