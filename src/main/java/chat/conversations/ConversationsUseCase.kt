/*
 * Turns conversation messages from a repository into the chat's list of stream items, and sends
 * the requests that create, load or continue a conversation. The load and send methods first close
 * any pending analytics timing, start a new one, and then call the repository. buildMessages maps
 * each message type to items and maps expert solutions in parallel async jobs in the view-model
 * scope. It waits for those jobs and appends their notifications after the items it built
 * directly. If a message is still streaming, its flow is returned with the items; otherwise a
 * next-actions item is built from the backend actions.
 */
package chat.conversations

import android.content.Context

import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import com.pelnenix.feature.chat.impl.data.conversation.FlashcardsData
import com.pelnenix.feature.chat.impl.data.conversation.MultipleChoiceData
import com.pelnenix.feature.chat.impl.data.conversation.StepByStepData
import com.pelnenix.feature.chat.impl.data.pusher.model.ConversationActionType
import com.pelnenix.feature.search.api.data.models.SimilarContent
import com.pelnenix.qna.api.PaqSubjectsRepository
import com.pelnenix.qna.api.models.AnswerStep
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.ExplanationContent
import com.pelnenix.qna.api.models.HtmlContent
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.StepByStepAnswer
import com.pelnenix.uicomponents.paqProgressIndicator.AnswerStepStatus
import com.pelnenix.utils.getQuantityOrZeroString
import com.pelnenix.utils.isHTML

import app.chat.ui.StreamItem
import chat.items.AnswerActionsItem
import chat.items.AssistantTextItem
import chat.items.FlashcardsItem
import chat.items.MTCTextAnswerItem
import chat.items.MultipleChoiceItem
import chat.items.NextActionsItem
import chat.items.QnaQuestionItem
import chat.items.QuestionStatusItem
import chat.items.SelmeVia
import chat.items.SimilarQueryData
import chat.items.AlsaLorItem
import chat.items.StepByStepItem
import chat.items.SubjectConfirmationItem
import chat.items.UserResponseHtmlItem
import chat.items.UserResponseItem

import chat.qna.ChatQnaCustomization
import chat.qna.QnaState
import chat.qna.QnaUseCase
import chat.qna.PrefetchQnaDataCoroutine

import chat.similar.SimilarType
import chat.similar.SimilarQuestionsUseCase

import user.restrictions.Restriction

import search.result.ContentType

import chat.adapter.ChatAuthor

import chat.state.SuggestedAction

import chat.core.ChatScreenState

import dagger.hilt.android.ViewModelLifecycle

import chat.usecase.paq.SubjectIconsMapper

import app.chat.conversation.ConversationInteraction
import app.chat.conversation.ConversationRepository
import app.chat.conversation.ConversationResult
import app.chat.conversation.ConversationState
import app.chat.conversation.SimilarViewRequest

import search.di.ViewModelScope

import chat.analytics.ChatAnalyticsTracker
import chat.analytics.ChatEvent
import chat.analytics.QuestionAnalyticsMetadata

import quiz.MultipleChoiceQuestion

import chat.pusher2.ConversationAction

import chat2.ChatDisclaimerNotifier

import chat.flashcards2.FlashcardsUseCase

import timber.log.Timber

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.UUID

/**
 * Holds the per-screen conversation logic. The conversation id is read from the repository's
 * session id on each call, so every item built here carries the id that is current at build time,
 * or null before a session exists.
 */
