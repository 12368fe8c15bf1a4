/*
 * Turns chat events from the UI into calls on search, QnA, feedback, bookmark and analytics
 * dependencies, and pushes the outcome through ChatStateManager as list items, loader states,
 * bottom-sheet states and one-off actions. The dispatch method is the single entry point: the init
 * block dispatches Init, and every button or sheet built here carries a ChatEvent that comes back
 * through dispatch when tapped. Most flows follow the same order: updateState appends new items
 * and sets the loader, then sendMessage shows items and the sheet. The feedback and
 * similar-question flows call reset between these two steps. Mutable fields shared across calls
 * (sessionId, hasPendingPost, showingSimilar, askExpertSource) decide later branches, such as
 * where an ask-expert tap goes, which analytics source is sent and whether back press asks for
 * confirmation. Restrictions and toolbar state live in two local StateFlows, and the screen state
 * and actions come from ChatStateManager.
 */
package app.chat.usecase

import chat.analytics.ChatEvent as ChatAnalyticsEvent
import chat.analytics.ChatAnalyticsTracker
import chat.analytics.InteractionElement
import android.content.Context
import app.qna.QnaState as AskExpertResult
import app.chat.ui.ChatListItem
import checklist3.AchievementTier
import checklist.ChecklistManagerImpl
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.UserQuestionData
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.qna.api.models.ContentReviewValue
import com.pelnenix.uicomponents.paqProgressIndicator.AnswerStepStatus
import chat.state.ChatIntent
import chat.state.ChatAction
import chat.state.ChatButtonState
import chat.state.ChatEvent
import chat.state.UiState
import chat.state.ChatUiState
import com.pelnenix.math_webview.MathWebViewImageType
import chat.state.ClickAction
import chat.state.RestrictionsState
import chat.state.ToolbarState
import chat.navigation.ChatNavigation
import app.camera.callback.CameraCallbacks
import chat.items.AnswerItem
import chat.items.AssistantTextItem
import chat.items.FeedbackReasonItem
import chat.items.QnaQuestionItem
import chat.items.UserResponseItem
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SQNAImageTypes
import navigation3.Router
import chat.usecase.paq.PostQuestionResult
import chat.core.ChatScreenState
import chat.qna.ChatQnaCustomization
import chat.qna.QnaState
import rateapp.RateAppManager
import rateapp.RateUsDialogSuppressedEvent
import rateapp.RateAppEvent
import user.restrictions.Restriction
import app.search.nav.SearchDestination
import chat.similar.SimilarQuestionsResult
import chat.similar.SimilarType
import app.chat.uistate.ChatStateManager
import app.chat.uistate.LoaderState
import timber.log.Timber
import search.result.SubmitType
import search.result.InputMode
import search.di.SearchDependencies
import search.di.ViewModelScope
import javax.inject.Inject

/**
 * Use case for the UAE chat.
 */
