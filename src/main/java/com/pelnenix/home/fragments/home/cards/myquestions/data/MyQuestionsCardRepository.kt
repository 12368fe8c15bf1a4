/*
 * Wraps the callback-based query on MyQuestionsRepository in a suspend call and converts each
 * QuestionInfo result into a QuestionItem for the card. fetchMyQuestionsFromRemote bridges the
 * callback, and getMyQuestions maps its result and absorbs failures.
 */
package com.pelnenix.home.fragments.home.cards.myquestions.data

import com.pelnenix.common.models.QuestionItem
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import com.pelnenix.qna_old.repository.MyQuestionsRepository
import com.pelnenix.qna_old.search.models.QuestionInfo
import com.pelnenix.sdk.log.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class MyQuestionsCardRepository(
        private val repository: MyQuestionsRepository,
) {

    /**
     * Both callbacks check isActive before resuming, so a callback that arrives after cancellation
     * is dropped instead of resuming twice.
     */
    private suspend fun fetchMyQuestionsFromRemote() = suspendCancellableCoroutine<List<QuestionInfo>> { cont ->
        repository.queryMyQuestions(object :
                NetworkResult<List<QuestionInfo>> {
            override fun onError(error: ErrorManager.SdkError) {
                Logger.e(error.toString())
                if (cont.isActive) {
                    // The SDK error travels only as message text, and getMyQuestions catches it
                    // and returns an empty list.
                    cont.resumeWith(Result.failure(Exception(error.toString())))
                }
            }

            override fun onSuccess(items: List<QuestionInfo>, s: String?) {
                if (cont.isActive) {
                    cont.resumeWith(Result.success(items))
                }
            }
        })
    }

    // Any failure while loading, other than cancellation, falls back to an empty list
    suspend fun getMyQuestions(): List<QuestionItem> = try {
        fetchMyQuestionsFromRemote().filterNotNull().map {
            it.oldQuestionObjectToGQL()
        }.ifEmpty { emptyList() }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine stays cancelled rather than receiving
        // an empty list.
        throw e
    } catch (e: Exception) {
        emptyList()
    }

}
