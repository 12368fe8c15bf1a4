package chat.qna

import android.content.Context
import androidx.core.content.edit
import app.chat.ui.ChatListItem
import chat.analytics.QuestionAnalyticsMetadata
import chat.feedback.FeedbackUseCase
import chat.items.AnswerActionsItem
import chat.items.AssistantTextItem
import chat.items.NeedMoreInfoData
import chat.items.ParagraphAnswerItem
import chat.items.QnaQuestionItem
import chat.items.QuestionStatusItem
import chat.items.StepByStepItem
import chat.items.UserResponseItem
import chat.core.ChatScreenState
import chat2.ChatDisclaimerNotifier
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.qna.api.ValroToRepository
import com.pelnenix.qna.api.QnaRepository
import com.pelnenix.qna.api.SelmeViaRepository
import com.pelnenix.qna.api.models.AcademicIntegrityCellModel
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.BookmarkActionData
import com.pelnenix.qna.api.models.QNAAnswerModel
import com.pelnenix.qna.api.models.QuestionAndAnswers
import com.pelnenix.qna.api.models.QuestionState
import com.pelnenix.qna.api.models.QuestionTemplate
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.UserReviewSourceQuestion
import com.pelnenix.uicomponents.paqProgressIndicator.AnswerStepStatus
import com.pelnenix.utils.catchNotCancelledSuspending
import com.pelnenix.utils.utcStringToLong
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import search.di.ViewModelScope
import user.restrictions.UserRestrictionsUseCase

