/*
 * Turns subject inference and question posting for the chat screen into UI-ready results, logging
 * repository failures instead of throwing them. Inferred subjects are mapped through
 * SubjectIconsMapper, which marks listed subjects as groups and flags low-confidence predictions.
 * Posting goes through PostQuestionRepository, and the response is wrapped in PostQuestionResult
 * with a status item that QnaUseCase builds for the current conversation. The post methods start
 * the QnA job for expert-bound posts and send an analytics event only after a Success, so these
 * side effects never run for Error.
 */
package chat.usecase.paq

import chat.analytics.ChatAnalyticsTracker
import chat.analytics.ChatEvent
import chat.conversations.ConversationsUseCase
import chat.core.ChatScreenState
import chat.qna.QnaUseCase
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import com.pelnenix.qna.api.PaqSubjectsRepository
import com.pelnenix.qna.api.PostQuestionRepository
import com.pelnenix.qna.api.models.Subject
import javax.inject.Inject
import logging.Logger2 as Logger

class PaqUseCase @Inject constructor(
    val subjectsRepository: PaqSubjectsRepository,
    private val postQuestionRepository: PostQuestionRepository,
    private val qnaUseCase: QnaUseCase,
    private val conversationsUseCase: ConversationsUseCase,
    private val analyticsHandler: ChatAnalyticsTracker,
    private val chatPreferences: ChatScreenState,
    private val subjectIconsMapper: SubjectIconsMapper
) {

    suspend fun fetchInferredSubjects(question: String): List<ChatQuestionSubject> {
        // Inference failures are logged and give an empty list, which makes the result empty. A
        // failure in getSubjectsList below is not caught here and reaches the caller.
        val inferredSubjects = try {
            subjectsRepository.getInferredSubjects(question)
        } catch (err:Throwable) {
            Logger.tag("chat")
            Logger.d("getInferredSubjects  Error occurred $err")
            emptyList()
        }
        val activeSubjectIds = subjectsRepository.getSubjectsList().map { it.id }
        return inferredSubjects.map {
            // A subject counts as a group when its id is among the listed subjects' ids. A score
            // under its threshold, say 0.4 against 0.6, sets isBelowThreshold, which the mapper
            // turns into triggerSubjectSelection.
            subjectIconsMapper.createSubject(
                subjectId = it.subject.subjectId,
                subjectName = it.subject.name,
                isSubjectGroup = activeSubjectIds.contains(it.subject.subjectId),
                groupId = it.subject.groupId,
                isBelowThreshold = it.score < it.predictionThreshold
            )
        }
    }

    /**
     * Any failure is logged and returns null instead of a status.
     */
    suspend fun getLiveQuestionStatus(questionId: Int) =
        try {
            postQuestionRepository.liveQuestionStatus(questionId)
        } catch (err: Throwable) {
            Logger.tag("chat")
            Logger.e(err, "get Live Question Status error")
            null
        }

    /**
     * This is a member extension, so it can only be called with a PaqUseCase in scope. Subjects
     * missing an id or name map to null. Nested groupSubjects are converted recursively, and
     * nested entries that map to null are dropped. Every converted subject gets no groupId and is
     * never below threshold.
     */
    fun Subject.toChatQuestionSubject(): ChatQuestionSubject? =
        if (id != null && name != null) {
            subjectIconsMapper.createSubject(
                subjectId = id!!,
                subjectName = name!!,
                isSubjectGroup = isSubjectGroup,
                groupId = null,
                isBelowThreshold = false
            )
                .copy(
                    groupSubjects = groupSubjects?.mapNotNull { groupSubject -> groupSubject.toChatQuestionSubject() }
                )
        } else {
            null
        }

    suspend fun postQuestionV2(
        questionHtml: String,
        subjectId: Int,
        question: String?
    ): PostQuestionResult =
        try {
            val response = postQuestionRepository.postQuestion(
                content = questionHtml,
                subjectId = subjectId
            )

            // The try also covers building the status item, so a failure in buildQuestionStateItem
            // or getConversationId also gives Error.
            response.let {
                PostQuestionResult.Success(
                    questionUuid = it.uuid,
                    questionContent = it.questionBody,
                    statusItem = qnaUseCase.buildQuestionStateItem(
                        status = it.questionState,
                        chatQuestionUuid = it.uuid,
                        null,
                        conversationId = conversationsUseCase.getConversationId()
                    ),
                    organicUrl = it.organicUrl,
                    legacyId = null
                )
            }
        } catch (err: Throwable) {
            Logger.tag("chat")
            Logger.e(err, "Post question failed")
            PostQuestionResult.Error
        }.also {
            // This runs outside the try, so the QnA job and success event follow only a Success,
            // and an exception thrown here is not turned into Error.
            if (it is PostQuestionResult.Success) {
                qnaUseCase.startQnaJob()

                analyticsHandler.trackEvent(
                    ChatEvent.PostQuestionSuccess(
                        questionUuid = it.questionUuid,
                        source = question
                    )
                )
            }
        }

    suspend fun postQuestionV3(
        questionHtml: String,
        question: String?,
        isLive: Boolean,
        subjectId: Int?
    ): PostQuestionResult =
        try {
            // isLive sets isSentToExpert. Only live posts get a status item, start the QnA job and
            // track PostQuestionSuccess, while other posts track PostAAQuestionSuccess.
            val response = postQuestionRepository.postQuestionV3(
                content = questionHtml,
                subjectId = subjectId,
                isSentToExpert = isLive
            )

            response.let {
                PostQuestionResult.Success(
                    questionUuid = it.uuid,
                    questionContent = it.questionBody,
                    statusItem = if (isLive) qnaUseCase.buildQuestionStateItem(
                        status = it.questionState,
                        chatQuestionUuid = it.uuid,
                        null,
                        conversationId = conversationsUseCase.getConversationId()
                    ) else null,
                    organicUrl = it.organicUrl,
                    // The legacy id is the number following the last "q" in the organic URL
                    legacyId = it.organicUrl?.let { thing ->
                        val find = Regex(".*q(\\d+)")
                        // The greedy .* makes the capture the digits after the last q that is
                        // followed by digits. A URL ending in "-q42" gives "42", and one with no
                        // such q gives null.
                        find.find(thing)?.groupValues?.getOrNull(1)
                    }
                )
            }
        } catch (err: Throwable) {
            Logger.tag("chat")
            Logger.e(err, "Post question v3 failed")
            PostQuestionResult.Error
        }.also {
            if (it is PostQuestionResult.Success) {
                if (!isLive)
                    analyticsHandler.trackEvent(
                        ChatEvent.PostAAQuestionSuccess(
                            questionUuid = it.questionUuid,
                            source = question
                        )
                    )
                else {
                    qnaUseCase.startQnaJob()

                    analyticsHandler.trackEvent(
                        ChatEvent.PostQuestionSuccess(
                            questionUuid = it.questionUuid,
                            source = question
                        )
                    )
                }

            }
        }
}
