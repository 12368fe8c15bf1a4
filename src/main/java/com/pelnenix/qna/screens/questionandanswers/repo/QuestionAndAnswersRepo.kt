/*
 * Returns question-and-answer data by uuid from an in-memory map, falling back first to bundled
 * predefined questions and then to the network API. All reads and writes of the map happen under
 * one Mutex. A network load holds that lock for its whole duration, so concurrent lookups wait for
 * it instead of sending their own requests. Each network result opens a sharing-controller session
 * with its access restrictions, fires the loaded callback and is then cached. Predefined questions
 * are returned without being cached.
 */
package com.pelnenix.qna.screens.questionandanswers.repo

import access.state.SharingController
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.UserService
import com.pelnenix.di.QNACoroutine
import com.pelnenix.qna.api.ValroToRepository
import com.pelnenix.qna.api.QnaLoadedCallback
import com.pelnenix.qna.api.QnaRepository
import com.pelnenix.qna.api.models.QuestionAndAnswers
import com.pelnenix.qna.api.models.Reviews
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI
import com.pelnenix.qna.screens.questionandanswers.model.QuestionAndAnswersMapper
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Source label sent with every sharing-controller action.
 */
private const val CONTENT_ACCESS_SOURCE = "QNA"

@Singleton
class QuestionAndAnswersRepo @Inject constructor(
    private val userService: UserService,
    private val qnaCoroutine: QNACoroutine,
    private val fraudDetector: SharingController,
    private val qnaLoadedCallback: QnaLoadedCallback,
    private val qnaAlvaRexAPI: QnaAlvaRexAPI,
    private val valroToRepository: ValroToRepository,
) : QnaRepository {
    /**
     * Guards inMemoryQuestionAndAnswersDB. A Mutex is not reentrant, so code that holds it must
     * not call another method here that also locks it.
     */
    private val mutex = Mutex()

    /**
     * Keyed by the requested question uuid. It holds only network-loaded results, plus tag edits
     * to them.
     */
    val inMemoryQuestionAndAnswersDB = mutableMapOf<String, QuestionAndAnswers>()

    private fun handleAceResponse(accessRestrictions: List<String>) {
        // A session is created for every network response, even when the restriction list is
        // empty.
        val session = fraudDetector.createSession(accessRestrictions)
        fraudDetector.onAction(session, CONTENT_ACCESS_SOURCE)
    }

    private fun invokeACEIfNeeded(accessRestrictions: List<String>) {
        handleAceResponse(accessRestrictions)
    }

    private fun invokeOnQnaLoadedIfNeeded(questionAndAnswers: QuestionAndAnswers) {
        // Without a uuid the callback is skipped, and a missing subject name is passed as an empty
        // string.
        val uuid = questionAndAnswers.uuid ?: return
        qnaLoadedCallback.onQnaLoaded(
            uuid,
            questionAndAnswers.subject?.name.orEmpty(),
            questionAndAnswers.textContent,
            questionAndAnswers.answerCount,
            System.currentTimeMillis()
        )
    }

    fun clearQNACache() {
        // Runs without waiting, so the map may still hold entries when this method returns. The
        // work also waits behind any load that holds the mutex.
        qnaCoroutine.appScope.launch(qnaCoroutine.dispatchersIO) {
            AnalyticsLogger.info("clearQNACache")
            mutex.withLock {
                AnalyticsLogger.info("clearQNACache mutex.withLock")
                inMemoryQuestionAndAnswersDB.clear()
            }
        }
    }

    fun deleteQNAFromCache(questionUuid: String) {
        qnaCoroutine.appScope.launch(qnaCoroutine.dispatchersIO) {
            mutex.withLock {
                inMemoryQuestionAndAnswersDB.remove(questionUuid)
            }
        }
    }

    override suspend fun getQuestionByUuid(
        questionUuid: String,
        forceRefresh: Boolean,
    ): QuestionAndAnswers = withContext(qnaCoroutine.dispatchersIO) {
        mutex.withLock {
            val cacheHit = inMemoryQuestionAndAnswersDB[questionUuid]
            // There are three cases. A hit without forceRefresh returns the cached value. A hit
            // with forceRefresh evicts the entry and leaves removedFromCache non-null. A miss
            // leaves it null.
            val removedFromCache = if (cacheHit != null && !forceRefresh) {
                return@withLock cacheHit
            } else if (cacheHit != null) {
                inMemoryQuestionAndAnswersDB.remove(questionUuid)
            } else {
                null
            }

            // a forced refresh of a cached question goes straight to the network
            if (removedFromCache == null) {
                // try load pre defined questions
                val preDefinedQuestion = valroToRepository.getQuestions().find {
                    it.data.questionByUuid.uuid == questionUuid
                }

                if (preDefinedQuestion != null) {
                    // This result is not cached, so every lookup searches and maps the predefined
                    // list again.
                    return@withLock QuestionAndAnswersMapper.preDefinedQuestionToQnA(preDefinedQuestion.data.questionByUuid)
                }
            }

            // If this call throws, the exception propagates out and nothing is stored. An entry
            // evicted by forceRefresh stays removed.
            val alvaRexResponse = qnaAlvaRexAPI.getQuestionByUuid(userService.isLoggedIn(), questionUuid)
            invokeACEIfNeeded(alvaRexResponse.accessRestrictions)

            val res = QuestionAndAnswersMapper.getQuestionAndAnswersFromAlvaRexResponse(alvaRexResponse)

            invokeOnQnaLoadedIfNeeded(res)

            // Stored under the requested uuid, not under res.uuid.
            inMemoryQuestionAndAnswersDB[questionUuid] = res

            return@withLock res
        }
    }

    suspend fun getReviewByAnswerId(
        questionUuid: String,
        legacyId: String,
    ): Reviews? {
        // This goes through the cached lookup. toInt throws NumberFormatException for a
        // non-numeric legacyId. The result is null when answers is null or no answer matches.
        return getQuestionByUuid(questionUuid)
            .answers
            ?.firstOrNull { it.legacyId == legacyId.toInt() }
            ?.reviews
    }

    override suspend fun updateQuestionTag(
        questionUuid: String,
        tagUuid: String?
    ) {
        mutex.withLock {
            // Only an existing entry is updated. An uncached uuid leaves the map unchanged instead
            // of inserting.
            inMemoryQuestionAndAnswersDB[questionUuid] = inMemoryQuestionAndAnswersDB[questionUuid]?.copy(questionTagUuid = tagUuid) ?: return@withLock
        }
    }
}