class ConversationsUseCase @Inject constructor(
    val conversationRepository: ConversationRepository,
    private val flashcardsUseCase: FlashcardsUseCase,
    private val legalUseCase: ChatDisclaimerNotifier,
    private val useCaseScope: ViewModelScope,
    val qnaUseCase: QnaUseCase,
    private val subjectsRepo: PaqSubjectsRepository,
    private val similarUseCase: SimilarQuestionsUseCase,
    private val chatConfig: ChatFeatureConfig,
    val chatParams: ChatParams,
    private val chatFeaturePreferences: ChatScreenState,
    val analyticsHandler: ChatAnalyticsTracker,
    private val subjectIconsMapper: SubjectIconsMapper,
    viewModelLifecycle: ViewModelLifecycle,
    private val context: Context,
) {
    /**
     * Question ids whose expert solution should not be mapped again; solution messages whose id is
     * in this set are skipped in buildMessages. It lives as long as the view model and is emptied
     * when the view model is cleared.
     */
    private val seenQuestionUuids = mutableSetOf<String>()
    /**
     * Last known conversation state, set from outside. In the code shown it is only read to decide
     * whether a user message is the first message of the conversation; while it is null no message
     * counts as first.
     */
    var streamState: ConversationState? = null

    /**
     * Both listeners run when the view model is cleared, so state kept in this use case does not
     * outlive the screen.
     */
    init {
        viewModelLifecycle.addOnClearedListener { seenQuestionUuids.clear() }
        viewModelLifecycle.addOnClearedListener(ClearCacheCallback(this))
    }

    /**
     * Ends any pending timing with a null result, starts a "question" timing, and clears the
     * repository cache before loading. Clearing first means the history returned for this id is
     * not mixed with data cached for an earlier conversation.
     */
    suspend fun loadQuestionById(questionId: String): ConversationResult {
        analyticsHandler.finishTiming(null)
        analyticsHandler.pendingTiming = ChatEvent.ChatRequestStarted("question")
        conversationRepository.clearCache()
        return conversationRepository.loadHistory(questionId)
    }

    /**
     * Picks one of three requests. With no conversation yet and a typed question in the chat
     * params, it creates a conversation and also passes questionId. With no conversation and no
     * typed question but a questionId, it loads that question's history. In every other case,
     * including when both are null, it submits an interaction to the existing conversation.
     */
    internal suspend fun loadQuestionContent(
        questionId: String? = null,
        similarViewRequest: SimilarViewRequest? = null,
    ): ConversationResult {
        val questionInput = chatParams.userQuestionData?.question
        return when {
            // The typed question takes priority: if both it and questionId are present and no
            // conversation exists, a conversation is created rather than history being loaded.
            getConversationId() == null && questionInput != null -> {
                analyticsHandler.finishTiming(null)
                analyticsHandler.pendingTiming = ChatEvent.ChatRequestStarted("question")
                conversationRepository.createConversation(questionInput, questionId)
            }
            (getConversationId() == null && questionId != null) -> {
                loadQuestionById(questionId)
            }
            else -> {
                // The timing label tells the two submit cases apart: "questionViewContent" when a
                // similar-view request is attached, and "question" otherwise.
                analyticsHandler.finishTiming(null)
                analyticsHandler.pendingTiming = ChatEvent.ChatRequestStarted(
                    if (similarViewRequest != null) "questionViewContent" else "question"
                )
                // In this branch questionId is sent as the prefix text of the interaction, not as
                // a question id.
                conversationRepository.submitInteraction(
                    prefixText = questionId,
                    callback = similarViewRequest
                )
            }
        }
    }

    /**
     * Builds the items in message order. Expert-solution messages become async jobs that are
     * awaited before the method returns, so the call suspends until every job ends. If any message
     * carries a live data flow, the result holds the first such flow and no next-actions item.
     * Otherwise the next-actions item is built from actions. isNewQuestion sets clearPrevious and
     * also makes the next actions a single "start new chat".
     */
    internal suspend fun buildMessages(
        messages: List<ConversationMessage>,
        actions: List<ConversationAction>,
        isNewQuestion: Boolean,
    ): ConversationItemsResult {
        val builtItems = mutableListOf<StreamItem>()
        val qnaAsyncs = mutableListOf<Deferred<QnaState>>()
        val streamingFlows = mutableListOf<Flow<StreamItem>>()

        messages.forEach { message ->
            when (message) {
                is ConversationMessage.UserMessage -> {
                    // A safe call chain is used here, so a null streamState gives null, which is
                    // never equal to 0, and the message is then treated as not first.
                    val isFirstMessage = streamState?.messages?.indexOf(message) == 0
                    val renewed = message.timestamp
                    // Plain text always gives a plain user bubble. HTML content gives an HTML
                    // bubble only when the message is not first and has no prefix text. Otherwise
                    // it gives a question item titled by the prefix. For example, HTML as the
                    // first message, or HTML with a prefix, renders as a question card.
                    val item = if (!message.content.isHTML()) {
                        UserResponseItem(
                            text = message.content,
                            messageId = message.messageId,
                            timestamp = message.timestamp,
                        )
                    } else if (!isFirstMessage && message.prefixText == null) {
                        UserResponseHtmlItem(
                            html = message.content,
                            messageId = message.messageId,
                            timestamp = message.timestamp,
                        )
                    } else {
                        QnaQuestionItem(
                            content = message.content,
                            timestamp = renewed,
                            messageId = message.messageId,
                            conversationId = getConversationId(),
                            itemTitle = message.prefixText,
                        )
                    }
                    builtItems.add(item)
                }
                is ConversationMessage.Text -> {
                    // Timestamp item
                    addTimestampItem(message.timestamp - 1, builtItems)

                    // Markdown is enabled for text answers. Code blocks below reuse this item type
                    // with markdown turned off.
                    val answerItem = MTCTextAnswerItem(
                        content = message.content,
                        hasMarkdown = true,
                        messageId = message.messageId,
                        timestamp = message.timestamp,
                    )
                    builtItems.add(answerItem)

                    val messageDataFlow = message.dataFlow
                    // Feedback actions are shown only for a finished answer: one with no live data
                    // flow that is not a system message. A streaming answer gets no actions here.
                    val shouldAddActions = messageDataFlow == null && !message.isSystemMessage
                    if (shouldAddActions) {
                        val messageId = message.messageId
                        // The actions item takes the answer timestamp plus one. For an answer at
                        // 1000, the disclaimer is at 999, the answer at 1000 and the actions at
                        // 1001. Its message id is the answer id with a "feedbacks_" prefix, so it
                        // does not clash with the answer's own id.
                        val actionsItem = AnswerActionsItem(
                            itemId = messageId,
                            analyticsMetadata = QuestionAnalyticsMetadata(titleOfAnswerComponent = "user text"),
                            timestamp = answerItem.timestamp + 1,
                            entityType = if (message.isHwhFeedback == true) ReviewEntityType.ANSWER else ReviewEntityType.MESSAGE,
                            messageId = "feedbacks_$messageId",
                        )
                        builtItems.add(actionsItem)
                    }

                    // The streaming wrapper gets the answer item already added above, so later
                    // chunks update an item the list already holds.
                    messageDataFlow?.let { textFlow ->
                        streamingFlows += TextMessageFlow(textFlow, answerItem)
                    }
                }
                is ConversationMessage.PelnenixSolution -> {
                    val questionId = message.questionId
                    // A solution whose question id is already in the seen set adds no items at
                    // all, not even the status item.
                    if (seenQuestionUuids.contains(questionId).not()) {
                        val prefixText = message.prefixText
                        val state = message.newlyAnswered
                        val context = this.context
                        // A newly answered question first gets a status item set to Answered, one
                        // millisecond before the solution. Its title falls back to the "expert
                        // answered" string when there is no prefix.
                        if (state) {
                            val conversationId = getConversationId()
                            builtItems.add(
                                QuestionStatusItem(
                                    questionUuid = questionId,
                                    conversationId = conversationId,
                                    statusList = AnswerStepStatus.defaultItems(),
                                    currentStatus = AnswerStepStatus.Answered,
                                    title = prefixText
                                        ?: context.getString(R.string.cht_expert_answer_your_question),
                                    timestamp = message.timestamp - 1,
                                    messageId = message.messageId
                                )
                            )
                        }
                        // When newly answered, the title and avatar are null and the status item
                        // is not allowed, because the status item above already fills that role.
                        // Otherwise the prefix is used as the title, falling back to the
                        // archive-solution string, and the assistant is the author.
                        val correctedPrefix = if (state) null else prefixText
                            ?: context.getString(R.string.cht_found_archive_solution_title)
                        val prefixIsConfident = !state
                        val correctedAuthor = if (state) null else ChatAuthor.ASSISTANT
                        val correctedHeader = ChatQnaCustomization(
                            questionTitle = correctedPrefix,
                            asOneItem = true,
                            allowStatusItem = prefixIsConfident,
                            questionAvatar = correctedAuthor,
                            matchPercentage = message.matchPercentage,
                        )
                        // Started in the view-model scope so that solutions map in parallel with
                        // one another. Nothing is awaited until collectIntegrityItems, after the
                        // loop.
                        val itemsAsync = useCaseScope.async {
                            MapPelnenixSolutionDeferredLambda(this@ConversationsUseCase, message, correctedHeader)()
                        }
                        qnaAsyncs.add(itemsAsync)
                    }
                }
                is ConversationMessage.StepByStep -> {
                    // Timestamp item
                    val messageTimestampMillis = message.timestamp
                    // Disclaimer at one millisecond before the step-by-step answer, which keeps
                    // the original timestamp.
                    addTimestampItem(message.timestamp - 1, builtItems)

                    val stepByStepItem = mapStepByStepMessage(
                        stepByStepData = message.data,
                        uuid = message.messageId,
                        timestamp = messageTimestampMillis,
                    )
                    builtItems.add(stepByStepItem)

                    val messageDataFlow = message.dataFlow
                    // As with text answers, the feedback actions reuse the step item's analytics
                    // metadata and sit one millisecond after it. They are added only when the
                    // answer is not streaming. This id uses the "feedback_" prefix.
                    if (messageDataFlow == null) {
                        val uuid = message.messageId
                        builtItems.add(
                            AnswerActionsItem(
                                itemId = uuid,
                                analyticsMetadata = stepByStepItem.analyticsMetadata,
                                timestamp = stepByStepItem.timestamp + 1,
                                entityType = if (message.isHwhFeedback == true) ReviewEntityType.ANSWER else ReviewEntityType.MESSAGE,
                                messageId = "feedback_$uuid"
                            )
                        )
                    }

                    if (messageDataFlow != null) {
                        // For a streaming step-by-step answer, the flow gets the built item, this
                        // use case, the message and its timestamp, so it can rebuild the item as
                        // data arrives.
                        streamingFlows += StepByStepMessageFlow(messageDataFlow, stepByStepItem, this, message, messageTimestampMillis)
                    }
                }
                is ConversationMessage.Flashcards -> {
                    mapFlashcardsMessage(message, builtItems, streamingFlows)
                }
                is ConversationMessage.PracticeQuestion -> {
                    // Timestamp item
                    val timestampMillis = message.timestamp
                    addTimestampItem(timestampMillis - 1, builtItems)

                    // Actual data
                    val practiceItem = MultipleChoiceItem(
                        mapMultipleChoice(message.data),
                        null,
                        getConversationId(),
                        "",
                        message.messageId,
                        timestampMillis,
                    )
                    builtItems.add(practiceItem)

                    val messageDataFlow = message.dataFlow
                    if (messageDataFlow == null) {
                        val uuid = message.messageId
                        // Feedback actions for a finished practice question use the "actions_"
                        // prefix on the message id and sit one millisecond after the question.
                        val actions = AnswerActionsItem(
                            itemId = uuid,
                            analyticsMetadata = QuestionAnalyticsMetadata(titleOfAnswerComponent = "component practice multiple choice question"),
                            timestamp = practiceItem.timestamp + 1,
                            entityType = if (message.isHwhFeedback == true) ReviewEntityType.ANSWER else ReviewEntityType.MESSAGE,
                            messageId = "actions_$uuid"
                        )
                        builtItems.add(actions)
                    }
                    messageDataFlow?.let {
                        streamingFlows += PracticeQuestionFlow(it, practiceItem, this)
                    }
                }
                is ConversationMessage.CodeBlock -> {
                    // The code block is turned into HTML and shown with markdown off, so the HTML
                    // is not parsed a second time as markdown.
                    val codeBlock = message.data
                    val answerContent = codeBlock.getHtmlContent()
                    val answerId = message.messageId
                    val item = MTCTextAnswerItem(
                        content = answerContent,
                        hasMarkdown = false,
                        messageId = answerId,
                        timestamp = message.timestamp,
                    )
                    builtItems.add(item)
                }
                is ConversationMessage.SubjectConfirmation -> {
                    // Only subject groups count. An option is a subject group when its subject id
                    // is one of these group ids.
                    val enabledSubjects = subjectsRepo.getSubjectsList().filter {
                        it.isSubjectGroup
                    }.map { it.id }

                    // Each option becomes a subject and is marked as a group when its id is in the
                    // list above. isBelowThreshold is always false here.
                    message.data.options
                        .map { option ->
                            subjectIconsMapper.createSubject(
                                subjectId = option.subjectId,
                                subjectName = option.subjectName,
                                isSubjectGroup = option.subjectId in enabledSubjects,
                                groupId = option.groupId,
                                isBelowThreshold = false,
                            )
                        }.let { subjects ->
                            val confirmation = SubjectConfirmationItem(
                                text = message.data.confirmationText,
                                options = subjects,
                                subjectSelected = false,
                                messageId = UUID.randomUUID().toString(),
                                timestamp = System.currentTimeMillis(),
                            )
                            builtItems.add(confirmation)
                        }
                }
                is ConversationMessage.UnsupportedMessage -> {
                    Timber.tag("chat").d("ConversationUseCase Unsupported message. content: [${message.content}, type: [${message.type}]")
                    // The client cannot show this message type, so it shows a localized notice
                    // with an update-app action in place of the content.
                    val text = context.getString(R.string.cht_update_to_view_message)
                    val updateApp = SuggestedAction.UpdateApp
                    val chatText = AssistantTextItem(
                        text = text,
                        actions = listOf(updateApp),
                        messageId = message.messageId,
                        timestamp = message.timestamp,
                        conversationId = getConversationId(),
                    )
                    builtItems.add(chatText)
                }
                is ConversationMessage.PlainText -> {
                    builtItems.add(
                        AssistantTextItem(
                            text = message.content,
                            timestamp = message.timestamp,
                            messageId = message.messageId,
                        )
                    )
                }
                is ConversationMessage.SimilarQuestions -> {
                    // Actual data
                    val pusherSimilarContents = message.data.content
                    // Entries with neither a questionId nor a questionUUID are dropped, and
                    // questionId is preferred when both exist.
                    val shortData = pusherSimilarContents
                        .mapNotNull { answer ->
                            SimilarContent(
                                questionDisplay = null,
                                question = answer.question,
                                questionId = answer.questionId ?: answer.questionUUID ?: return@mapNotNull null,
                                questionHighlight = answer.questionHighlight,
                                answerFormats = answer.answerFormats,
                                questionStatus = answer.questionStatus,
                                matchPercentage = answer.score?.let { if (it.toDouble() >= 0.8) (it * 100).toInt() else null },
                                contentType = ContentType.QNA,
                                positiveCount = answer.ratingCountPositive,
                            )
                        }
                    val similarItems = similarUseCase.alsaLorMapper.toCardItems(shortData)
                    // This counts only the entries kept above, so the title matches the cards shown.
                    val resultsCount = shortData.size
                    val similarQuestionsType = SimilarType.MTC
                    // The count is passed twice, once to pick the plural form and once as its
                    // format argument. With no context the title is an empty string.
                    val resultsTitle = similarUseCase.context?.getQuantityOrZeroString(
                        similarQuestionsType.pluralString,
                        similarQuestionsType.zeroString,
                        resultsCount,
                        resultsCount,
                    ) ?: ""
                    val response = AlsaLorItem(
                        similarItems,
                        resultsTitle,
                        2,
                        SimilarQueryData("", 0),
                        false,
                        similarQuestionsType,
                        true,
                        messageId = message.messageId,
                        timestamp = message.timestamp,
                    )
                    builtItems.add(response)
                }
                is ConversationMessage.ExpertAnswering -> {
                    val questionId = message.questionId
                    val timestampMLS = message.timestamp
                    // The honor-code notice takes the timestamp minus one and the status item
                    // keeps the message timestamp, so the notice carries the earlier time.
                    val timestamp = timestampMLS - 1
                    // Prefetch is fire-and-forget on IO in the view-model scope (the one QnaUseCase
                    // uses too). It is not awaited, so the items below are built before it ends.
                    useCaseScope.launch(Dispatchers.IO) {
                        PrefetchQnaDataCoroutine(this, qnaUseCase, questionId).run()
                    }
                    // Also launched without being awaited, on the scope's default dispatcher. It
                    // gets this use case, so the items returned below do not reflect its work.
                    useCaseScope.launch {
                        MapExpertAnsweringLambda(this@ConversationsUseCase)()
                    }

                    // Honor code warning
                    val honorCodeText = AssistantTextItem(
                        markedLinkTextId = R.string.cht_mtc_honor_code,
                        analyticComponentName = "honor code notification",
                        questionUuid = questionId,
                        timestamp = timestamp,
                        conversationId = getConversationId(),
                    )
                    builtItems.add(honorCodeText)

                    // The status list runs Sent, Working, Answered, and the current step is fixed
                    // at Working while an expert is answering.
                    val steps = arrayOf(AnswerStepStatus.Sent, AnswerStepStatus.Working, AnswerStepStatus.Answered)
                    val currentStatus = AnswerStepStatus.Working
                    val expertAnswering = with(message) {
                        QuestionStatusItem(
                            questionUuid = questionId,
                            conversationId = getConversationId(),
                            statusList = steps.toList(),
                            currentStatus = currentStatus,
                            title = prefixText ?: context.getString(R.string.cht_mtc_our_experts_on_it),
                            timestamp = timestampMLS,
                            messageId = messageId
                        )
                    }
                    builtItems.add(expertAnswering)
                }
                is ConversationMessage.ExpertRequiresInfo -> {
                    val questionId = message.questionId
                    // Show action items only if suffix message is available
                    val editQuestionAction = listOf(SuggestedAction.EditQuestion(questionId = questionId))
                    // A null, empty or blank suffix counts as missing.
                    val suffixExists = !message.suffixText.isNullOrBlank()

                    // The edit-question action appears on exactly one bubble. With a suffix it
                    // goes on the suffix bubble, one millisecond later, and the prefix bubble has
                    // none. Without a suffix it goes on the prefix bubble. If there is no prefix
                    // and no suffix, nothing is added.
                    message.prefixText?.let { prefixText ->
                        val actions = editQuestionAction.takeIf { suffixExists.not() }
                        builtItems.add(
                            AssistantTextItem(
                                text = prefixText,
                                actions = actions,
                                timestamp = message.timestamp,
                                conversationId = getConversationId(),
                            )
                        )
                    }

                    // Suffix message for Action items
                    if (suffixExists) {
                        val action = message.suffixText
                        builtItems.add(
                            AssistantTextItem(
                                text = action,
                                actions = editQuestionAction,
                                timestamp = message.timestamp + 1,
                                conversationId = getConversationId(),
                            )
                        )
                    }
                }
            }
        }

        // Expert-solution notifications are appended after all the items built in the loop,
        // whatever the solution message's place in the list.
        val qnaNotifications = ArrayList<StreamItem>()
        val restrictions = ArrayList<Restriction.ExamRestriction>()
        collectIntegrityItems(qnaAsyncs, qnaNotifications, restrictions)
        builtItems.addAll(qnaNotifications)
        // Only the first streaming flow, in message order, is returned, and its presence decides
        // which kind of result is built.
        val streamFlow = streamingFlows.firstOrNull()

        val result = if (streamFlow == null) {
            createNonStreamingContentResult(actions, builtItems, restrictions, isNewQuestion, messages)
        } else {
            // A streaming result carries no next-actions item.
            ConversationItemsResult(
                newItems = builtItems,
                streamFlow = streamFlow,
                qnaRestrictions = restrictions,
                clearPrevious = isNewQuestion,
            )
        }
        return result
    }

    /**
     * The disclaimer builder may return null, and in that case no item is added.
     */
    private fun addTimestampItem(timestamp: Long, builtItems: MutableList<StreamItem>) {
        // Timestamp item
        legalUseCase.buildDisclaimerNotification(
            timestamp = timestamp,
            shouldShow = true,
        )?.let(builtItems::add)
    }

    /**
     * Builds the suggestion row shown after a finished reply. It returns null when the backend
     * sends no actions, or when every action it sends maps to nothing.
     */
    private suspend fun createActionsItem(
        endChat: Boolean,
        backEndActions: List<ConversationAction>?,
        initialItems: List<StreamItem>,
        messages: List<ConversationMessage>
    ): NextActionsItem? {
        // Ending the chat overrides the backend actions: the only suggestion is to start a new
        // chat, with a fixed title.
        if (endChat) {
            return NextActionsItem(
                actions = listOf(SuggestedAction.StartNewChat),
                title = context.getString(R.string.cht_what_to_do_next),
                timestamp = System.currentTimeMillis(),
                conversationId = getConversationId(),
            )
        }
        // Two action types map to null and are dropped, and both similar-question review types map
        // to the same suggestion. A similar-question action keeps the id of its source message.
        val actionsList = backEndActions?.mapNotNull { actionFromBackend ->
            when (actionFromBackend.type) {
                ConversationActionType.MULTIPLE_CHOICE_QUESTION -> SuggestedAction.PracticeQuestion
                ConversationActionType.ANOTHER_MULTIPLE_CHOICE_QUESTION -> SuggestedAction.AnotherPractice
                ConversationActionType.FLASHCARDS -> SuggestedAction.CreateFlashcards
                ConversationActionType.ADD_THREE_MORE_FLASHCARDS -> SuggestedAction.ThreeMoreFlashcards
                ConversationActionType.ADD_SIX_MORE_FLASHCARDS -> null
                ConversationActionType.SEND_TO_EXPERT -> SuggestedAction.AskExpert
                ConversationActionType.EXAMPLE -> SuggestedAction.Example
                ConversationActionType.VIEW_SOLUTION -> SuggestedAction.ViewSolution
                ConversationActionType.REVIEW_SIMILAR_QUESTION -> SuggestedAction.SeeRelatedQuestions
                ConversationActionType.SIMILAR_QUESTIONS -> SuggestedAction.SeeRelatedQuestions
                ConversationActionType.EDIT_QUESTION -> null
                ConversationActionType.SIMILAR_QUESTION -> SuggestedAction.TrySimilarQuestion(messageId = actionFromBackend.sourceMessageId)
            }
        }?.takeIf {
            it.isNotEmpty()
        }

        if (actionsList == null) {
            return null
        }
        val finalSuggestedActions = actionsList.toMutableList()

        // The counter data is fetched only when an ask-expert suggestion is present. If the
        // repository returns null, the item carries no counter.
        val askExpertIndex = finalSuggestedActions.indexOf(SuggestedAction.AskExpert)
        val selmeVia = if (askExpertIndex != -1) {
            val apqResponse = qnaUseCase.selmeViaRepository.getSelmeViaData(false)
            apqResponse?.let {
                SelmeVia(
                    selmeViaText = it.getQuestionLeftText(context),
                    selmeVia = it.questionLeft,
                    maxQuestions = it.limit
                )
            }
        } else {
            null
        }

        // Start-new-chat is added when three-more-flashcards is offered, or when flashcards are
        // already shown without that offer. Each rule here appends on its own, so the action can
        // appear more than once in the list.
        if (finalSuggestedActions.indexOf(SuggestedAction.ThreeMoreFlashcards) == -1) {
            if (initialItems.any { it is FlashcardsItem }) {
                finalSuggestedActions.add(SuggestedAction.StartNewChat)
            }
        } else {
            finalSuggestedActions.add(SuggestedAction.StartNewChat)
        }

        val containsTrySimilarQuestionAction = finalSuggestedActions.any { it is SuggestedAction.TrySimilarQuestion }

        // Any expert-answering message in the batch, or a try-similar suggestion, also adds
        // start-new-chat.
        val containsExpertQuestions = messages.any { it is ConversationMessage.ExpertAnswering }
        if (containsExpertQuestions || containsTrySimilarQuestionAction) {
            finalSuggestedActions.add(SuggestedAction.StartNewChat)
        }

        val conversationId = getConversationId()
        return NextActionsItem(
            actions = finalSuggestedActions,
            selmeVia = selmeVia,
            timestamp = System.currentTimeMillis(),
            conversationId = conversationId,
        )
    }

    /**
     * Waits for all solution jobs. Following awaitAll, the first failed job makes this call throw,
     * and no items are collected. Only successful states add notifications, with nulls removed. A
     * success with academic-integrity data also adds an exam restriction.
     */
    private suspend fun collectIntegrityItems(
        qnaAsyncs: List<Deferred<QnaState>>,
        qnaNotifications: ArrayList<StreamItem>,
        restrictions: ArrayList<Restriction.ExamRestriction>
    ) {
        val experts = qnaAsyncs.awaitAll()
        experts.forEach { state ->
            if (state is QnaState.Success) {
                qnaNotifications.addAll(qnaUseCase.buildNotificationItems(state, getConversationId()).filterNotNull())
                state.academicIntegrity?.let {
                    restrictions.add(Restriction.ExamRestriction(it))
                }
            }
        }
    }

    private suspend fun createNonStreamingContentResult(
        actions: List<ConversationAction>,
        builtItems: List<StreamItem>,
        restrictions: List<Restriction.ExamRestriction>,
        isNewQuestion: Boolean,
        messages: List<ConversationMessage>
    ): ConversationItemsResult {
        // isNewQuestion is passed as endChat, so a new question replaces the backend actions with
        // the single start-new-chat suggestion.
        val actionsItem = createActionsItem(
            endChat = isNewQuestion,
            backEndActions = actions,
            initialItems = builtItems,
            messages = messages
        )
        return ConversationItemsResult(
            newItems = builtItems,
            actionsItem = actionsItem,
            qnaRestrictions = restrictions,
            clearPrevious = isNewQuestion
        )
    }

    /**
     * Missing choices or feedbacks become empty lists, while the count and the correct index are
     * copied as they are. For example, a count of 4 with null choices gives 4 with an empty list.
     */
    fun mapMultipleChoice(data: MultipleChoiceData): MultipleChoiceQuestion {
        return MultipleChoiceQuestion(
            choicesCount = data.choicesCount,
            question = data.question,
            choices = data.choices?.map { it.choice } ?: emptyList(),
            correctAnswerIndex = data.correctAnswerIndex,
            feedbacks = data.feedbacks?.map { it.feedback } ?: emptyList()
        )
    }

    /**
     * The timing is labeled with the action's title. The interaction sends the action and its
     * content with the question id; the conversation id, integrity token and rating parameters are
     * not used in building it.
     */
    internal suspend fun sendActionMessage(
        suggestedAction: SuggestedAction,
        questionId: String? = null,
        conversationId: String? = null,
        integrityToken: String? = null,
        rating: Int? = null
    ): ConversationResult {
        analyticsHandler.finishTiming(null)
        analyticsHandler.pendingTiming = ChatEvent.ChatRequestStarted(suggestedAction.title)
        // No text is sent, so the interaction is defined only by the action and the question id.
        return conversationRepository.submitInteraction(
            prefixText = null,
            interaction = with(suggestedAction) {
                ConversationInteraction(
                    action = this,
                    actionContent = content,
                    actionInput = null,
                    questionUuid = questionId,
                    legacyId = null
                )
            }
        )
    }

    /**
     * Adds the disclaimer, then the flashcards item, then feedback actions one millisecond after
     * it, but only when the message is not streaming. The initial mapping refreshes cached state;
     * updates from the stream do not.
     */
    private suspend fun mapFlashcardsMessage(
        message: ConversationMessage.Flashcards,
        builtItems: MutableList<StreamItem>,
        streamingFlows: MutableList<Flow<StreamItem>>,
    ) {
        // Timestamp item
        addTimestampItem(message.timestamp - 1, builtItems)
        // Actual data
        val flashcardsItem = flashcardsUseCase.mapAndCacheData(
            flashcardsData = message.data,
            timestamp = message.timestamp,
            refreshState = true
        )
        builtItems.add(flashcardsItem)

        val shouldAddActions = message.dataFlow == null
        if (shouldAddActions) {
            val messageId = message.messageId
            val actionsItem = AnswerActionsItem(
                itemId = messageId,
                analyticsMetadata = QuestionAnalyticsMetadata(titleOfAnswerComponent = "flashcards"),
                timestamp = flashcardsItem.timestamp + 1,
                entityType = if (message.isHwhFeedback == true) ReviewEntityType.ANSWER else ReviewEntityType.MESSAGE,
                messageId = "feedbacks_$messageId"
            )
            builtItems.add(actionsItem)
        }
        message.dataFlow?.let { streamingFlows += FlashcardsFlow(it, message) }
    }

    /**
     * Each step becomes one answer step holding a single HTML block and an optional explanation. A
     * null correct answer leaves the final answer null, and a null uuid is replaced by a random
     * one, so the item always has an id.
     */
    fun mapStepByStepMessage(
        stepByStepData: StepByStepData,
        uuid: String?,
        timestamp: Long,
    ): StepByStepItem {
        val steps = stepByStepData.steps
        val explanationSteps = mutableListOf<AnswerStep>()
        steps.forEach { step ->
            val content = listOf(
                HtmlContent(step.step)
            )
            val explanation = step.explanation?.let {
                ExplanationContent(it)
            }
            explanationSteps.add(AnswerStep(content, explanation))
        }
        val correctAnswerContent = stepByStepData.correctAnswer?.let {
            listOf(HtmlContent(it))
        }
        val finalAnswer = StepByStepAnswer(
            steps = explanationSteps,
            stepsCount = stepByStepData.stepsCount,
            finalAnswer = correctAnswerContent,
            preview = null
        )
        // The conversation id becomes an empty string before any session exists, while the item
        // itself is given the raw, possibly null, id.
        val analyticsMetadata = QuestionAnalyticsMetadata(
            getConversationId().orEmpty(),
            false,
            null,
            AnswerType.STEP_BY_STEP,
            stepByStepData.stepsCount,
            hasTranscribedText = true,
            titleOfAnswerComponent = "step by step",
        )
        return StepByStepItem(
            content = finalAnswer,
            steps = stepByStepData.stepsCount,
            analyticsMetadata = analyticsMetadata,
            aiPowered = true,
            hasMarkdown = true,
            minimumToShowVotesInAnswer = chatConfig.minimumToShowVotesInAnswer,
            messageId = uuid ?: UUID.randomUUID().toString(),
            timestamp = timestamp,
            showAvatar = true,
            conversationId = getConversationId(),
        )
    }

    /**
     * Read from the repository on every call rather than cached, so it can change between calls.
     */
    fun getConversationId() = conversationRepository.getSessionId()

    /**
     * Maps each flashcards update from the source flow into an item with the message's original
     * timestamp. Updates that map to null are skipped, so the collector only receives items.
     */
    private inner class FlashcardsFlow(
        private val flow: Flow<FlashcardsData>,
        private val message: ConversationMessage.Flashcards,
    ) : Flow<FlashcardsItem> {
        override suspend fun collect(collector: FlowCollector<FlashcardsItem>) {
            flow.collect {
                // Actual data
                val flashcardsItems = flashcardsUseCase.mapAndCacheData(it, message.timestamp, false)
                flashcardsItems?.let {
                    collector.emit(it)
                }
            }
        }
    }
}