class QnaUseCase @Inject constructor(
    private val qnaRepository: QnaRepository,
    val selmeViaRepository: SelmeViaRepository,
    private val restrictionsUseCase: UserRestrictionsUseCase,
    private val context: Context,
    private val valroToRepository: ValroToRepository,
    private val chatConfig: ChatFeatureConfig,
    private val legalUseCase: ChatDisclaimerNotifier,
    private val feedbackUseCase: FeedbackUseCase,
    private val chatPreferences: ChatScreenState,
    private val useCaseCoroutineScope: ViewModelScope
) {

    /**
     * Picks the first answer by type priority: ghost, step by step, expert text, SQNA, HTML.
     */
    private fun pickBestAnswer(answers: List<QNAAnswerModel>): QNAAnswerModel? {
        // Priority is by type, not by list position: a GHOST answer wins even if it comes last.
        // The result is null for an empty list or when no answer has one of these five types.
        return answers.firstOrNull { response -> response.answerType == AnswerType.GHOST }
            ?: answers.firstOrNull { response -> response.answerType == AnswerType.STEP_BY_STEP }
            ?: answers.firstOrNull { response -> response.answerType == AnswerType.AE_TEXT }
            ?: answers.firstOrNull { response -> response.answerType == AnswerType.SQNA }
            ?: answers.firstOrNull { response -> response.answerType == AnswerType.HTML }
    }

    fun startQnaJob() {
        // Fire-and-forget on the view-model scope; callers don't wait. The parent id is refreshed
        // only after the questions-left refresh returns.
        useCaseCoroutineScope.launch(Dispatchers.IO) {
            selmeViaRepository.refreshSelmeVia()
            selmeViaRepository.refreshParentId()
        }
    }

    private suspend fun handleRepoResult(
        answers: QuestionAndAnswers,
        ids: IdTriple,
        customization: ChatQnaCustomization,
        chatConversationId: String?
    ): QnaState {
        Logger2.setTag("chat")
        Logger2.debug("QNA Repo result: [$answers]")
        val suitableAnswer = answers.answers?.let { pickBestAnswer(it) }
        val analyticsMetadata = QuestionAnalyticsMetadata(
            questionUuid = answers.uuid,
            isAskedByCurrentUser = suitableAnswer?.answerType == AnswerType.GHOST,
            questionAnswerState = answers.answeredStatus,
            questionAnswerType = suitableAnswer?.answerType,
            quesionWordCount = suitableAnswer?.steps,
            hasTranscribedContent = answers.content?.transcribedContent != null,
            legacyAnswerId = suitableAnswer?.legacyId,
            answerUuid = suitableAnswer?.uuid,
            isAutomatedAnswer = suitableAnswer?.isAutomatedAnswer,
            answerPublishedDate = answers.publishedDate,
            isNewAaAnswer = customization.newAaAnswer,
            legacyQuestionId = answers.legacyId,
        )
        val isQna3 = answers.questionTemplateName == QuestionTemplate.QNA3
        val questionItem = answers.questionContent?.let {
            QnaQuestionItem(
                qnaQuestionHtml = it,
                questionUuid = answers.uuid,
                transcribedQuestionText = answers.content?.transcribedContent,
                questionAnalyticsMetadata = analyticsMetadata,
                isQna3 = isQna3,
                questionImageLink = if (isQna3) {
                    // First image source found in the question HTML
                    Regex(".*?<img[^>]+src\\s*=\\s*[\"']([^\"']+)[\"']").find(it)?.groups?.get(1)?.value
                } else {
                    null
                },
                questionTitle = customization.questionTitle,
                isAskedByCurrentUser = true,
                isAskedByUserAvatar = customization.questionAvatar,
                matchPercentage = customization.matchPercentage,
                isMtcQuestion = !answers.questionTagUuid.isNullOrEmpty(),
                incompleteQuestionItem = ids.first
            )
        }
        // Same priority pick as suitableAnswer; this one is passed on as the answer to render.
        val bestAnswer = answers.answers?.let { pickBestAnswer(it) }
        // Null only when both needsMoreInfo and expertFeedback are null. The question text for a
        // retry is offered only on the MTC screen.
        val needMoreInfoData = if (answers.needsMoreInfo == null && answers.expertFeedback == null)
            null else
            NeedMoreInfoData(
                needsMoreInfo = answers.needsMoreInfo,
                expertFeedback = answers.expertFeedback,
                retryQuestion = if (customization.mtcQnaScreen) {
                    answers.questionContent
                } else {
                    null
                }
            )

        // Check for access to the answer
        val isUserFree = valroToRepository.isPredefinedQuestion(answers.uuid)
        // A subscription unlocks any answer, and a predefined question is open to everyone.
        val accessToAnswer = restrictionsUseCase.getUserRestrictions().isSub || isUserFree
        return mapResultToQNAResult(
            questionItem, chatConversationId, bestAnswer, answers, answers.organicUrl, needMoreInfoData,
            accessToAnswer, analyticsMetadata, ids, customization
        )
    }

    suspend fun initQnaFlow(
        questionUuid: String,
        startQnaJob: Boolean,
        customization: ChatQnaCustomization = ChatQnaCustomization(
            questionTitle = context.getString(R.string.cht_found_archive_solution_title)
        ),
        incompleteQuestionItem: Long? = null,
        chatConversationId: String? = null
    ): QnaState {
        // Any failure in the fetch or the mapping becomes QnaErrorState with the requested uuid,
        // so callers always get a state.
        val result = runCatching {
            val answers = qnaRepository.getQuestionByUuid(questionUuid, startQnaJob)
            handleRepoResult(
                answers, IdTriple(incompleteQuestionItem ?: System.currentTimeMillis()),
                customization, chatConversationId
            )
        }
        result.catchNotCancelledSuspending {
            Logger2.setTag("chat")
            Logger2.error(it, "initQnaFlow failed")
        }
        return result.getOrElse { QnaState.QnaErrorState(questionUuid, it) }
    }

    private fun getUserReviewLike(answer: QNAAnswerModel?): Boolean? {
        return answer?.reviews?.userReview?.isLike
    }

    private fun buildFeedbackItem(
        answer: QNAAnswerModel?,
        feedbackId: Long
    ): UserResponseItem? {
        val feedbackLike = getUserReviewLike(answer)
        // Null when the user has no review or the review has no like value. Otherwise the text
        // reflects a like or a dislike.
        return feedbackLike?.let {
            UserResponseItem(
                response = if (feedbackLike) {
                    context.getString(R.string.cht_positive_feedback_given)
                } else {
                    context.getString(R.string.cht_negative_feedback_given)
                },
                disclaimer = null,
                feedbackId = feedbackId
            )
        }
    }

    /**
     * Maps question result to appropriate [QnaState]
     */
    private suspend fun mapResultToQNAResult(
        questionItem: QnaQuestionItem?,
        chatConversationId: String?, answer: QNAAnswerModel?,
        answers: QuestionAndAnswers,
        organicVideoUrl: String?,
        needMoreInto: NeedMoreInfoData?,
        accessToAnswer: Boolean,
        analyticsMetadata: QuestionAnalyticsMetadata,
        ids: IdTriple,
        customization: ChatQnaCustomization,
    ): QnaState {
        val isDarkTheme = chatPreferences.isDarkTheme()
        // Checked first. handleRepoResult yields a null question item whenever questionContent is
        // null, and no state is built without a question.
        if (questionItem == null) {
            return QnaState.QnaErrorState(answers.uuid, IllegalArgumentException("QNA Question is null"))
        }
        // Checked before the type branches: an empty or null list is a success without an answer
        // item. Access is forced true here because there is nothing to unlock.
        if (answers.answers.isNullOrEmpty()) {
            val notAnsweredItem =
                buildQuestionStateItem(answers.answeredStatus, answers.uuid, needMoreInto, chatConversationId)
            return QnaState.QnaSuccessState(
                questionUuid = answers.uuid,
                questionItem = questionItem,
                statusItem = if (answers.isAskedByMe == true && customization.allowStatusItem) notAnsweredItem else null,
                notAnsweredItem = if (answers.isAskedByMe != true && customization.allowStatusItem) {
                    AssistantTextItem(
                        text = context.getString(R.string.cht_not_answered_yet),
                        uniqueId = "not answered yet",
                        conversationId = chatConversationId
                    )
                } else {
                    null
                },
                questionId = answers.legacyId?.toString(),
                subjectId = answers.subject?.id,
                accessToAnswer = true,
                isMtcQuestion = !answers.questionTagUuid.isNullOrEmpty()
            )
        } else if (answer?.answerType == AnswerType.GHOST) {
            val questionContent = answers.questionContent
            val examRestriction = answer.examRestriction
            // With an exam restriction, the cell also carries its expiration date, parsed from a
            // UTC string to a long. GHOST states get no feedback or rating items.
            val academicIntegrity = if (examRestriction != null) {
                AcademicIntegrityCellModel(
                    questionContent.orEmpty(),
                    examRestriction.expirationDate.utcStringToLong()
                )
            } else {
                AcademicIntegrityCellModel(questionContent.orEmpty())
            }
            return QnaState.QnaSuccessState(
                questionUuid = answers.uuid,
                questionItem = questionItem,
                aiAcemicIntegrity = academicIntegrity,
                organicVideoUrl = organicVideoUrl,
                questionId = answers.legacyId?.toString(),
                answerId = answer.legacyId?.toString() ?: answer.uuid,
                subjectId = answers.subject?.id,
                accessToAnswer = accessToAnswer
            )
        } else if (answer?.answerType == AnswerType.STEP_BY_STEP && answer.stepByStepAnswer != null) {
            return QnaState.QnaSuccessState(
                questionUuid = answers.uuid,
                questionItem = questionItem,
                answerActionsItem = StepByStepItem(
                    stepByStepAnswer = answer.stepByStepAnswer!!,
                    wordsCount = answer.stepByStepAnswer!!.stepsCount,
                    analyticsMetadata = analyticsMetadata,
                    isAutomatedAnswer = answer.isAutomatedAnswer,
                    isExpertAnswer = true,
                    minimumToShowVotes = chatConfig.minimumToShowVotesInAnswer,
                    reviews = answer.reviews,
                    incompleteQuestionItem = null,
                    answerId = ids.second,
                    isDarkTheme = isDarkTheme,
                    conversationId = chatConversationId,
                    onlyStep = !customization.asOneItem
                ),
                feedbackUserAnswer = buildFeedbackItem(answer, ids.third),
                mtcFeedback = buildMtcFeedbackItem(answer, ids.third, answers),
                isAnswerLike = getUserReviewLike(answer),
                organicVideoUrl = organicVideoUrl,
                questionId = answers.legacyId?.toString(),
                answerId = answer.legacyId?.toString() ?: answer.uuid,
                subjectId = answers.subject?.id,
                accessToAnswer = accessToAnswer
            )
        } else if (answer?.answerType == AnswerType.AE_TEXT) {
            // Null content is an error only for a user with access. Without access the item is
            // still built with empty HTML, so the locked answer keeps its card.
            return if (answer.answerContent == null && accessToAnswer) {
                QnaState.QnaErrorState(
                    questionUuid = answers.uuid,
                    throwable = UnsupportedOperationException(
                        "Content is null $answer"
                    )
                )
            } else {
                QnaState.QnaSuccessState(
                    questionUuid = answers.uuid,
                    questionItem = questionItem,
                    answerActionsItem = ParagraphAnswerItem(
                        answerHtml = answer.answerContent.orEmpty(),
                        transcribedAnswer = answer.answerPreview,
                        isExpertAnswer = true,
                        fromServer = answer.isAutomatedAnswer,
                        minimumToShowVotes = chatConfig.minimumToShowVotesInAnswer,
                        reviews = answer.reviews,
                        useQnALib = false,
                        analyticsMetadata = analyticsMetadata,
                        answerId = ids.second,
                        isDarkTheme = isDarkTheme,
                        onlyAnswer = !customization.asOneItem,
                        conversationId = chatConversationId
                    ),
                    feedbackUserAnswer = buildFeedbackItem(answer, ids.third),
                    mtcFeedback = buildMtcFeedbackItem(answer, ids.third, answers),
                    isAnswerLike = getUserReviewLike(answer),
                    organicVideoUrl = organicVideoUrl,
                    questionId = answers.legacyId?.toString(),
                    answerId = answer.legacyId?.toString() ?: answer.uuid,
                    subjectId = answers.subject?.id,
                    accessToAnswer = accessToAnswer
                )
            }

        } else if (answer?.answerType == AnswerType.SQNA) {
            return QnaState.QnaSuccessState(
                questionUuid = answers.uuid,
                questionItem = questionItem,
                answerActionsItem = answer.stepByStepAnswer?.let {
                    StepByStepItem(
                        stepByStepAnswer = it,
                        onlyStep = !customization.asOneItem,
                        wordsCount = it.stepsCount,
                        analyticsMetadata = analyticsMetadata,
                        isAutomatedAnswer = answer.isAutomatedAnswer,
                        isExpertAnswer = false,
                        minimumToShowVotes = chatConfig.minimumToShowVotesInAnswer,
                        reviews = answer.reviews,
                        incompleteQuestionItem = null,
                        answerId = ids.second,
                        isDarkTheme = chatPreferences.isDarkTheme(),
                        conversationId = chatConversationId
                    )
                },
                feedbackUserAnswer = buildFeedbackItem(answer, ids.third),
                mtcFeedback = buildMtcFeedbackItem(answer, ids.third, answers),
                isAnswerLike = getUserReviewLike(answer),
                organicVideoUrl = organicVideoUrl,
                questionId = answers.legacyId?.toString(),
                answerId = answer.legacyId?.toString() ?: answer.uuid,
                subjectId = answers.subject?.id,
                accessToAnswer = accessToAnswer
            )
        } else if (answer?.answerType == AnswerType.HTML) {
            return QnaState.QnaSuccessState(
                questionUuid = answers.uuid,
                questionItem = questionItem,
                answerActionsItem = ParagraphAnswerItem(
                    answerHtml = answer.answerContent.orEmpty(),
                    transcribedAnswer = answer.answerPreview,
                    isExpertAnswer = false,
                    fromServer = false,
                    minimumToShowVotes = chatConfig.minimumToShowVotesInAnswer,
                    reviews = answer.reviews,
                    useQnALib = false,
                    analyticsMetadata = analyticsMetadata,
                    answerId = ids.second,
                    isDarkTheme = isDarkTheme,
                    onlyAnswer = !customization.asOneItem,
                    conversationId = chatConversationId
                ),
                feedbackUserAnswer = buildFeedbackItem(answer, ids.third),
                isAnswerLike = getUserReviewLike(answer),
                mtcFeedback = buildMtcFeedbackItem(answer, ids.third, answers),
                organicVideoUrl = organicVideoUrl,
                questionId = answers.legacyId?.toString(),
                answerId = answer.legacyId?.toString() ?: answer.uuid,
                subjectId = answers.subject?.id,
                accessToAnswer = accessToAnswer
            )
        } else {
            // Reached when answers is non-empty but the pick is null because no answer has a
            // supported type, or when a STEP_BY_STEP answer lacks its steps.
            return QnaState.QnaErrorState(
                questionUuid = answers.uuid,
                throwable = UnsupportedOperationException(
                    "Unsupported answer type: [${answer?.answerType}"
                )
            )
        }
    }

    private suspend fun buildMtcFeedbackItem(
        answer: QNAAnswerModel,
        conversationId: Long,
        answers: QuestionAndAnswers
    ): AnswerActionsItem {
        val questionCreatedDate = answers.questionCreatedDate
        val legacyId = answers.legacyId
        // The source question is attached only when both the creation date and the legacy id are
        // known.
        val userReviewSourceQuestion = if (questionCreatedDate != null && legacyId != null) {
            UserReviewSourceQuestion(
                questionCreatedDate = questionCreatedDate,
                legacyQuestionId = legacyId,
                questionUuid = answers.uuid
            )
        } else {
            null
        }

        return AnswerActionsItem(
            answerId = answer.legacyId?.toString() ?: answer.uuid,
            reviewReasons = feedbackUseCase.getReviewReasons(true),
            reviews = answer.reviews,
            reviewEntityType = ReviewEntityType.ANSWER,
            sourceQuestion = userReviewSourceQuestion,
            bookmarkActionData = BookmarkActionData(
                isMtcQuestion = answers.questionTagUuid != null,
                questionUuid = answers.uuid,
                mtcTagId = answers.questionTagUuid
            ).takeIf { chatPreferences.isDarkTheme() },
            conversationId = conversationId
        )
    }

    private fun buildStatusItem(
        chatQuestionUuid: String,
        chatConversationId: String?,
        first: AnswerStepStatus,
        second: AnswerStepStatus,
        titleResId: Int,
        needMoreInfoData: NeedMoreInfoData?
    ): QuestionStatusItem {
        // The line always has three stages, with second as the middle one. For example,
        // NeedMoreInfo gives [Sent, NeedInfo, Answered] with NeedInfo current.
        return QuestionStatusItem(
            chatQuestionUuid = chatQuestionUuid,
            statusLine = arrayListOf(AnswerStepStatus.Sent, second, AnswerStepStatus.Answered),
            currentStatus = first,
            needMoreInfoData = needMoreInfoData,
            statusTitle = context.getString(titleResId),
            conversationId = chatConversationId
        )
    }

    private fun buildQuestionStateItem(
        status: QuestionState?,
        chatQuestionUuid: String,
        needMoreInfoData: NeedMoreInfoData?,
        conversationId: String?
    ): QuestionStatusItem {
        return when (status) {
            QuestionState.Answered -> buildStatusItem(
                chatQuestionUuid, conversationId, AnswerStepStatus.Answered, AnswerStepStatus.Working,
                R.string.cht_our_experts_on_it, null
            )

            QuestionState.NewlyPosted -> buildStatusItem(
                chatQuestionUuid, conversationId, AnswerStepStatus.Sent, AnswerStepStatus.Working,
                R.string.cht_our_experts_on_it, null
            )

            // Only this state carries needMoreInfoData, so other states drop expert feedback from
            // the status item.
            QuestionState.NeedMoreInfo -> buildStatusItem(
                chatQuestionUuid, conversationId, AnswerStepStatus.NeedInfo, AnswerStepStatus.NeedInfo,
                R.string.cht_our_experts_on_it, needMoreInfoData
            )

            QuestionState.IsBeingAnswered -> buildStatusItem(
                chatQuestionUuid, conversationId, AnswerStepStatus.Working, AnswerStepStatus.Working,
                R.string.cht_our_experts_on_it, null
            )

            QuestionState.UnansweredAndClosed -> buildStatusItem(
                chatQuestionUuid, conversationId, AnswerStepStatus.Closed, AnswerStepStatus.Closed,
                R.string.cht_question_was_closed, null
            )

            else -> buildStatusItem(
                chatQuestionUuid, conversationId, AnswerStepStatus.Sent, AnswerStepStatus.Working,
                R.string.cht_our_experts_on_it, null
            )
        }
    }

    fun buildNotificationItems(
        qnaResult: QnaState.QnaSuccessState, conversationId: String?
    ): ArrayList<ChatListItem?> {
        val questionItem = qnaResult.questionItem
        // One millisecond before the question item, so the disclaimer and honor-code items built
        // with this time carry an earlier timestamp than the question.
        val timeNow = questionItem.timeItem - 1L
        val qnaAnswer = qnaResult.answerActionsItem
        val sharedPreferences = legalUseCase.sharedPreferences
        // The honor code shows only after a purchase flag is set and before it has been marked
        // viewed, with a missing key counting as not viewed. It also needs an answer item and a
        // light theme.
        val isNewPurchase =
            sharedPreferences.getBoolean("key_new_purchase_success", false) &&
                sharedPreferences.getBoolean("honor_code_viewed_state", true) &&
                qnaAnswer != null && !legalUseCase.chatPreferences.isDarkTheme()

        if (isNewPurchase) {
            // Marks the honor code as consumed so later calls skip it until the flag is reset. The
            // edit block applies asynchronously by default.
            sharedPreferences.edit { putBoolean("honor_code_viewed_state", false) }
        }
        val honorCodeNotification = AssistantTextItem(
            stringResId = R.string.cht_honor_code, uniqueId = "honor code notification",
            timeItem = timeNow, conversationId = conversationId
        )
        val avatar = legalUseCase.buildDisclaimerNotification(
            timeNow, qnaAnswer?.isAiGenerated() ?: false
        )
        // The list keeps nulls for absent items in this fixed order, so callers must filter them
        // out.
        return arrayListOf(
            questionItem,
            avatar,
            honorCodeNotification.takeIf { isNewPurchase },
            qnaResult.notAnsweredItem,
            qnaResult.statusItem,
            qnaAnswer,
            qnaResult.mtcFeedback,
        )
    }

    /**
     * Passes false so the lookup doesn't request the QnA job. Returns null on failure or when the
     * question has no legacy id.
     */
    suspend fun getLegacyQuestionId(questionUuid: String): Int? {
        return runCatching {
            qnaRepository.getQuestionByUuid(questionUuid, false).legacyId
        }.catchNotCancelledSuspending {
            Logger2.setTag("chat")
            Logger2.error(it, "getLegacyQuestionId failed")
        }.getOrNull()
    }
}