class UaeChatUseCase @Inject constructor(
    val useCaseScope: ViewModelScope,
    val context: Context,
    val params: ChatParams,
    val analyticsHandler: ChatAnalyticsTracker,
    val editorPreferences: CameraCallbacks,
    val chatPreferences: ChatScreenState,
    val useCases: SearchDependencies,
    val chatStateManager: ChatStateManager,
    val chatRateAppManager: RateAppManager,
    val config: ChatFeatureConfig,
    val checklistManager: ChecklistManagerImpl
) : ChatActions {

    /**
     * Stays null until attachTracker is called. Every navigation below goes through a safe call,
     * so navigation events that arrive before that point do nothing.
     */
    var navigator: Router? = null

    // Uuid of the question posted from this chat
    var sessionId: String? = null
    /**
     * Set from userQuestionData.toExpert in handleChatInit and set to true when an ask-expert tap
     * posts directly. Only a successful post clears it. While it is true and sessionId is still
     * null, back press asks for confirmation instead of closing.
     */
    var hasPendingPost = false
    /**
     * Set to true when the chat shows similar questions for the user's own question, and reset at
     * every init. While it is true, an AskExpert tap from a subscriber posts the question directly
     * instead of opening the editor.
     */
    var showingSimilar = false

    /**
     * The screen state kept by ChatStateManager. findQuestionText and getQuestionTextOrEmpty read
     * its current items to find question bubbles.
     */
    val inputsState = chatStateManager.getUiState()
    /**
     * Exposed to the UI as state further below.
     */
    val outputsState = chatStateManager.getEffects()
    /**
     * Exposed to the UI as events further below.
     */
    val actionState = chatStateManager.getEvents()

    /**
     * Holds the restrictions shown with an answer. It is replaced when a QnA or AA answer arrives,
     * filtered on RestrictionResolved and emptied by clearRelatedQuestions.
     */
    val resultsState = MutableStateFlow(RestrictionsState())
    override val resultsFlow = resultsState.asStateFlow()
    /**
     * Starts with the uuid from params. Its initial flag is true while a question loads. It gets
     * the new uuid and initial false on a successful load or post, and a null uuid on a QnA error.
     */
    val errorsState = MutableStateFlow(ToolbarState(questionUuid = this.params.questionUuid))
    override val errorsFlow = errorsState.asStateFlow()
    override val loadingFlow = MutableStateFlow<ChatEvent>(ChatEvent.NoOp).asStateFlow()

    /**
     * Which path led the user to ask an expert; sent along when a question is posted or submitted to an expert.
     */
    var askExpertSource: String? = this.params.userQuestionData?.paqSource
    /**
     * The subject id of the opening question, or null when the chat was opened without question
     * data.
     */
    var questionSubjectId: Int? = this.params.userQuestionData?.subjectId

    /**
     * Runs in the use case scope as soon as the object is built.
     */
    init {
        useCaseScope.launch {
            // Init is awaited before collection starts, because both steps run one after the other
            // in the same coroutine. Bookmark tag updates are therefore only collected after the
            // first load has finished.
            dispatch(ChatEvent.Init)

            useCases.getBookmark().tagUuidFlow.collect(
                StateUpdater(
                    this@UaeChatUseCase
                )
            )
        }
    }

    /**
     * A null button name is sent as an empty string. The optional source is usually the current
     * askExpertSource, read at the moment of the tap.
     */
    fun trackChatEvent(element: InteractionElement, buttonName: String?, source: String? = null) {
        analyticsHandler.trackEvent(
            ChatAnalyticsEvent.BottomSheetButtonClick(getSourceId(), element, buttonName.orEmpty(), source, null)
        )
    }

    /**
     * Sets the loader to idle so the subject sheet does not appear under a spinner, then shows the
     * given items with a sheet whose entries are the subjects.
     */
    suspend fun showSubjectSelection(items: List<ChatListItem>, subjects: List<ChatQuestionSubject>) {
        chatStateManager.updateState(loadingState = LoaderState.Idle)
        chatStateManager.sendMessage(
            itemsToShow = items,
            dialogUiState = ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_actions_subject_selector_title,
                style = ChatUiState.Style.SubjectSelection,
                bottomSheetItems = subjects
            )
        )
    }

    /**
     * The AA variant uses postQuestionV3 with an extra true flag; the other variant uses
     * postQuestionV2, with subjectId before the source. Both results go to
     * handlePostQuestionResult, where the given items are shown on success.
     */
    suspend fun postQuestion(questionData: UserQuestionData, subjectId: Int, items: List<ChatListItem>) {
        val postQuestionUseCase = useCases.getPaq()
        val postQuestionResult =
            if (chatPreferences.isAaVariant()) {
                postQuestionUseCase.postQuestionV3(questionData.question, askExpertSource, true, subjectId)
            } else {
                postQuestionUseCase.postQuestionV2(questionData.question, subjectId, askExpertSource)
            }

        // Refresh is passed as the retry event and an empty list as the items to remove. A failed
        // post therefore offers a retry that reloads the whole chat.
        handlePostQuestionResult(postQuestionResult, ChatEvent.Refresh, emptyList(), items)
    }

    /**
     * Marks the toolbar as loading, then shows the user's question bubble with the initial loader
     * and clears any old restrictions. It then loads the QnA for the uuid and hands the result to
     * handleQNAResult. The bubble is editable only when the config flag is on and the user is
     * subscribed.
     */
    suspend fun initChatWithQuestion(clearQna: Boolean, event: ChatEvent, questionUuid: String) {
        errorsState.update { it.copy(initial = true) }
        val userQuestion = params.userQuestionData
        var question: QnaQuestionItem? = userQuestion?.let {
            QnaQuestionItem(
                content = it.question,
                imageUrl = it.imageUrl,
                allowEdit = config.enableEditRootQuestion &&
                    useCases.getUserRestrictions().get().isSub
            )
        }
        // A chat opened from a similar question does not repeat the user's own question. It also
        // gets no toolbar title, because the title below depends on the bubble.
        if (params.fromSimilar) {
            question = null
        }
        val items = listOfNotNull(question)
        chatStateManager.updateState(uiState = UiState(items = items), loadingState = LoaderState.InitialLoading())
        clearRelatedQuestions()

        val toolbarTitle =
            if (question != null) context.getString(R.string.cht_found_archive_solution_title) else null
        val qnaCustomization = ChatQnaCustomization(questionTitle = toolbarTitle)

        // clearQna is passed through unchanged. Init and Refresh pass true, and so does
        // LoadQuestion.
        val answer = useCases.getQna().initQnaFlow(questionUuid, clearQna, qnaCustomization)

        handleQNAResult(answer, questionUuid, event, question)
    }

    /**
     * Shows the chosen reason as a user bubble and saves the review, taking at least the feedback
     * delay. It then answers with an assistant message and the follow-up sheet. If submitReview
     * throws, await rethrows inside runCatching, and the user bubble is replaced by an error item.
     */
    suspend fun onBottomSheetFeedbackReason(event: ChatEvent.OnFeedbackSubmit) {
        analyticsHandler.trackEvent(ChatAnalyticsEvent.FeedbackReasonClick(getSourceId(), event.reviewReason))

        // A typed comment takes precedence over the reason label. For example, reason "Wrong
        // topic" with comment "needs algebra" shows "needs algebra".
        val userResponse = UserResponseItem(text = event.reviewComment ?: event.reviewReason)
        chatStateManager.updateState(newItems = listOf(userResponse))
        chatStateManager.reset()

        runCatching {
            delayAtLeast(INSPECT_FEEDBACK_DELAY_MS) {
                submitReview(event)
            }

            val responseRes =
                if (event.reviewReasonId == "QUESTION_NOT_MATCH_ID") {
                    R.string.cht_review_not_match_response
                } else {
                    R.string.cht_review_reason_response
                }
            val assistantResponse = AssistantTextItem(text = context.getString(responseRes))
            chatStateManager.updateState(newItems = listOf(assistantResponse))

            // Passing false keeps the ask-expert button in the follow-up sheet, next to the
            // similar-search button.
            val bottomSheetUiState = bottomSheetForNegativeFeedback(false)
            chatStateManager.sendMessage(dialogUiState = bottomSheetUiState, item = assistantResponse)
        }.onFailure {
            chatStateManager.showError(event, listOfNotNull(userResponse))
        }
    }

    /**
     * Saves the review of the rated item, or of the opened question when the event names no item.
     */
    suspend fun submitReview(event: ChatEvent.OnFeedbackSubmit) =
        useCases.getFeedback().saveUserReview(
            event.itemId ?: getSourceId().orEmpty(),
            event.reviewSourceQuestion,
            getSourceId(),
            event.contentReviewValue,
            event.reviewReasonId,
            event.reviewComment,
            entityType = event.entityType
        )

    /**
     * In the path that does not come from the bottom sheet, nothing catches errors. If
     * submitReview throws, the exception leaves dispatch before the analytics and checklist calls
     * run.
     */
    suspend fun onFeedbackSubmit(event: ChatEvent.OnFeedbackSubmit) {
        // Bottom-sheet feedback goes through onBottomSheetFeedbackReason, which submits the review. The
        // checklist is updated even if that submission failed, because runCatching there absorbs
        // the error.
        if (event.fromBottomSheet) {
            onBottomSheetFeedbackReason(event)
            checklistManager.onActionChanged(AchievementTier.RATE_CONTENT, true)
            return
        }

        if (event.contentReviewValue == ContentReviewValue.LIKE) {
            // Launched separately so that the rate-app action does not wait for, or depend on, the
            // review being saved.
            useCaseScope.launch {
                chatStateManager.emitEvent(ChatAction.ShowRateApp(ClickAction.PositiveClick))
            }
        }
        submitReview(event)

        analyticsHandler.trackEvent(
            ChatAnalyticsEvent.FeedbackClick(
                event.contentReviewValue == ContentReviewValue.LIKE,
                event.questionAnalyticsMetadata,
                null
            )
        )
        checklistManager.onActionChanged(AchievementTier.RATE_CONTENT, true)
    }

    /**
     * Tells the state manager that the item was shown and records an item view with the current
     * source id and the entry source from params.
     */
    suspend fun onItemRendered(event: ChatEvent.ItemRendered) {
        chatStateManager.onItemRendered(event.item)

        analyticsHandler.trackItemView(event.item, getSourceId(), params.source)

        if (event.item is AnswerItem) {
            // A rendered answer counts toward the rate-app prompt.
            useCaseScope.launch { chatStateManager.emitEvent(ChatAction.ShowRateApp(ClickAction.AnswerView)) }
        }
    }

    /**
     * Fetches the next page for the same query and similarity type. For example, an item whose
     * queryData.page is 1 asks for page 2. A success appends and shows the new similar-questions
     * item, and Error shows a retry item.
     */
    suspend fun onLoadMoreSimilar(event: ChatEvent.LoadMoreSimilar) {
        analyticsHandler.trackEvent(ChatAnalyticsEvent.LoadMoreClick(null))
        chatStateManager.updateState(loadingState = LoaderState.Loading)

        val queryItem = event.item.queryData
        val uaeExpansionResult =
            useCases.getSimilarQuestions().get(queryItem.query, event.item.type, queryItem.page + 1)

        if (uaeExpansionResult is SimilarQuestionsResult.Success) {
            chatStateManager.updateState(newItems = listOf(uaeExpansionResult.alsaLorItem))
            chatStateManager.sendMessage(item = uaeExpansionResult.alsaLorItem)
        } else if (uaeExpansionResult == SimilarQuestionsResult.Error) {
            chatStateManager.showError(event)
        }
    }

    /**
     * Logs the dislike and restarts the rate-app counters. It then adds a user bubble plus a
     * reasons item built from loadDislikeOptions, and opens the negative-feedback sheet. Finally
     * it records the view of the reasons title.
     */
    suspend fun onNegativeFeedback(action: ChatIntent.FeedbackNegative) {
        analyticsHandler.trackEvent(ChatAnalyticsEvent.FeedbackClick(false, action.analyticsMetadata, null))

        val eventLogger = chatRateAppManager.analytics
        // A negative rating is logged and the rate-app counters restart from zero.
        eventLogger.rioSDK.addListener(RateUsDialogSuppressedEvent(eventLogger))
        chatRateAppManager.rateAppService.reset()

        val userResponse = UserResponseItem(text = context.getString(R.string.cht_negative_feedback_given))
        val feedbackTitle = context.getString(R.string.cht_review_negative_response)
        val feedbackItem = FeedbackReasonItem(text = feedbackTitle, reasonsList = loadDislikeOptions())

        val items: List<ChatListItem> = listOf(userResponse, feedbackItem)
        chatStateManager.updateState(newItems = items)
        chatStateManager.reset()

        val titleRes = R.string.cht_feedback_reasons_title
        val uiState = bottomSheetForNegativeFeedback(false)
        // The list always holds two items, so the sheet is anchored to the reasons item.
        chatStateManager.sendMessage(dialogUiState = uiState, item = items.lastOrNull())

        analyticsHandler.trackEvent(
            ChatAnalyticsEvent.FeedbackReasonView(getSourceId(), context.getString(titleRes))
        )
    }

    /**
     * Shows the user's positive reply with a loader. It waits at least the feedback delay while
     * the continuation runs, then offers the ask-another-question sheet. A failure in that wait
     * replaces the reply with a retry item for the same event.
     */
    suspend fun onPositiveFeedback(action: ChatIntent.FeedbackPositive, event: ChatEvent.OnActionRequest) {
        useCaseScope.launch { chatStateManager.emitEvent(ChatAction.ShowRateApp(ClickAction.PositiveClick)) }
        analyticsHandler.trackEvent(ChatAnalyticsEvent.FeedbackClick(true, action.analyticsMetadata, null))

        val userResponse = UserResponseItem(text = context.getString(R.string.cht_positive_feedback_given))
        chatStateManager.updateState(
            newItems = listOf(userResponse),
            loadingState = LoaderState.Loading
        )
        chatStateManager.reset()
        chatStateManager.sendMessage(item = userResponse)

        runCatching {
            // The continuation's result is discarded. Only its completion, or an exception
            // rethrown from await, matters here.
            delayAtLeast(INSPECT_FEEDBACK_DELAY_MS, PositiveFeedbackContinuation(this, action))

            val nextSteps = ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_positive_flow_ask_question_title,
                button = askAnotherQuestionButton(),
                style = ChatUiState.Style.Vertical
            )
            chatStateManager.sendMessage(dialogUiState = nextSteps)
        }.onFailure {
            chatStateManager.showError(event, listOf(userResponse))
        }
    }

    /**
     * Searches questions similar to the current question text and appends the results. It may then
     * open a what-next sheet. When the request came from a sheet button, a user bubble and loader
     * come first. The fromBottomSheet flag comes from the intent's showUserMessage, or is false
     * when handleAAResult calls this.
     */
    suspend fun onSearchSimilar(
        event: ChatEvent.OnActionRequest,
        fromBottomSheet: Boolean,
        buttonSource: SimilarType
    ) {
        var items: List<ChatListItem> = emptyList()
        if (fromBottomSheet) {
            // The cast holds for calls from dispatch, which come from the SearchSimilar branch.
            // handleAAResult passes false, so its calls never reach this line.
            trackChatEvent(
                InteractionElement.SIMILAR_QUESTIONS,
                (event.actionSuggestion as ChatIntent.SearchSimilar).text
            )

            items = listOf(UserResponseItem(text = context.getString(R.string.cht_review_similar_questions)))
            chatStateManager.updateState(newItems = items, loadingState = LoaderState.Loading)
            chatStateManager.reset()
        }

        val questionText = getQuestionTextOrEmpty()
        // The search takes at least 400 ms, even when the result comes back sooner.
        val result = delayAtLeast(400L, SimilarQuestionsResultContinuation(this, questionText, buttonSource))

        // Only Error shows a retry item, which also removes the user bubble added above. Any other
        // failure result just stops here.
        if (result !is SimilarQuestionsResult.Success) {
            if (result == SimilarQuestionsResult.Error) {
                chatStateManager.showError(event, items)
            }
            return
        }

        chatStateManager.updateState(newItems = listOf(result.alsaLorItem))
        chatStateManager.sendMessage(item = result.alsaLorItem)

        // Results reached through a non-sheet MTC request end here without a follow-up sheet.
        // Sheet requests and the AA path go on to build the sheet.
        if (!fromBottomSheet && buttonSource != SimilarType.AA) {
            return
        }

        // Uses the opening question data, or else wraps the text of the first question bubble in
        // the chat. When neither exists, there is no ask-expert button.
        val userQuestionData = params.userQuestionData ?: findQuestionText()?.let { UserQuestionData(question = it) }
        // No ask-an-expert button once a question was posted from this chat
        val exactSearchButton = userQuestionData
            ?.let { askExpertActionButton(it, false) }
            ?.takeIf { sessionId == null }

        val noMatch = result.alsaLorItem.similarContent.isEmpty()
        // Ask another question is offered only when the search found no similar content.
        val primaryButton = askAnotherQuestionButton().takeIf { noMatch }
        // This is set after the ask-expert button is built. It still applies, because the
        // AskExpert branch of dispatch reads askExpertSource at tap time.
        askExpertSource = "ask an expert - from similar questions"

        val bottomSheetUiState =
            if (primaryButton == null && exactSearchButton == null) {
                null
            } else {
                ChatUiState(
                    isSheetVisible = true,
                    title = R.string.cht_what_to_do_next,
                    button = primaryButton,
                    chatButtonState = exactSearchButton
                )
            }
        // When there is no button at all, an empty sheet state is sent, which closes any open
        // sheet.
        chatStateManager.sendMessage(dialogUiState = bottomSheetUiState ?: ChatUiState())
    }

    suspend fun onTryAgain(event: ChatEvent.TryAgain) {
        analyticsHandler.trackEvent(ChatAnalyticsEvent.ChatErrorCtaClick)

        // The error item and the items it stands for are removed before the retry event is
        // re-dispatched. Without a retry event, only the removal happens.
        chatStateManager.filterMessages(event.items)

        // Going back through dispatch makes the retry take the same path as the original event,
        // including its analytics.
        event.errorItem.tryAgainEvent?.let { tryAgainEvent ->
            dispatch(tryAgainEvent)
        }
    }

    /**
     * Shows the user's item under the initial loader and clears the items on display. It then
     * posts the question to the AA service with the current source. The status view is tracked
     * even when the result or its uuid is null.
     */
    suspend fun postAAQuestion(question: String, event: ChatEvent, subjectId: Int?, userItem: ChatListItem?) {
        chatStateManager.updateState(
            newItems = listOfNotNull(userItem),
            loadingState = LoaderState.InitialLoading()
        )
        chatStateManager.sendMessage(itemsToShow = emptyList())

        val aaResult = useCases.getAnswerAutomation().postAAQuestion(question, subjectId, askExpertSource, event)
        analyticsHandler.trackEvent(ChatAnalyticsEvent.AAQuestionStatusView(aaResult?.questionUuid))

        handleAAResult(aaResult, question)
    }

    suspend fun loadDislikeOptions(): List<ChatButtonState> {
        // Which set of reasons is loaded depends on whether this chat was opened from a similar
        // question.
        val reasons = useCases.getFeedback().getReviewReasons(params.fromSimilar)
        // Each reason becomes a bottom-sheet OnFeedbackSubmit with no item id, so selecting it is
        // routed to onBottomSheetFeedbackReason.
        return reasons.map { reason ->
            ChatButtonState(
                label = reason.text,
                event = ChatEvent.OnFeedbackSubmit(
                    contentReviewValue = ContentReviewValue.DISLIKE,
                    reviewReason = reason.text,
                    itemId = null,
                    reviewReasonId = reason.id,
                    reviewComment = reason.userInput,
                    reviewSourceQuestion = null,
                    fromBottomSheet = true
                )
            )
        }
    }

    /**
     * Requests MTC similar questions for the current question text, with an optional threshold and
     * result cap. Variant A passes 0.8 and 5, and the default path passes nulls. It sets
     * askExpertSource by whether anything matched and shows the result with the given items and a
     * sheet.
     */
    suspend fun showSimilar(
        items: List<QnaQuestionItem>,
        bottomSheetUiState: ChatUiState?,
        similarityScore: Double?,
        maxResults: Int?
    ) {
        val result = useCases.getSimilarQuestions().get(
            getQuestionTextOrEmpty(),
            SimilarType.MTC,
            matchThreshold = similarityScore,
            maxSimilarQuestions = maxResults
        )

        if (result !is SimilarQuestionsResult.Success) {
            if (result == SimilarQuestionsResult.Error) {
                // Refresh is the retry event, so a retry reinitialises the chat. The question
                // items given here are removed first.
                chatStateManager.showError(ChatEvent.Refresh, items)
            }
            return
        }

        val noMatch = result.alsaLorItem.similarContent.isEmpty()
        askExpertSource = if (noMatch) {
            "ask an expert - from no match"
        } else {
            "ask an expert - from similar question"
        }

        // A sheet passed in by the caller takes precedence. Otherwise a still-need-help sheet is
        // built only when the chat has opening question data, and without it no sheet is shown.
        val bottomSheet = bottomSheetUiState ?: params.userQuestionData?.let { question ->
            val primaryButton = askAnotherQuestionButton().takeIf { noMatch }
            val exactSearchButton = askExpertActionButton(question, false)

            ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_still_need_help,
                button = primaryButton,
                chatButtonState = exactSearchButton
            )
        }

        chatStateManager.updateState(newItems = listOf(result.alsaLorItem))
        chatStateManager.sendMessage(itemsToShow = items, dialogUiState = bottomSheet)
    }

    /**
     * Offers the similar-search button only when the similar-questions source reports matches for
     * this text, and returns null otherwise. A tap sends SearchSimilar with showUserMessage true
     * and the MTC type, so onSearchSimilar treats it as a sheet request.
     */
    suspend fun similarSearchActionButton(questionText: String): ChatButtonState? {
        val text = context.getString(R.string.cht_review_similar_questions)
        return if (useCases.getSimilarQuestions().hasSimilar(questionText)) {
            ChatButtonState(
                label = text,
                iconRes = R.drawable.horizon_ic_search,
                event = ChatEvent.OnActionRequest(
                    ChatIntent.SearchSimilar(
                        text,
                        questionText,
                        true,
                        SimilarType.MTC
                    )
                )
            )
        } else {
            null
        }
    }

    override val events = actionState

    override val state = outputsState

    /**
     * Stores the router used by every navigation in this class.
     */
    override fun attachTracker(navigator: Router) {
        this.navigator = navigator
    }

    /**
     * Routes every chat event. Most branches await their handler in the caller's coroutine. The
     * ask-expert post and subject selection are launched in the use case scope, so dispatch
     * returns before they finish.
     */
    override suspend fun dispatch(event: ChatEvent) {
        if (event.enabled) {
            val logger = Timber.Forest
            logger.tag("chat")
            logger.d("obtainEvent: [$event]")
        }

        when (event) {
            is ChatEvent.Init -> handleChatInit(event, true)
            is ChatEvent.OnActionRequest -> when (val action = event.actionSuggestion) {
                is ChatIntent.SearchSimilar -> onSearchSimilar(event, action.showUserMessage, action.similarType)
                is ChatIntent.AskExpert -> {
                    // Tracking and the checklist update run before the subscription check, so taps
                    // by users who are not subscribed count as well.
                    trackChatEvent(InteractionElement.ASK_AN_EXPERT, action.text, askExpertSource)
                    checklistManager.onActionChanged(AchievementTier.SEND_QUESTION_TO_EXPERT, true)
                    // A subscriber in the similar-results view posts straight away, and only when
                    // opening question data exists; otherwise the tap does nothing more. A
                    // subscriber in any other view gets the editor, prefilled for posting to an
                    // expert. Users who are not subscribed see the paywall.
                    if (useCases.getUserRestrictions().get().isSub) {
                        if (showingSimilar) {
                            params.userQuestionData?.let { questionData ->
                                hasPendingPost = true
                                useCaseScope.launch { InitPaqFlowCoroutine(questionData, this@UaeChatUseCase)() }
                            }
                        } else {
                            val questionData = action.questionQuery
                            navigator?.navigateTo(
                                SearchDestination.UaeEditorScreen(
                                    UaeEditorParams(
                                        targetType = InputMode.Html,
                                        submitType = SubmitType.PostToExpert,
                                        initialData = questionData.question,
                                        imageUri = questionData.imageUri,
                                        imageUrl = questionData.imageUrl,
                                        sourceLink = askExpertSource
                                    ),
                                    false
                                )
                            )
                        }
                    } else {
                        chatStateManager.emitEvent(ChatAction.ShowPaywall)
                    }
                }
                is ChatIntent.FeedbackNegative -> onNegativeFeedback(action)
                is ChatIntent.FeedbackPositive -> onPositiveFeedback(action, event)
                is ChatIntent.AskAnotherQuestion -> {
                    trackChatEvent(InteractionElement.ANOTHER_ANSWER, action.text)
                    // The editor callbacks are dismissed before a blank editor bar is opened for a
                    // new question.
                    editorPreferences.onDismiss()
                    navigator?.navigateTo(
                        SearchDestination.UaeEditorScreen(
                            UaeEditorParams(
                                targetType = InputMode.Bar,
                                sourceLink = "chat page"
                            ),
                            true
                        )
                    )
                }
                else -> Unit
            }
            is ChatEvent.OnFeedbackSubmit -> onFeedbackSubmit(event)
            is ChatEvent.PaywallCTAClicked -> {
                // The label sent to analytics is the same string resource as the paywall button
                // text.
                val text = context.getString(R.string.cht_get_the_answer)
                analyticsHandler.trackEvent(ChatAnalyticsEvent.PaywallCTAClick(getSourceId(), text))
                chatStateManager.emitEvent(ChatAction.ShowPaywall)
            }
            is ChatEvent.OnPurchaseSuccess -> handlePurchaseSuccess()
            is ChatEvent.Refresh -> handleChatInit(event, true)
            is ChatEvent.OnSimilarClicked -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.SimilarSolutionClick(event.questionUuid))
                // Opens a new chat for the chosen question. It carries this chat's question data
                // and sets fromSimilar, which hides the user's bubble there and changes its
                // ask-expert sources.
                navigator?.navigateTo(
                    ChatNavigation.ChatScreen(
                        ChatParams(
                            questionUuid = event.questionUuid,
                            userQuestionData = params.userQuestionData,
                            fromSimilar = true,
                            source = "similar questions"
                        )
                    )
                )
            }
            is ChatEvent.FirstQuestionClicked -> {
                trackChatEvent(InteractionElement.FIRST_QUESTION, null, askExpertSource)
            }
            is ChatEvent.BookmarkClick -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.BookmarkClick(getSourceId(), "bookmark"))
                // The toggle and its result go to the bookmark dependency together with two
                // handlers bound to this use case.
                useCases.getBookmark().updateBookmark(
                    event.tagUuid,
                    event.isBookmarked,
                    BookmarkErrorHandler(this),
                    SubjectSelectionHandler(event, this)
                )
            }
            is ChatEvent.ItemRendered -> onItemRendered(event)
            is ChatEvent.OnWebViewImageClicked -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.ImageClick(getSourceId()))
                navigator?.let { router ->
                    // Html content is drawn as markup (the viewer's SVG type), anything else by url.
                    val format = when (event.imageType) {
                        MathWebViewImageType.HTML -> SQNAImageTypes.SVG
                        else -> SQNAImageTypes.URL
                    }
                    router.navigateTo(ChatNavigation.ImageFullScreen(event.imageData, format))
                }
            }
            is ChatEvent.EditQuestion -> {
                analyticsHandler.trackEvent(
                    ChatAnalyticsEvent.BottomSheetButtonClick(
                        getSourceId(),
                        InteractionElement.EDIT_QUESTION,
                        event.text,
                        "edit your question",
                        "edit your question"
                    )
                )
                // Opens the editor prefilled with the question, image and subject from the event,
                // in edit mode.
                navigator?.navigateTo(
                    SearchDestination.UaeEditorScreen(
                        UaeEditorParams(
                            targetType = InputMode.Html,
                            submitType = SubmitType.EditQuestion,
                            initialData = event.question,
                            imageUrl = event.imageUrl,
                            subjectId = event.subjectId,
                            sourceLink = "edit your question"
                        ),
                        false
                    )
                )
            }
            is ChatEvent.TryAgain -> onTryAgain(event)
            is ChatEvent.SeeAllSubjectsClicked -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.ChooseASubjectLinkClick)
                navigator?.navigateTo(ChatNavigation.SubjectSelection(null))
                // The result listener is registered under the same key in both subject-selection
                // paths, so either path returns through SubjectResultListener2.
                navigator?.setResultListener("select_subject_result", SubjectResultListener2(this))
            }
            is ChatEvent.SuggestedSubjectSelected -> {
                val subject = event.subject
                analyticsHandler.trackEvent(ChatAnalyticsEvent.SubjectClick(subject.name, true))
                if (subject.isSubjectGroup) {
                    val groupId = subject.id
                    navigator?.navigateTo(ChatNavigation.SubjectSelection(groupId))
                    navigator?.setResultListener("select_subject_result", SubjectResultListener2(this))
                } else {
                    // A single subject, as opposed to a group, is applied in a new coroutine.
                    // dispatch returns without waiting for it.
                    useCaseScope.launch(block = SubjectSelectedContinuation(this, subject, event))
                }
            }
            is ChatEvent.MarkedTextLinkClicked -> {
                // Only the honor-code tag is handled; taps on other marked links are ignored.
                if (event.tag == "#honorcode") {
                    analyticsHandler.trackEvent(ChatAnalyticsEvent.ChatHonorCodeClick(params.questionUuid))
                    navigator?.navigateTo(ChatNavigation.HonorCodeFullScreen)
                }
            }
            is ChatEvent.RestrictionResolved -> resultsState.update { state ->
                RestrictionsState(state.restrictions.filter { it != event.restriction })
            }
            is ChatEvent.BackPressed -> {
                // The close tap is tracked whichever way the back press is resolved.
                analyticsHandler.trackEvent(ChatAnalyticsEvent.CloseClick(true, null))
                // Leaving before the pending question got posted needs a confirmation
                if (hasPendingPost && sessionId == null) {
                    chatStateManager.emitEvent(ChatAction.ShowCloseChatDialog)
                } else {
                    chatStateManager.emitEvent(ChatAction.CloseChat)
                }
            }
            is ChatEvent.NoOp -> Unit
            is ChatEvent.SubjectSelectionResult -> {
                // A subject picked on the selection screen is handled by the same continuation as
                // a suggested subject.
                useCaseScope.launch(block = SubjectSelectedContinuation(this, event.subject, event))
            }
            is ChatEvent.LoadMoreSimilar -> onLoadMoreSimilar(event)
            is ChatEvent.LoadQuestion -> initChatWithQuestion(true, event, event.uuid)
            is ChatEvent.EditRootQuestion -> {
                // The editor is prefilled with the bubble's text only when the user wrote it. For
                // other questions, only the image is carried over.
                val question = event.item
                analyticsHandler.trackEvent(ChatAnalyticsEvent.EditRootQuestionTap(question.isQna3Template))
                navigator?.navigateTo(
                    SearchDestination.UaeEditorScreen(
                        UaeEditorParams(
                            targetType = InputMode.Html,
                            submitType = SubmitType.AskQuestion,
                            initialData = question.content?.takeIf { question.fromUser },
                            imageUrl = question.imageUrl,
                            sourceLink = "edit searched question"
                        ),
                        false
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Chooses the sheet under a loaded answer. NeedInfo leads to an edit-your-question sheet.
     * Otherwise the still-need-help sheet is used when there is opening question data or question
     * content, and an empty state is used when there is neither.
     */
    suspend fun bottomSheetForAnswer(qnaState: QnaState.Success): ChatUiState {
        val question = qnaState.question
        // Only whether this value is null matters. The value itself is never read.
        val questionSource: Any? = params.userQuestionData ?: question.content
        val needsMoreInfo = qnaState.statusItem?.currentStatus == AnswerStepStatus.NeedInfo

        // NeedInfo is checked first, so it overrides the QnA sheet.
        return if (needsMoreInfo) {
            val title = context.getString(R.string.cht_more_info_action_title)
            // The edit prompt's view is recorded each time this sheet is built.
            analyticsHandler.trackEvent(ChatAnalyticsEvent.EditQuestionView(qnaState.questionUuid, title))

            val editLabel = context.getString(R.string.cht_edit_your_question)
            val editButton = ChatButtonState(
                label = editLabel,
                event = ChatEvent.EditQuestion(question.content, qnaState.subjectId, editLabel, question.imageUrl)
            )
            ChatUiState(isSheetVisible = true, title = R.string.cht_more_info_action_title, button = editButton)
        } else if (questionSource != null) {
            bottomSheetForQna(qnaState)
        } else {
            ChatUiState()
        }
    }

    /**
     * The same label goes into the intent, so analytics record the text the user saw.
     */
    fun askAnotherQuestionButton(): ChatButtonState {
        val text = context.getString(R.string.cht_ask_another_question)
        return ChatButtonState(
            label = text,
            event = ChatEvent.OnActionRequest(
                ChatIntent.AskAnotherQuestion(text),
            )
        )
    }

    /**
     * Builds the ask-expert button and records the questions-left text when one is available. A
     * missing or zero count disables the button, unless the tap comes from the similar-results
     * sheet. For example, questionLeft 0 with isFromSimilar false gives Disabled, and with true
     * gives Neutral.
     */
    suspend fun askExpertActionButton(questionData: UserQuestionData, isFromSimilar: Boolean): ChatButtonState {
        val selmeViaData = useCases.getQna().selmeViaRepository.getSelmeViaData(false)
        val questionLeftText = selmeViaData?.getQuestionLeftText(context)

        questionLeftText?.let { text ->
            analyticsHandler.trackEvent(ChatAnalyticsEvent.NoSelmeViaView(text))
        }

        val text = context.getString(R.string.cht_ask_expert)
        val event = ChatEvent.OnActionRequest(
            ChatIntent.AskExpert(text, questionData, isFromSimilar),
        )
        val style =
            if ((selmeViaData?.questionLeft ?: 0) <= 0 && !isFromSimilar) {
                ChatButtonState.ButtonStyle.Disabled
            } else {
                ChatButtonState.ButtonStyle.Neutral
            }

        return ChatButtonState(
            label = text,
            style = style,
            event = event,
            qLeft = questionLeftText,
            qLeftData = selmeViaData?.questionsRemainingText
        )
    }

    suspend fun bottomSheetForNegativeFeedback(isSimilarRating: Boolean): ChatUiState {
        // The source is set before any button is built, so a later ask-expert tap reports a
        // downvote source.
        askExpertSource =
            if (params.fromSimilar) "ask an expert - from downvote on similar question"
            else "ask an expert - from downvote on exact match"

        val searchButton = similarSearchActionButton(getQuestionTextOrEmpty())
        val userQuestionData = params.userQuestionData
        val exactSearchButton = userQuestionData?.let { askExpertActionButton(it, false) }

        // When isSimilarRating is true, only the similar-search button can appear.
        val button = if (isSimilarRating) {
            null
        } else {
            exactSearchButton
        }

        // With neither button, an empty state is returned, so no sheet opens.
        return if (searchButton == null && button == null) {
            ChatUiState()
        } else {
            ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_what_to_do_next,
                button = searchButton,
                chatButtonState = button,
                style = ChatUiState.Style.Vertical
            )
        }
    }

    /**
     * Builds the still-need-help sheet with a similar-search button and a primary button. The
     * source is picked in this order: from similar, then opening question data, then deeplink,
     * then everything else.
     */
    suspend fun bottomSheetForQna(qnaState: QnaState.Success): ChatUiState {
        val searchButton = similarSearchActionButton(getQuestionTextOrEmpty())
        askExpertSource = when {
            params.fromSimilar -> "ask an expert - from similar question"
            params.userQuestionData != null -> "ask an expert - from exact match"
            params.source == "deeplink" -> "ask an expert - from deeplink"
            else -> "ask an expert - from my stuff"
        }

        val answerState = qnaState.question
        val status = qnaState.statusItem?.currentStatus

        val validatedResponseText: String? = answerState.content?.takeIf { answerState.fromUser }
        // Without opening question data, the question is the bubble text when the user wrote it,
        // and an empty string otherwise.
        val questionData = params.userQuestionData ?: UserQuestionData(question = validatedResponseText ?: "")
        // While the answer is Sent or Working, the primary button is ask another question instead
        // of ask expert.
        val isStillProcessing = status == AnswerStepStatus.Sent || status == AnswerStepStatus.Working

        val primaryButton = if (isStillProcessing) {
            askAnotherQuestionButton()
        } else {
            askExpertActionButton(questionData, false)
        }

        return ChatUiState(
            isSheetVisible = true,
            title = R.string.cht_still_need_help,
            button = searchButton,
            chatButtonState = primaryButton,
            style = ChatUiState.Style.Vertical
        )
    }

    /**
     * Replaces any restrictions with an empty list.
     */
    fun clearRelatedQuestions() {
        resultsState.update { RestrictionsState(emptyList()) }
    }

    /**
     * Runs [block] in the use case scope and returns its result, but not before [delayMs] has passed.
     */
    suspend fun <R> delayAtLeast(delayMs: Long, block: suspend () -> R): R {
        // The block starts in the scope together with the delay, so the wait lasts as long as the
        // longer of the two. For example, a 100 ms block returns after 400 ms, and a 700 ms block
        // returns after about 700 ms. A failure in the block is rethrown by await.
        val result = useCaseScope.async { block() }
        delay(delayMs)
        return result.await()
    }

    /**
     * Opening question data comes first. Otherwise it takes the first question bubble on screen,
     * or null when there is none.
     */
    fun findQuestionText(): String? {
        params.userQuestionData?.question?.let { return it }
        return inputsState.value.items.filterIsInstance<QnaQuestionItem>().firstOrNull()?.content
    }

    /**
     * The uuid from params takes precedence. sessionId only fills in after a question was posted
     * from a chat opened without one.
     */
    fun getSourceId(): String? = params.questionUuid ?: sessionId

    /**
     * Unlike findQuestionText, this skips the opening question data when the chat came from a
     * similar question. It also takes the last question bubble on screen, and falls back to an
     * empty string.
     */
    fun getQuestionTextOrEmpty(): String {
        params.userQuestionData?.question?.takeUnless { params.fromSimilar }?.let { return it }
        val lastQuestion = inputsState.value.items.filterIsInstance<QnaQuestionItem>().lastOrNull()
        return lastQuestion?.content ?: ""
    }

    /**
     * An answered result appends the disclaimer, answer and actions items and updates
     * restrictions, toolbar and bookmark uuid before the answer sheet. Moderation shows the
     * response with an ask-another sheet. ShowSimilar switches to similar results. Error shows a
     * retry, and any other result is ignored.
     */
    suspend fun handleAAResult(aaResult: AskExpertResult?, question: String) {
        when (aaResult) {
            is AskExpertResult.Answered -> {
                val qnaState = aaResult.qnaResult
                // The disclaimer is built from the question's timestamp.
                val assistantMessage = useCases.getHonorCode().buildDisclaimerNotification(qnaState.question.timestamp, true)
                chatStateManager.updateState(
                    newItems = listOfNotNull(assistantMessage, qnaState.answer, qnaState.answerActionsItem)
                )

                val userRestrictions = useCases.getUserRestrictions().get()
                resultsState.update { RestrictionsState(userRestrictions.restrictions) }
                errorsState.update { it.copy(questionUuid = qnaState.questionUuid) }
                // The bookmark dependency now targets the answered question, so later bookmark
                // taps apply to it.
                useCases.getBookmark().questionUuid.value = qnaState.questionUuid

                val bottomSheetUiState = bottomSheetForAnswer(qnaState)
                chatStateManager.sendMessage(itemsToShow = listOfNotNull(qnaState.answer), dialogUiState = bottomSheetUiState)
            }
            is AskExpertResult.Moderation -> {
                val errorPayload = aaResult.responseItem
                analyticsHandler.trackEvent(
                    ChatAnalyticsEvent.AAModerationView(aaResult.questionUuid, errorPayload.text ?: "")
                )

                chatStateManager.updateState(newItems = listOf(errorPayload))

                val bottomSheetData = ChatUiState(
                    isSheetVisible = true,
                    title = aaResult.actionsTitle,
                    button = askAnotherQuestionButton()
                )
                chatStateManager.sendMessage(dialogUiState = bottomSheetData)
            }
            is AskExpertResult.ShowSimilar -> {
                // Set before the search, so an ask-expert tap from the coming sheet posts
                // directly.
                showingSimilar = true
                val source = SimilarType.AA
                // Passing false skips the user bubble. The AA type still lets onSearchSimilar
                // build the what-next sheet.
                onSearchSimilar(
                    ChatEvent.OnActionRequest(ChatIntent.SearchSimilar("", question, false, source)),
                    false,
                    source
                )
            }
            is AskExpertResult.Error -> chatStateManager.showError(aaResult.tryAgainEvent)
            else -> Unit
        }
    }

    /**
     * A success stores the new uuid as sessionId, clears the pending post and updates the toolbar.
     * It then shows the status item with an ask-another sheet and counts the post for the rate-app
     * prompt. An error shows a retry item, and other results do nothing.
     */
    suspend fun handlePostQuestionResult(
        postQuestionResult: PostQuestionResult,
        event: ChatEvent,
        items: List<ChatListItem>,
        entryItems: List<ChatListItem>
    ) {
        if (postQuestionResult is PostQuestionResult.Success) {
            sessionId = postQuestionResult.questionUuid
            hasPendingPost = false
            errorsState.update {
                it.copy(
                    questionUuid = postQuestionResult.questionUuid,
                    initial = false
                )
            }
            val statusItem = postQuestionResult.statusItem
            chatStateManager.updateState(newItems = listOfNotNull(statusItem))

            val bottomSheetUiState = ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_what_to_do_next,
                button = askAnotherQuestionButton()
            )
            // The arguments are positional: the entry items to show, the sheet, and the status
            // item the message refers to.
            chatStateManager.sendMessage(entryItems, bottomSheetUiState, statusItem)
            chatRateAppManager.incrementCounter(RateAppEvent.QuestionPostEvent)
        } else if (postQuestionResult is PostQuestionResult.Error) {
            // postQuestion passes Refresh and an empty item list, so a retry reloads the chat.
            chatStateManager.showError(event, items)
        }
    }

    suspend fun handlePurchaseSuccess() {
        // The use case is chosen when the chat opens, so once the purchase puts the user in the MTC
        // variant a fresh chat with fromPurchase set takes over, and this returns before tracking
        // and the success effect.
        if (chatPreferences.isMtcVariant()) {
            navigator?.navigateTo(ChatNavigation.ChatActivity(params.copy(fromPurchase = true), true))
            return
        }
        // State is cleared before Refresh, so the chat is rebuilt from empty. Refresh runs to
        // completion before the success effect is sent.
        chatStateManager.updateState(uiState = UiState())
        dispatch(ChatEvent.Refresh)

        val title = context.getString(R.string.cht_purchase_success_title)
        analyticsHandler.trackEvent(ChatAnalyticsEvent.PurchaseSuccessView(title))
        chatStateManager.emitEvent(ChatAction.ShowPurchaseSuccess)
    }

    /**
     * A success is handed to handleQnaSuccess, and results other than success or error are
     * ignored. An error clears the toolbar uuid, closes the sheet and shows a retry for the
     * original event in place of the question bubble.
     */
    suspend fun handleQNAResult(answer: QnaState, questionUuid: String, event: ChatEvent, question: QnaQuestionItem?) {
        if (answer is QnaState.Success) {
            handleQnaSuccess(questionUuid, answer)
            return
        }
        if (answer !is QnaState.Error) {
            return
        }
        errorsState.update { it.copy(questionUuid = null, initial = false) }
        chatStateManager.sendMessage(dialogUiState = ChatUiState())
        chatStateManager.showError(event, listOfNotNull(question))
    }

    /**
     * Marks the toolbar loaded for the uuid and adds an exam restriction when the result carries
     * academic integrity data. It appends the notification items, then shows the question followed
     * by the answer, when there is one, with the sheet from bottomSheetForAnswer.
     */
    suspend fun handleQnaSuccess(questionUuid: String, qnaState: QnaState.Success) {
        errorsState.update {
            it.copy(
                questionUuid = questionUuid,
                initial = false
            )
        }

        val userRestrictions = useCases.getUserRestrictions().get()
        val items = mutableListOf<ChatListItem>(qnaState.question)
        val answer = qnaState.answer

        val restrictions = userRestrictions.restrictions.toMutableList()
        qnaState.academicIntegrity?.let {
            restrictions.add(Restriction.ExamRestriction(it))
        }

        // The built items carry the question's status item while no answer is there yet.
        chatStateManager.updateState(newItems = useCases.getQna().buildNotificationItems(qnaState, null).filterNotNull())
        resultsState.update { RestrictionsState(restrictions) }

        if (answer != null) {
            items.add(answer)
        }
        val bottomSheetUiState = bottomSheetForAnswer(qnaState)
        chatStateManager.sendMessage(itemsToShow = items, dialogUiState = bottomSheetUiState)
    }

    /**
     * Decides how the chat starts, in this order: similar-A-variant test, then a known question
     * uuid, then a pending post to an expert, then the AA variant, then similar results for the
     * user's question. With no uuid and no question data, nothing is shown.
     */
    suspend fun handleChatInit(event: ChatEvent, clearQna: Boolean) {
        showingSimilar = false
        val source = params.source
        // The editor callbacks are dismissed only for these four entry sources.
        if (source == "UAE - exact match" ||
            source == "UAE - similar questions" ||
            source == "UAE - no match" ||
            source == "post a question editor"
        ) {
            editorPreferences.onDismiss()
        }
        val userQuestion = params.userQuestionData
        hasPendingPost = userQuestion?.toExpert ?: false
        // This is checked before questionUuid, so the variant-A chat ignores any uuid in params.
        if (params.similarQABTEstVariant == "variant_a") {
            initChatForSimilarQABVariantA()
            return
        }
        val questionUuid = params.questionUuid
        if (questionUuid != null) {
            initChatWithQuestion(clearQna, event, questionUuid)
            return
        }

        if (hasPendingPost) {
            hasPendingPost = true
            // hasPendingPost is true only when userQuestionData exists and its toExpert is set,
            // so the non-null assertion cannot throw on this branch.
            useCaseScope.launch { InitPaqFlowCoroutine(userQuestion!!, this@UaeChatUseCase)() }
        } else if (userQuestion != null && chatPreferences.isAaVariant()) {
            useCaseScope.launch { InitAaFlowCoroutine(userQuestion, this@UaeChatUseCase)() }
        } else if (userQuestion != null) {
            // Plain question data leads to similar results, which turns on direct posting for a
            // later ask-expert tap.
            showingSimilar = true
            val items = listOf(
                QnaQuestionItem(content = userQuestion.question, imageUrl = userQuestion.imageUrl)
            )
            chatStateManager.updateState(uiState = UiState(items = items))
            clearRelatedQuestions()
            showSimilar(items, null, null, null)
        }
    }

    /**
     * Shows the user's question and always runs the similar search with threshold 0.8 and at most
     * 5 results. When question data exists, its sheet holds only an ask-expert button built with
     * isFromSimilar true, so that button is never disabled.
     */
    suspend fun initChatForSimilarQABVariantA() {
        showingSimilar = true
        val userQuestion = params.userQuestionData
        val items = listOfNotNull(
            userQuestion?.let {
                QnaQuestionItem(content = it.question, imageUrl = it.imageUrl)
            }
        )
        chatStateManager.updateState(uiState = UiState(items = items))

        val bottomSheetUiState = params.userQuestionData?.let {
            ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_what_to_do_next_similar_b,
                button = askExpertActionButton(it, true)
            )
        }
        showSimilar(items, bottomSheetUiState, 0.8, 5)
    }

    companion object {
        /**
         * The minimum wait for both feedback flows. onSearchSimilar uses the same 400 ms as a
         * literal.
         */
        private const val INSPECT_FEEDBACK_DELAY_MS = 400L
    }
}
