/*
 * Turns a question fetched by uuid into a QnaState for the chat screen, and builds the chat list
 * items that surround it. initQnaFlow fetches the question from qnaRepository. handleRepoResult
 * picks one answer and builds the question item, analytics metadata and access flag.
 * mapResultToQNAResult then picks a Success or Error shape by answer type, calling the feedback,
 * actions and status builders. buildNotificationItems flattens a Success into an ordered list with
 * disclaimer and honor code entries, reading and writing shared preferences held by the disclaimer
 * notifier.
 */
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

/**
 * Every constructor value is read-only and injected. context supplies every user-visible string
 * through resource ids, and useCaseCoroutineScope is the only scope this class launches into.
 */
class QnaUseCase @Inject constructor(
    val qnaRepository: QnaRepository,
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
        // Priority goes by type, not by list position; within one type the earliest entry wins.
        // For example, [HTML, SQNA, STEP_BY_STEP] yields the STEP_BY_STEP answer. If no answer has
        // one of these five types, the result is null, and mapResultToQNAResult then returns an
        // unsupported-type Error.
        return answers.firstOrNull { response -> response.answerType == AnswerType.GHOST }
            ?: answers.firstOrNull { response -> response.answerType == AnswerType.STEP_BY_STEP }
            ?: answers.firstOrNull { response -> response.answerType == AnswerType.AE_TEXT }
            ?: answers.firstOrNull { response -> response.answerType == AnswerType.SQNA }
            ?: answers.firstOrNull { response -> response.answerType == AnswerType.HTML }
    }

    fun startQnaJob() {
        // Fire-and-forget on the view-model scope; callers don't wait.
        useCaseCoroutineScope.launch(Dispatchers.IO) {
            // Inside launch, a bare this would be the coroutine scope, so the qualified
            // this@QnaUseCase is needed to hand the use case itself to the refresher.
            RefreshSelmeViaCoroutine(this@QnaUseCase).run()
        }
    }

    /**
     * Builds everything the state mapping needs from one repository result, then applies the
     * access rule as a final step. The ids carry the timestamps for the items: first for the
     * question, second for the answer, and third for the feedback and actions items.
     */
    private suspend fun handleRepoResult(
        answers: QuestionAndAnswers,
        ids: IdTriple,
        customization: ChatQnaCustomization,
        chatConversationId: String?
    ): QnaState {
        Logger2.setTag("chat")
        Logger2.debug("QNA Repo result: [$answers]")
        // When the answers list is null, this is null, and every answer-derived field of the
        // analytics metadata below becomes null.
        val suitableAnswer = answers.answers?.let { pickBestAnswer(it) }
        val analyticsMetadata = QuestionAnalyticsMetadata(
            questionUuid = answers.uuid,
            isHonorShield = suitableAnswer?.answerType == AnswerType.GHOST,
            status = answers.answeredStatus,
            answerType = suitableAnswer?.answerType,
            steps = suitableAnswer?.steps,
            hasTranscribedText = answers.content?.transcribedContent != null,
            answerId = suitableAnswer?.legacyId,
            answerUuid = suitableAnswer?.uuid,
            automatedAnswer = suitableAnswer?.isAutomatedAnswer,
            publishDate = answers.publishedDate,
            newAaAnswer = customization.newAaAnswer,
            questionLegacyId = answers.legacyId,
        )
        val isQna3 = answers.questionTemplateName == QuestionTemplate.QNA3
        // With no question content, no question item is built, and mapResultToQNAResult turns that
        // into an Error. For QNA3 the regex takes the first img src in the HTML; for example,
        // "<p>a</p><img class=x src='u.png'>" gives "u.png". Text without any img gives null.
        val questionItem = answers.questionContent?.let {
            QnaQuestionItem(
                content = it,
                questionUuid = answers.uuid,
                imageTranscription = answers.content?.transcribedContent,
                analyticsMetadata = analyticsMetadata,
                isQna3Template = isQna3,
                imageUrl = if (isQna3) {
                    // First image source found in the question HTML
                    Regex(".*?<img[^>]+src\\s*=\\s*[\"']([^\"']+)[\"']").find(it)?.groups?.get(1)?.value
                } else {
                    // Other templates never get an image url, even if their HTML contains an img
                    // tag.
                    null
                },
                itemTitle = customization.questionTitle,
                showQuestionLabel = true,
                sender = customization.questionAvatar,
                matchPercentage = customization.matchPercentage,
                isBookmarked = !answers.questionTagUuid.isNullOrEmpty(),
                timestamp = ids.first
            )
        }
        val bestAnswer = answers.answers?.let { pickBestAnswer(it) }
        // The data exists as soon as either field is present. For example, with needsMoreInfo set
        // and expertFeedback null, a NeedMoreInfoData is built with a null expertAnswer.
        val needMoreInfoData = if (answers.needsMoreInfo == null && answers.expertFeedback == null)
            null else
            NeedMoreInfoData(
                needMoreInfo = answers.needsMoreInfo,
                expertAnswer = answers.expertFeedback,
                mtcQnaQuestionContent = if (customization.mtcQnaScreen) {
                    // The question content is copied in only for the MTC QnA screen; elsewhere
                    // this field stays null.
                    answers.questionContent
                } else {
                    null
                }
            )

        // Check for access to the answer
        val isUserFree = valroToRepository.isPredefinedQuestion(answers.uuid)
        // A subscriber has access to every answer, and a question flagged as predefined is open to
        // everyone.
        val accessToAnswer = restrictionsUseCase.get().isSub || isUserFree
        // A Success without access has its answer swapped for its preview form, and a null answer
        // stays null. Errors and Success states with access pass through unchanged.
        return mapResultToQNAResult(
            questionItem, chatConversationId, bestAnswer, answers, answers.organicUrl, needMoreInfoData,
            accessToAnswer, analyticsMetadata, ids, customization
        ).let { if (it is QnaState.Success && !it.hasAccess) it.copy(answer = it.answer?.toPreview()) else it }
    }

    /**
     * The default customization supplies only the archive-solution title. incompleteQuestionItem,
     * when given, seeds the item timestamps; otherwise the current time is used.
     */
    suspend fun initQnaFlow(
        questionUuid: String,
        startQnaJob: Boolean,
        customization: ChatQnaCustomization = ChatQnaCustomization(
            questionTitle = context.getString(R.string.cht_found_archive_solution_title)
        ),
        incompleteQuestionItem: Long? = null,
        chatConversationId: String? = null
    ): QnaState {
        // Any failure in the fetch or the mapping becomes QnaState.Error with the requested uuid,
        // so callers always get a state.
        val result = runCatching {
            // startQnaJob is forwarded to the repository as its second argument.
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
        // On failure the result is an Error holding the requested uuid, because no uuid from the
        // response is available at that point.
        return result.getOrElse { QnaState.Error(questionUuid, it) }
    }

    /**
     * Returns null when there is no answer, no reviews or no review by the user; otherwise it
     * returns whether that review was a like.
     */
    private fun getUserReviewLike(answer: QNAAnswerModel?): Boolean? {
        return answer?.reviews?.userReview?.isLike
    }

    private fun buildFeedbackItem(
        answer: QNAAnswerModel?,
        feedbackId: Long
    ): UserResponseItem? {
        val feedbackLike = getUserReviewLike(answer)
        // Without a user review, no feedback item exists. With one, the text reflects a like or a
        // dislike, and the item takes the given id as its timestamp.
        return feedbackLike?.let {
            UserResponseItem(
                text = if (feedbackLike) {
                    context.getString(R.string.cht_positive_feedback_given)
                } else {
                    context.getString(R.string.cht_negative_feedback_given)
                },
                timestamp = feedbackId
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
        // A missing question item ends the mapping with an Error, whatever the answers hold.
        if (questionItem == null) {
            return QnaState.Error(answers.uuid, IllegalArgumentException("QNA Question is null"))
        }
        // A null or empty answers list is still a Success, showing the question together with
        // either a status tracker or a not-answered message.
        if (answers.answers.isNullOrEmpty()) {
            val notAnsweredItem =
                buildQuestionStateItem(answers.answeredStatus, answers.uuid, needMoreInto, chatConversationId)
            return QnaState.Success(
                questionUuid = answers.uuid,
                question = questionItem,
                statusItem = if (answers.isAskedByMe == true && customization.allowStatusItem) notAnsweredItem else null,
                notAnsweredItem = if (answers.isAskedByMe != true && customization.allowStatusItem) {
                    AssistantTextItem(
                        text = context.getString(R.string.cht_not_answered_yet),
                        analyticComponentName = "not answered yet",
                        conversationId = chatConversationId
                    )
                } else {
                    null
                },
                legacyId = answers.legacyId?.toString(),
                subjectId = answers.subject?.id,
                hasAccess = true,
                isBookmarked = !answers.questionTagUuid.isNullOrEmpty()
            )
        } else if (answer?.answerType == AnswerType.GHOST) {
            val questionContent = answers.questionContent
            val examRestriction = answer.examRestriction
            // When the answer has an exam restriction, its UTC expiration string is converted to a
            // Long and passed into the cell; otherwise the cell is built from the content alone.
            val academicIntegrity = if (examRestriction != null) {
                AcademicIntegrityCellModel(
                    questionContent.orEmpty(),
                    utcStringToLong(examRestriction.expirationDate)
                )
            } else {
                AcademicIntegrityCellModel(questionContent.orEmpty())
            }
            return QnaState.Success(
                questionUuid = answers.uuid,
                question = questionItem,
                academicIntegrity = academicIntegrity,
                organicUrl = organicVideoUrl,
                legacyId = answers.legacyId?.toString(),
                answerLegacyId = answer.legacyId?.toString() ?: answer.uuid,
                subjectId = answers.subject?.id,
                hasAccess = accessToAnswer
            )
        } else if (answer?.answerType == AnswerType.STEP_BY_STEP && answer.stepByStepAnswer != null) {
            return QnaState.Success(
                questionUuid = answers.uuid,
                question = questionItem,
                answer = StepByStepItem(
                    content = answer.stepByStepAnswer!!,
                    steps = answer.stepByStepAnswer!!.stepsCount,
                    analyticsMetadata = analyticsMetadata,
                    aiPowered = answer.isAutomatedAnswer,
                    minimumToShowVotesInAnswer = chatConfig.minimumToShowVotesInAnswer,
                    reviews = answer.reviews,
                    timestamp = ids.second,
                    conversationId = chatConversationId,
                    showAvatar = customization.asOneItem
                ),
                feedbackGivenItem = buildFeedbackItem(answer, ids.third),
                answerActionsItem = buildMtcFeedbackItem(answer, ids.third, answers),
                feedbackGivenIsLike = getUserReviewLike(answer),
                organicUrl = organicVideoUrl,
                legacyId = answers.legacyId?.toString(),
                answerLegacyId = answer.legacyId?.toString() ?: answer.uuid,
                subjectId = answers.subject?.id,
                hasAccess = accessToAnswer
            )
        } else if (answer?.answerType == AnswerType.AE_TEXT) {
            // Missing content is an Error only for a user with access. Without access, the branch
            // builds a Success with empty content, which handleRepoResult then reduces to a
            // preview.
            return if (answer.answerContent == null && accessToAnswer) {
                QnaState.Error(
                    questionUuid = answers.uuid,
                    exception = UnsupportedOperationException(
                        "Content is null $answer"
                    )
                )
            } else {
                QnaState.Success(
                    questionUuid = answers.uuid,
                    question = questionItem,
                    answer = ParagraphAnswerItem(
                        content = answer.answerContent.orEmpty(),
                        preview = answer.answerPreview,
                        aiPowered = answer.isAutomatedAnswer,
                        minimumToShowVotesInAnswer = chatConfig.minimumToShowVotesInAnswer,
                        reviews = answer.reviews,
                        analyticsMetadata = analyticsMetadata,
                        timestamp = ids.second,
                        showAvatar = customization.asOneItem,
                        conversationId = chatConversationId
                    ),
                    feedbackGivenItem = buildFeedbackItem(answer, ids.third),
                    answerActionsItem = buildMtcFeedbackItem(answer, ids.third, answers),
                    feedbackGivenIsLike = getUserReviewLike(answer),
                    organicUrl = organicVideoUrl,
                    legacyId = answers.legacyId?.toString(),
                    answerLegacyId = answer.legacyId?.toString() ?: answer.uuid,
                    subjectId = answers.subject?.id,
                    hasAccess = accessToAnswer
                )
            }

        } else if (answer?.answerType == AnswerType.SQNA) {
            // Unlike STEP_BY_STEP, an SQNA answer without step data still returns Success, just
            // with a null answer item.
            return QnaState.Success(
                questionUuid = answers.uuid,
                question = questionItem,
                answer = answer.stepByStepAnswer?.let {
                    StepByStepItem(
                        content = it,
                        showAvatar = customization.asOneItem,
                        steps = it.stepsCount,
                        analyticsMetadata = analyticsMetadata,
                        aiPowered = answer.isAutomatedAnswer,
                        minimumToShowVotesInAnswer = chatConfig.minimumToShowVotesInAnswer,
                        reviews = answer.reviews,
                        timestamp = ids.second,
                        conversationId = chatConversationId
                    )
                },
                feedbackGivenItem = buildFeedbackItem(answer, ids.third),
                answerActionsItem = buildMtcFeedbackItem(answer, ids.third, answers),
                feedbackGivenIsLike = getUserReviewLike(answer),
                organicUrl = organicVideoUrl,
                legacyId = answers.legacyId?.toString(),
                answerLegacyId = answer.legacyId?.toString() ?: answer.uuid,
                subjectId = answers.subject?.id,
                hasAccess = accessToAnswer
            )
        } else if (answer?.answerType == AnswerType.HTML) {
            // The HTML branch always sets aiPowered to false, whatever the answer's automated flag
            // says.
            return QnaState.Success(
                questionUuid = answers.uuid,
                question = questionItem,
                answer = ParagraphAnswerItem(
                    content = answer.answerContent.orEmpty(),
                    preview = answer.answerPreview,
                    aiPowered = false,
                    minimumToShowVotesInAnswer = chatConfig.minimumToShowVotesInAnswer,
                    reviews = answer.reviews,
                    analyticsMetadata = analyticsMetadata,
                    timestamp = ids.second,
                    showAvatar = customization.asOneItem,
                    conversationId = chatConversationId
                ),
                feedbackGivenItem = buildFeedbackItem(answer, ids.third),
                feedbackGivenIsLike = getUserReviewLike(answer),
                answerActionsItem = buildMtcFeedbackItem(answer, ids.third, answers),
                organicUrl = organicVideoUrl,
                legacyId = answers.legacyId?.toString(),
                answerLegacyId = answer.legacyId?.toString() ?: answer.uuid,
                subjectId = answers.subject?.id,
                hasAccess = accessToAnswer
            )
        } else {
            // This branch is reached when no answer was picked, or when a STEP_BY_STEP answer
            // lacks step data.
            return QnaState.Error(
                questionUuid = answers.uuid,
                exception = UnsupportedOperationException(
                    "Unsupported answer type: [${answer?.answerType}"
                )
            )
        }
    }

    /**
     * Builds the review and bookmark actions for an answer; conversationId here is the timestamp
     * id, not a chat conversation string.
     */
    private suspend fun buildMtcFeedbackItem(
        answer: QNAAnswerModel,
        conversationId: Long,
        answers: QuestionAndAnswers
    ): AnswerActionsItem {
        val questionCreatedDate = answers.questionCreatedDate
        val legacyId = answers.legacyId
        // A review source question is attached only when both the creation date and the legacy id
        // are present; with either missing, it is null.
        val userReviewSourceQuestion = if (questionCreatedDate != null && legacyId != null) {
            UserReviewSourceQuestion(
                createdAt = questionCreatedDate,
                legacyQuestionId = legacyId,
                questionUuid = answers.uuid
            )
        } else {
            null
        }

        // The item id prefers the answer's legacy id as a string and falls back to its uuid. This
        // matches the answerLegacyId rule in the Success states.
        return AnswerActionsItem(
            itemId = answer.legacyId?.toString() ?: answer.uuid,
            reasons = feedbackUseCase.getReviewReasons(true),
            reviews = answer.reviews,
            entityType = ReviewEntityType.ANSWER,
            reviewSourceQuestion = userReviewSourceQuestion,
            bookmarkData = BookmarkActionData(
                isBookmarked = !answers.questionTagUuid.isNullOrEmpty(),
                uuid = answers.uuid,
                tagUuid = answers.questionTagUuid
            ).takeIf { chatPreferences.isMtcVariant() },
            timestamp = conversationId
        )
    }

    /**
     * The tracker always has three stages, with Sent first and Answered last; only the middle
     * stage varies. first marks the current stage and need not be one of the three.
     */
    private fun buildStatusItem(
        chatQuestionUuid: String,
        chatConversationId: String?,
        first: AnswerStepStatus,
        second: AnswerStepStatus,
        titleResId: Int,
        needMoreInfoData: NeedMoreInfoData?
    ): QuestionStatusItem {
        return QuestionStatusItem(
            questionUuid = chatQuestionUuid,
            statusList = arrayListOf(AnswerStepStatus.Sent, second, AnswerStepStatus.Answered),
            currentStatus = first,
            needMoreInfoData = needMoreInfoData,
            title = context.getString(titleResId),
            conversationId = chatConversationId
        )
    }

    fun buildQuestionStateItem(
        status: QuestionState?,
        chatQuestionUuid: String,
        needMoreInfoData: NeedMoreInfoData?,
        conversationId: String?
    ): QuestionStatusItem {
        // Each state sets the current stage and the middle stage. Only NeedMoreInfo passes its
        // need-more-info data through, and only UnansweredAndClosed uses the closed title.
        return when (status) {
            // The answered state can reach this method when the answers list is empty. In that
            // case the tracker shows Answered as the current stage, with Working in the middle.
            QuestionState.Answered -> buildStatusItem(
                chatQuestionUuid, conversationId, AnswerStepStatus.Answered, AnswerStepStatus.Working,
                R.string.cht_our_experts_on_it, null
            )

            QuestionState.NewlyPosted -> buildStatusItem(
                chatQuestionUuid, conversationId, AnswerStepStatus.Sent, AnswerStepStatus.Working,
                R.string.cht_our_experts_on_it, null
            )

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

    /**
     * Returns a fixed-order list with nulls in place of absent items, so callers must skip or
     * filter the nulls.
     */
    fun buildNotificationItems(
        qnaResult: QnaState.Success, conversationId: String?
    ): ArrayList<ChatListItem?> {
        val questionItem = qnaResult.question
        // Both the disclaimer and the honor code take a timestamp one below the question's; for
        // example, a question at 1000 gives 999.
        val timeNow = questionItem.timestamp - 1L
        val qnaAnswer = qnaResult.answer
        val sharedPreferences = legalUseCase.sharedPreferences
        // The honor code shows only after a purchase flag is set and before it has been marked
        // viewed, with a missing key counting as not viewed. It also needs an answer item and a
        // user outside the MTC variant.
        val isNewPurchase =
            sharedPreferences.getBoolean("key_new_purchase_success", false) &&
                sharedPreferences.getBoolean("honor_code_viewed_state", true) &&
                qnaAnswer != null && !chatPreferences.isMtcVariant()

        if (isNewPurchase) {
            // Writing false makes later calls skip the honor code, while this call still includes
            // it. The edit helper applies the change without waiting for it to reach disk.
            sharedPreferences.edit { putBoolean("honor_code_viewed_state", false) }
        }
        val honorCodeNotification = AssistantTextItem(
            markedLinkTextId = R.string.cht_honor_code, analyticComponentName = "honor code notification",
            timestamp = timeNow, conversationId = conversationId
        )
        // The disclaimer is always built; it is marked AI-powered only when the answer item says
        // so, and it counts as not AI when there is no answer.
        val avatar = legalUseCase.buildDisclaimerNotification(
            timeNow, qnaAnswer?.aiPowered ?: false
        )
        // The order is question, disclaimer, honor code, not-answered text, status tracker, answer
        // and answer actions.
        return arrayListOf(
            questionItem,
            avatar,
            honorCodeNotification.takeIf { isNewPurchase },
            qnaResult.notAnsweredItem,
            qnaResult.statusItem,
            qnaAnswer,
            qnaResult.answerActionsItem,
        )
    }

    /**
     * Fetches the whole question only to read its legacy id, passing false as the repository's
     * second argument. Any caught failure is logged and yields null.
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
