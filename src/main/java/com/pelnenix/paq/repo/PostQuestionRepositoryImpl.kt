/*
 * Posts question text to the network API and reads the live status of a question. Both post
 * methods run the API call on the IO dispatcher and map the optional server question state. They
 * then refresh SelmeViaRepository and build a PostQuestionRepoResponse from the server fields.
 * liveQuestionStatus does not switch dispatchers and returns only the status field.
 */
package com.pelnenix.paq.repo

import com.pelnenix.di.QNACoroutine
import com.pelnenix.paq.network.PaqAPI
import com.pelnenix.qna.api.PostQuestionRepoResponse
import com.pelnenix.qna.api.PostQuestionRepository
import com.pelnenix.qna.api.SelmeViaRepository
import com.pelnenix.qna.api.models.QNALiveQuestionStatus
import com.pelnenix.qna.screens.questionandanswers.model.mapQuestionState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class PostQuestionRepositoryImpl @Inject constructor(
    private val paqAPI: PaqAPI,
    private val qnaCoroutine: QNACoroutine,
    private val selmeViaRepository: SelmeViaRepository,
) : PostQuestionRepository {
    override suspend fun liveQuestionStatus(legacyId: Int): QNALiveQuestionStatus {
        // There is no withContext here, so the call runs in whatever context the caller uses.
        return paqAPI.liveQuestionStatus(legacyId).status
    }

    override suspend fun postQuestion(
        content: String,
        subjectId: Int?
    ): PostQuestionRepoResponse {
        return withContext(qnaCoroutine.dispatchersIO) {
            val serverResponse = paqAPI.postQuestionV2(content, subjectId)
            // A null server state stays null instead of being mapped.
            val questionState = serverResponse.questionState?.mapQuestionState()

            // The refresh runs only after the post returns, so a failed post never triggers it.
            selmeViaRepository.refreshData()

            PostQuestionRepoResponse(
                uuid = serverResponse.uuid,
                questionBody = serverResponse.questionBody,
                questionState = questionState,
                organicUrl = serverResponse.organicUrl
            )
        }
    }

    override suspend fun postQuestionV3(
        content: String,
        subjectId: Int?,
        isSentToExpert: Boolean
    ): PostQuestionRepoResponse {
        return withContext(qnaCoroutine.dispatchersIO) {
            val serverResponse = paqAPI.postQuestionV3(
                content,
                subjectId,
                isSentToExpert
            )
            val questionState = serverResponse.questionState?.mapQuestionState()

            // As in postQuestion, if refreshData throws, the error propagates and no response is
            // returned even though the post succeeded.
            selmeViaRepository.refreshData()

            PostQuestionRepoResponse(
                uuid = serverResponse.uuid,
                questionBody = serverResponse.questionBody,
                questionState = questionState,
                organicUrl = serverResponse.organicUrl
            )
        }
    }
}
