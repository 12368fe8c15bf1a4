package app.chat.usecase

import analytics.ChatAnalyticsEvent
import chat.analytics.ChatAnalyticsTracker
import chat.analytics.InteractionElement
import android.content.Context
import askexpert.AskExpertResult
import app.chat.ui.ChatListItem
import checklist3.AchievementTier
import checklist.GrowthQuestEventUpdateManager
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.UserQuestionData
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.qna.api.models.ContentReviewValue
import com.pelnenix.uicomponents.paqProgressIndicator.AnswerStepStatus
import contract.Chat
import chat.state.ChatAction
import chat.state.ChatButtonState
import contract.ChatEvent
import contract.ChatListState
import chat.state.ChatUiState
import contract.ContentFormat
import contract.QuestionRef
import contract.RateAppTrigger
import chat.state.RestrictionsState
import chat.state.ToolbarState
import chat.navigation.ChatNavigation
import editor.EditorPreferences
import chat.items.AnswerItem
import chat.items.AssistantTextItem
import chat.items.FeedbackReasonItem
import chat.items.QnaQuestionItem
import items.TextAnswerItem
import chat.items.UserResponseItem
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.MediaFormat
import navigation3.Router
import chat.usecase.paq.PostQuestionResult
import chat.core.ChatScreenState
import chat.qna.ChatQnaCustomization
import qna.QnaState
import rateapp.ChatRateAppManager
import rateapp.NegativeFeedbackRecord
import rateapp.RateAppEvent
import user.restrictions.Restriction
import app.search.nav.SearchDestination
import chat.similar.SimilarQuestionsResult
import similar.SimilarSearchSource
import app.chat.uistate.ChatStateManager
import app.chat.uistate.LoaderState
import timber.log.Timber
import uaeeditor.EditorAction
import uaeeditor.EditorInputType
import usecases.UaeUseCases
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
    val editorPreferences: EditorPreferences,
    val chatPreferences: ChatScreenState,
    val useCases: UaeUseCases,
    val chatStateManager: ChatStateManager,
    val chatRateAppManager: ChatRateAppManager,
    val config: ChatFeatureConfig,
    val checklistManager: GrowthQuestEventUpdateManager
) : ChatActions {

    var navigator: Router? = null

    // Uuid of the question posted from this chat
    var sessionId: String? = null
    var hasPendingPost = false
    var showingSimilar = false

    val inputsState = chatStateManager.uiState
    val outputsState = chatStateManager.state
    val actionState = chatStateManager.events

    val resultsState = MutableStateFlow(RestrictionsState())
    override val resultsFlow = resultsState.asStateFlow()
    val errorsState = MutableStateFlow(ToolbarState(paqUuid = this.params.questionUuid))
    override val errorsFlow = errorsState.asStateFlow()
    override val loadingFlow = MutableStateFlow<ChatEvent>(ChatEvent.NoOp).asStateFlow()

    /**
     * Which path led the user to ask an expert; sent along when a question is posted or submitted to an expert.
     */
    var askExpertSource: String? = this.params.userQuestionData?.source
    var questionSubjectId: Int? = this.params.userQuestionData?.subjectId

    init {
        useCaseScope.launch {
            dispatch(ChatEvent.Init)

            // collect suspends this coroutine for as long as the flow runs, so Init has to be
            // dispatched before it or it would never run.
            useCases.bookmark.value.tagUuidFlow.collect(
                StateUpdater(
                    this@UaeChatUseCase
                )
            )
        }
    }

    fun trackChatEvent(element: InteractionElement, buttonName: String?, source: String? = null) {
        analyticsHandler.trackEvent(
            ChatAnalyticsEvent.ButtonClick(getSourceId(), element, buttonName, source, null)
        )
    }

    suspend fun showSubjectSelection(items: List<ChatListItem>, subjects: List<ChatQuestionSubject>) {
        chatStateManager.update(loaderState = LoaderState.Idle)
        chatStateManager.show(
            items = items,
            bottomSheet = ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_actions_subject_selector_title,
                style = ChatUiState.Style.SubjectSelection,
                bottomSheetItems = subjects
            )
        )
    }

    suspend fun postQuestion(questionData: UserQuestionData, subjectId: Int, items: List<ChatListItem>) {
        val postQuestionUseCase = useCases.postQuestion.value
        val postQuestionResult =
            if (postQuestionUseCase.featureConfig.useSubjectSearch()) {
                postQuestionUseCase.postWithSearch(questionData.question, askExpertSource, true, subjectId)
            } else {
                postQuestionUseCase.post(questionData.question, subjectId, askExpertSource)
            }

        handlePostQuestionResult(postQuestionResult, ChatEvent.Reload, emptyList(), items)
    }

    suspend fun initChatWithQuestion(clearQna: Boolean, event: ChatEvent, questionUuid: String) {
        errorsState.update { it.copy(isToolbarLoading = true) }
        val userQuestion = params.userQuestionData
        var question: QnaQuestionItem? = userQuestion?.let {
            QnaQuestionItem(
                content = it.question,
                isRoot = true,
                imageUrl = it.imageUrl,
                enableEditRootQuestion = config.getEnableEditRootQuestion() &&
                    useCases.restrictions().subscription.isSubscribed()
            )
        }
        // When opened from a similar question, the user's own question is not shown as the root,
        // and so no toolbar title is set either.
        if (params.fromSimilar) {
            question = null
        }
        val items = listOfNotNull(question)
        chatStateManager.update(chatState = ChatListState(items = items), loaderState = LoaderState.InitialLoading())
        clearRelatedQuestions()

        val toolbarTitle =
            if (question != null) context.getString(R.string.cht_found_archive_solution_title) else null
        val qnaCustomization = ChatQnaCustomization(toolbarTitle = toolbarTitle)

        val answer = useCases.qna().load(questionUuid, clearQna, qnaCustomization)

        handleQNAResult(answer, questionUuid, event, question)
    }

    suspend fun onBottomSheetFeedbackReason(event: ChatEvent.FeedbackSubmit) {
        analyticsHandler.trackEvent(ChatAnalyticsEvent.FeedbackReasonClick(getSourceId(), event.text))

        // A written comment is shown in place of the reason text when present.
        val userResponse = UserResponseItem(text = event.reviewComment ?: event.text)
        chatStateManager.update(newItems = listOf(userResponse), hideBottomSheet = true)

        runCatching {
            delayAtLeast(INSPECT_FEEDBACK_DELAY_MS) {
                useCases.reviews().submitReview(
                    event.entityId,
                    event.reviewSource,
                    event.text,
                    event.contentReviewValue,
                    event.reviewReasonId,
                    event.reviewComment
                )
            }

            val responseRes =
                if (event.reviewReasonId == "QUESTION_NOT_MATCH_ID") {
                    R.string.cht_review_not_match_response
                } else {
                    R.string.cht_review_reason_response
                }
            val assistantResponse = AssistantTextItem(text = context.getString(responseRes))
            chatStateManager.update(newItems = listOf(assistantResponse))

            val bottomSheetUiState = bottomSheetForNegativeFeedback(false)
            chatStateManager.show(bottomSheet = bottomSheetUiState, focusItem = assistantResponse)
        }.onFailure {
            chatStateManager.showError(event, listOfNotNull(userResponse))
        }
    }

    suspend fun onFeedbackSubmit(event: ChatEvent.FeedbackSubmit) {
        // Root feedback goes through the bottom-sheet flow, which submits the review itself. The
        // checklist is updated even if that submission failed, because runCatching there absorbs
        // the error.
        if (event.isRoot) {
            onBottomSheetFeedbackReason(event)
            checklistManager.onActionChanged(AchievementTier.RATE_CONTENT, true)
            return
        }

        // The rate-app prompt runs in its own coroutine, so it does not wait on submitReview. Only
        // LIKE triggers it.
        if (event.contentReviewValue == ContentReviewValue.LIKE) {
            useCaseScope.launch {
                chatStateManager.sendEffect(ChatAction.ShowRateApp(RateAppTrigger.PositiveFeedback))
            }
        }
        useCases.reviews().submitReview(
            event.entityId,
            event.reviewSource,
            event.text,
            event.contentReviewValue,
            event.reviewReasonId,
            event.reviewComment
        )

        analyticsHandler.trackEvent(
            ChatAnalyticsEvent.FeedbackPositive(
                event.contentReviewValue == ContentReviewValue.LIKE,
                event.itemId,
                null
            )
        )
        checklistManager.onActionChanged(AchievementTier.RATE_CONTENT, true)
    }

    suspend fun onItemRendered(event: ChatEvent.ItemRendered) {
        chatStateManager.onItemRendered(event.item)

        analyticsHandler.trackItemView(event.item, getSourceId(), params.source)

        if (event.item is AnswerItem) {
            useCaseScope.launch(block = AnswerRenderedTask(this))
        }
    }

    suspend fun onLoadMoreSimilar(event: ChatEvent.LoadMoreSimilar) {
        analyticsHandler.trackEvent(ChatAnalyticsEvent.LoadMoreClick(null))
        // The retry handler is registered before the search, so a retry re-runs this same event.
        chatStateManager.update(loaderState = LoaderState.Loading, onRetry = LoadMoreRetry(event))

        val queryItem = event.item.query
        val uaeExpansionResult =
            useCases.similarQuestions().search(queryItem.query, SimilarSearchSource.MORE, queryItem.page + 1)

        if (uaeExpansionResult is SimilarQuestionsResult.Success) {
            chatStateManager.update(newItems = listOf(uaeExpansionResult.alsaLorItem))
            chatStateManager.show(focusItem = uaeExpansionResult.alsaLorItem)
        } else if (uaeExpansionResult == SimilarQuestionsResult.Error) {
            chatStateManager.showError(event)
        }
    }

    suspend fun onNegativeFeedback(action: Chat.ActionSuggestion.NegativeFeedback) {
        analyticsHandler.trackEvent(ChatAnalyticsEvent.FeedbackPositive(false, null, null))

        val eventLogger = chatRateAppManager.eventLogger
        // A negative rating is logged and the rate-app counter restarts from zero.
        eventLogger.executor.submit(NegativeFeedbackRecord(eventLogger))
        chatRateAppManager.counter.reset()

        val userResponse = UserResponseItem(text = context.getString(R.string.cht_negative_feedback_given))
        val feedbackTitle = context.getString(R.string.cht_review_negative_response)
        val feedbackItem = FeedbackReasonItem(title = feedbackTitle, options = loadDislikeOptions())

        val items: List<ChatListItem> = listOf(userResponse, feedbackItem)
        chatStateManager.update(newItems = items, hideBottomSheet = true)

        val titleRes = R.string.cht_feedback_reasons_title
        val uiState = bottomSheetForNegativeFeedback(false)
        // Focus goes to the last added item, which is the feedback reasons item.
        chatStateManager.show(bottomSheet = uiState, focusItem = items.lastOrNull())

        analyticsHandler.trackEvent(
            ChatAnalyticsEvent.FeedbackNegative(getSourceId(), context.getString(titleRes))
        )
    }

    suspend fun onPositiveFeedback(action: Chat.ActionSuggestion.PositiveFeedback, event: ChatEvent.OnActionRequest) {
        // This task is launched separately and does not hold up the response below.
        useCaseScope.launch(block = PositiveFeedbackTask(this))
        analyticsHandler.trackEvent(ChatAnalyticsEvent.FeedbackPositive(true, null, null))

        val userResponse = UserResponseItem(text = context.getString(R.string.cht_positive_feedback_given))
        chatStateManager.update(
            newItems = listOf(userResponse),
            loaderState = LoaderState.Loading,
            hideBottomSheet = true
        )
        chatStateManager.show(focusItem = userResponse)

        runCatching {
            // The positive review runs for at least 400 ms before the next-steps sheet appears. A
            // failure keeps the user response and shows the error.
            delayAtLeast(INSPECT_FEEDBACK_DELAY_MS, PositiveReviewTask(this, action))

            val nextSteps = ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_positive_flow_ask_question_title,
                button = askAnotherQuestionButton(),
                style = ChatUiState.Style.Vertical
            )
            chatStateManager.show(bottomSheet = nextSteps)
        }.onFailure {
            chatStateManager.showError(event, listOf(userResponse))
        }
    }

    suspend fun onSearchSimilar(
        event: ChatEvent.OnActionRequest,
        fromBottomSheet: Boolean,
        buttonSource: SimilarSearchSource
    ) {
        var items: List<ChatListItem> = emptyList()
        if (fromBottomSheet) {
            trackChatEvent(
                InteractionElement.SIMILAR_QUESTIONS,
                (event.action as Chat.ActionSuggestion.SearchSimilar).text
            )

            items = listOf(UserResponseItem(text = context.getString(R.string.cht_review_similar_questions)))
            chatStateManager.update(newItems = items, loaderState = LoaderState.Loading, hideBottomSheet = true)
        }

        val questionText = getQuestionTextOrEmpty()
        val result = delayAtLeast(400L, SimilarSearchTask(this, questionText, buttonSource))

        // Only Error shows the error item. Any other non-success result returns with no further
        // change.
        if (result !is SimilarQuestionsResult.Success) {
            if (result == SimilarQuestionsResult.Error) {
                chatStateManager.showError(event, items)
            }
            return
        }

        chatStateManager.update(newItems = listOf(result.alsaLorItem))
        chatStateManager.show(focusItem = result.alsaLorItem)

        // A follow-up sheet is shown only when the user asked from the sheet or the search came
        // from an AA result. Other callers get the results without a sheet.
        if (!fromBottomSheet && buttonSource != SimilarSearchSource.AA) {
            return
        }

        val userQuestionData = params.userQuestionData ?: findQuestionText()?.let { UserQuestionData(question = it) }
        // No ask-an-expert button once a question was posted from this chat
        val exactSearchButton = userQuestionData
            ?.let { askExpertActionButton(it, false) }
            ?.takeIf { sessionId == null }

        val noMatch = result.alsaLorItem.similarContent.isEmpty()
        val primaryButton = askAnotherQuestionButton().takeIf { noMatch }
        // This is assigned after the button is built. The AskExpert handler reads askExpertSource
        // when the click is dispatched, so the click still carries this value.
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
        // When neither button applies, an empty ChatUiState is passed rather than null.
        chatStateManager.show(bottomSheet = bottomSheetUiState ?: ChatUiState())
    }

    suspend fun onTryAgain(event: ChatEvent.TryAgain) {
        analyticsHandler.trackEvent(ChatAnalyticsEvent.ChatErrorCtaClick)

        // Items are restored before the retry event is re-dispatched. Without a retry event, only
        // the restore happens.
        chatStateManager.replaceItems(event.items, true)

        event.errorItem.retryEvent?.let { tryAgainEvent ->
            dispatch(tryAgainEvent)
        }
    }

    suspend fun postAAQuestion(question: String, event: ChatEvent, subjectId: Int?, userItem: ChatListItem?) {
        chatStateManager.update(
            newItems = listOfNotNull(userItem),
            loaderState = LoaderState.InitialLoading(fromBottomSheet = true)
        )
        // After the user item is appended, the visible list is shown with no extra items while the
        // submit runs.
        chatStateManager.show(items = emptyList())

        val aaResult = useCases.askExpert.value.submit(question, subjectId, askExpertSource, event)
        analyticsHandler.trackEvent(ChatAnalyticsEvent.AAQuestionStatusView(aaResult.status()))

        handleAAResult(aaResult, question)
    }

    suspend fun loadDislikeOptions(): List<ChatButtonState> {
        val reviews = useCases.reviews()
        val reasons = reviews.getFeedbackReasons(reviews.config.dislikeReasonsType)
        // Each reason becomes a root FeedbackSubmit with no entity id, so selecting it is routed
        // to onBottomSheetFeedbackReason.
        return reasons.map { reason ->
            ChatButtonState(
                label = reason.text,
                event = ChatEvent.FeedbackSubmit(
                    contentReviewValue = ContentReviewValue.DISLIKE,
                    text = reason.text,
                    entityId = null,
                    reviewReasonId = reason.id,
                    reviewComment = reason.comment,
                    reviewSource = null,
                    isRoot = true
                )
            )
        }
    }

    suspend fun showSimilar(
        items: List<QnaQuestionItem>,
        bottomSheetUiState: ChatUiState?,
        similarityScore: Double?,
        maxResults: Int?
    ) {
        val result = useCases.similarQuestions().search(
            getQuestionTextOrEmpty(),
            SimilarSearchSource.UAE,
            score = similarityScore,
            maxResults = maxResults
        )

        if (result !is SimilarQuestionsResult.Success) {
            if (result == SimilarQuestionsResult.Error) {
                chatStateManager.showError(ChatEvent.Reload, items)
            }
            return
        }

        val noMatch = result.alsaLorItem.similarContent.isEmpty()
        // askExpertSource is updated on every successful search, even when the caller supplies its
        // own sheet.
        askExpertSource = if (noMatch) {
            "ask an expert - from no match"
        } else {
            "ask an expert - from similar question"
        }

        // A sheet passed in by the caller wins. Otherwise a sheet is built only when params carry
        // a user question, and without one no sheet is shown.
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

        chatStateManager.update(newItems = listOf(result.alsaLorItem))
        chatStateManager.show(items = items, bottomSheet = bottomSheet)
    }

    suspend fun similarSearchActionButton(questionText: String): ChatButtonState? {
        val text = context.getString(R.string.cht_review_similar_questions)
        // Returns null when there is nothing similar, so callers leave the search button out.
        return if (useCases.similarQuestions().hasSimilar(questionText)) {
            ChatButtonState(
                label = text,
                iconRes = R.drawable.horizon_ic_search,
                event = ChatEvent.OnActionRequest(
                    Chat.ActionSuggestion.SearchSimilar(
                        text,
                        questionText,
                        true,
                        SimilarSearchSource.USER_REQUEST
                    )
                )
            )
        } else {
            null
        }
    }

    override fun obtainEvents() = actionState

    override fun getState() = outputsState

    /**
     * Until a router is attached, every navigation call here does nothing.
     */
    override fun attachTracker(navigator: Router) {
        this.navigator = navigator
    }

    override suspend fun dispatch(event: ChatEvent) {
        if (event.enabled) {
            val logger = Timber.Forest
            logger.tag("chat")
            logger.d("obtainEvent: [$event]")
        }

        when (event) {
            is ChatEvent.Init -> handleChatInit(event, true)
            is ChatEvent.OnActionRequest -> when (val action = event.action) {
                is Chat.ActionSuggestion.SearchSimilar -> onSearchSimilar(event, action.fromBottomSheet, action.source)
                is Chat.ActionSuggestion.AskExpert -> {
                    trackChatEvent(InteractionElement.ASK_AN_EXPERT, action.text, askExpertSource)
                    checklistManager.onActionChanged(AchievementTier.SEND_QUESTION_TO_EXPERT, true)
                    if (useCases.restrictions().subscription.isSubscribed()) {
                        // After similar results were shown, the question from params is posted
                        // directly instead of opening the editor. Without userQuestionData nothing
                        // is posted here, though tracking and the checklist update have already
                        // run.
                        if (showingSimilar) {
                            params.userQuestionData?.let { questionData ->
                                hasPendingPost = true
                                // hasPendingPost is set before the post is launched, so a close
                                // during the post asks for confirmation.
                                useCaseScope.launch(block = PostUserQuestion(questionData, this))
                            }
                        } else {
                            val questionData = action.questionData
                            navigator?.navigateTo(
                                SearchDestination.UaeEditorScreen(
                                    UaeEditorParams(
                                        targetType = EditorInputType.Html,
                                        submitType = EditorAction.PostToExpert,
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
                        chatStateManager.sendEffect(ChatAction.ShowPaywall)
                    }
                }
                is Chat.ActionSuggestion.NegativeFeedback -> onNegativeFeedback(action)
                is Chat.ActionSuggestion.PositiveFeedback -> onPositiveFeedback(action, event)
                is Chat.ActionSuggestion.AskAnotherQuestion -> {
                    trackChatEvent(InteractionElement.ANOTHER_ANSWER, action.text)
                    // The draft is cleared before an empty editor bar opens.
                    editorPreferences.clearDraft()
                    navigator?.navigateTo(
                        SearchDestination.UaeEditorScreen(
                            UaeEditorParams(
                                targetType = EditorInputType.Bar,
                                sourceLink = "chat page"
                            ),
                            true
                        )
                    )
                }
                else -> Unit
            }
            is ChatEvent.FeedbackSubmit -> onFeedbackSubmit(event)
            is ChatEvent.GetTheAnswer -> {
                val text = context.getString(R.string.cht_get_the_answer)
                analyticsHandler.trackEvent(ChatAnalyticsEvent.GetAnswerClick(getSourceId(), text))
                chatStateManager.sendEffect(ChatAction.ShowPaywall)
            }
            is ChatEvent.PurchaseSuccess -> handlePurchaseSuccess()
            is ChatEvent.Reload -> handleChatInit(event, true)
            is ChatEvent.SimilarQuestionClick -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.SimilarQuestionClick(event.questionUuid))
                navigator?.navigateTo(
                    ChatNavigation.OpenChat(
                        ChatParams(
                            questionUuid = event.questionUuid,
                            userQuestionData = params.userQuestionData,
                            fromSimilar = true,
                            source = "similar questions"
                        )
                    )
                )
            }
            is ChatEvent.FirstQuestionClick -> {
                trackChatEvent(InteractionElement.FIRST_QUESTION, null, askExpertSource)
            }
            is ChatEvent.OpenItem -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.ItemLinkClick(event.id))
                chatStateManager.sendEffect(ChatAction.OpenItem(event.id, event.title))
            }
            is ChatEvent.Bookmark -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.ToolbarButtonClick(getSourceId(), "bookmark"))
                useCases.bookmark.value.toggleBookmark(
                    event.id,
                    event.isBookmarked,
                    BookmarkSuccess(this),
                    BookmarkFailure(event, this)
                )
            }
            is ChatEvent.ItemRendered -> onItemRendered(event)
            is ChatEvent.ExpandContent -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.ImageClick(getSourceId()))
                navigator?.let { router ->
                    val format = when (event.format) {
                        ContentFormat.SVG -> MediaFormat.SVG
                        ContentFormat.HTML -> MediaFormat.HTML
                        else -> MediaFormat.IMAGE_URL
                    }
                    router.navigateTo(ChatNavigation.ImageViewer(event.content, format))
                }
            }
            is ChatEvent.EditQuestion -> {
                analyticsHandler.trackEvent(
                    ChatAnalyticsEvent.ButtonClick(
                        getSourceId(),
                        InteractionElement.EDIT_QUESTION,
                        event.buttonText,
                        "edit your question",
                        "edit your question"
                    )
                )
                navigator?.navigateTo(
                    SearchDestination.UaeEditorScreen(
                        UaeEditorParams(
                            targetType = EditorInputType.Html,
                            submitType = EditorAction.EditQuestion,
                            initialData = event.text,
                            imageUrl = event.imageUrl,
                            subjectId = event.subjectId,
                            sourceLink = "edit your question"
                        ),
                        false
                    )
                )
            }
            is ChatEvent.TryAgain -> onTryAgain(event)
            is ChatEvent.SelectSubject -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.SubjectSelectorView)
                navigator?.navigateTo(ChatNavigation.SubjectSelection(null))
                navigator?.setResultListener("select_subject_result", SubjectResultListener(this))
            }
            is ChatEvent.SubjectSelected -> {
                val subject = event.subject
                analyticsHandler.trackEvent(ChatAnalyticsEvent.SubjectClick(subject.name, true))
                // A group opens the next level of the selector. The result listener is registered
                // again under the same key for that level.
                if (subject.isSubjectGroup) {
                    val groupId = subject.id
                    navigator?.navigateTo(ChatNavigation.SubjectSelection(groupId))
                    navigator?.setResultListener("select_subject_result", SubjectResultListener(this))
                } else {
                    // Submission runs in its own coroutine, so dispatch returns before it
                    // finishes.
                    useCaseScope.launch(block = SubmitWithSubject(this, subject, event))
                }
            }
            is ChatEvent.LinkClicked -> {
                // Only the honor-code link is handled. Other links are ignored.
                if (event.link == "#honorcode") {
                    analyticsHandler.trackEvent(ChatAnalyticsEvent.HonorCodeClick(params.questionUuid))
                    navigator?.navigateTo(ChatNavigation.HonorCode)
                }
            }
            is ChatEvent.DismissRestriction -> resultsState.update { state ->
                RestrictionsState(state.restrictions.filter { it != event.restriction })
            }
            is ChatEvent.CloseChat -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.CloseClick(!event.fromToolbar, null))
                // Leaving before the pending question got posted needs a confirmation
                if (hasPendingPost && sessionId == null) {
                    chatStateManager.sendEffect(ChatAction.ShowLeaveConfirmation)
                } else {
                    chatStateManager.sendEffect(ChatAction.CloseScreen)
                }
            }
            is ChatEvent.NoOp -> Unit
            is ChatEvent.SubjectChosen -> {
                useCaseScope.launch(block = SubmitWithSubject(this, event.subject, event))
            }
            is ChatEvent.LoadMoreSimilar -> onLoadMoreSimilar(event)
            is ChatEvent.OpenQuestion -> initChatWithQuestion(true, event, event.questionUuid)
            is ChatEvent.ItemDismissed -> chatStateManager.removeItem(event.id)
            is ChatEvent.Refresh -> chatStateManager.refresh()
            is ChatEvent.EditSearchedQuestion -> {
                val question = event.question
                analyticsHandler.trackEvent(ChatAnalyticsEvent.EditSearchedQuestionClick(question.isRoot))
                navigator?.navigateTo(
                    SearchDestination.UaeEditorScreen(
                        UaeEditorParams(
                            targetType = EditorInputType.Html,
                            submitType = EditorAction.AskQuestion,
                            initialData = question.content?.takeIf { question.isRoot },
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

    suspend fun bottomSheetForAnswer(qnaState: QnaState.Success): ChatUiState {
        val question = qnaState.question
        val questionSource: Any? = params.userQuestionData ?: question.content
        val needsMoreInfo = qnaState.status?.status == AnswerStepStatus.NeedInfo

        // NeedInfo is checked first, so it overrides the bookmark and QnA sheets.
        return if (needsMoreInfo) {
            val title = context.getString(R.string.cht_more_info_action_title)
            analyticsHandler.trackEvent(ChatAnalyticsEvent.MoreInfoView(qnaState.questionUuid, title))

            val editLabel = context.getString(R.string.cht_edit_your_question)
            val editButton = ChatButtonState(
                label = editLabel,
                event = ChatEvent.EditQuestion(question.content, qnaState.subjectId, editLabel, question.imageUrl)
            )
            ChatUiState(isSheetVisible = true, title = R.string.cht_more_info_action_title, button = editButton)
        } else if (params.fromBookmark) {
            ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_positive_flow_ask_question_title,
                button = askAnotherQuestionButton(),
                style = ChatUiState.Style.Vertical
            )
        } else if (questionSource != null) {
            bottomSheetForQna(qnaState)
        } else {
            ChatUiState()
        }
    }

    fun askAnotherQuestionButton(): ChatButtonState {
        val text = context.getString(R.string.cht_ask_another_question)
        return ChatButtonState(
            label = text,
            event = ChatEvent.OnActionRequest(
                Chat.ActionSuggestion.AskAnotherQuestion(text),
            )
        )
    }

    suspend fun askExpertActionButton(questionData: UserQuestionData, isFromSimilar: Boolean): ChatButtonState {
        val selmeViaData = useCases.qna().qnaRepository.getSelmeViaData(false)
        val questionLeftText = selmeViaData?.getQuestionLeftText(context)

        // The no-questions-left view is tracked each time this button is built and a text exists,
        // not when it is clicked.
        questionLeftText?.let { text ->
            analyticsHandler.trackEvent(ChatAnalyticsEvent.NoSelmeViaView(text))
        }

        val text = context.getString(R.string.cht_ask_expert)
        val event = ChatEvent.OnActionRequest(
            Chat.ActionSuggestion.AskExpert(text, questionData, isFromSimilar),
        )
        val style =
            if ((selmeViaData?.getQuestionLeft() ?: 0) <= 0 && !isFromSimilar) {
                ChatButtonState.ButtonStyle.Disabled
            } else {
                ChatButtonState.ButtonStyle.Neutral
            }

        return ChatButtonState(
            label = text,
            style = style,
            event = event,
            qLeft = questionLeftText,
            qLeftData = selmeViaData?.getQuestionsRemainingText()
        )
    }

    suspend fun bottomSheetForNegativeFeedback(isSimilarRating: Boolean): ChatUiState {
        askExpertSource =
            if (params.fromSimilar) "ask an expert - from downvote on similar question"
            else "ask an expert - from downvote on exact match"

        val searchButton = similarSearchActionButton(getQuestionTextOrEmpty())
        val userQuestionData = params.userQuestionData
        val exactSearchButton = userQuestionData?.let { askExpertActionButton(it, false) }

        // When rating a similar question the ask-expert button is dropped. Every call shown here
        // passes false.
        val button = if (isSimilarRating) {
            null
        } else {
            exactSearchButton
        }

        // With no buttons to show, an empty state is returned instead of a visible sheet.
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

    suspend fun bottomSheetForQna(qnaState: QnaState.Success): ChatUiState {
        val searchButton = similarSearchActionButton(getQuestionTextOrEmpty())
        // The first matching case wins. Opening from similar takes precedence over having the
        // user's question.
        askExpertSource = when {
            params.fromSimilar -> "ask an expert - from similar question"
            params.userQuestionData != null -> "ask an expert - from exact match"
            params.source == "deeplink" -> "ask an expert - from deeplink"
            else -> "ask an expert - from my stuff"
        }

        val answerState = qnaState.question
        val status = qnaState.status?.status

        // Only a root question's content is reused. Otherwise the ask-expert data carries an empty
        // question.
        val validatedResponseText: String? = answerState.content?.takeIf { answerState.isRoot }
        val questionData = params.userQuestionData ?: UserQuestionData(question = validatedResponseText ?: "")
        // While the answer is still Sent or Working, the sheet offers asking another question
        // instead of an expert.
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

    fun clearRelatedQuestions() {
        // This replaces the restrictions with an empty list.
        resultsState.update { RestrictionsState(emptyList()) }
    }

    /**
     * Runs [block] in the use case scope and returns its result, but not before [delayMs] has passed.
     */
    suspend fun <R> delayAtLeast(delayMs: Long, block: suspend () -> R): R {
        // The block starts before the delay, so the total wait is the longer of the two. A 150 ms
        // submit returns after about 400 ms, and a 900 ms submit after about 900 ms. A failure in
        // the block is rethrown by await once the delay has passed.
        val result = useCaseScope.async { block() }
        delay(delayMs)
        return result.await()
    }

    fun findQuestionText(): String? {
        // Unlike getQuestionTextOrEmpty, this uses the params question even when opened from
        // similar, and it takes the first question item in the list rather than the last.
        params.userQuestionData?.question?.let { return it }
        return inputsState.value.items.filterIsInstance<QnaQuestionItem>().firstOrNull()?.content
    }

    /**
     * The opened question wins. For a new question this stays null until a post succeeds.
     */
    fun getSourceId(): String? = params.questionUuid ?: sessionId

    fun getQuestionTextOrEmpty(): String {
        // The params question is skipped when opened from similar, because the chat then shows a
        // different question. Otherwise the last QnaQuestionItem in the list is used, and "" when
        // there is none.
        params.userQuestionData?.question?.takeUnless { params.fromSimilar }?.let { return it }
        val lastQuestion = inputsState.value.items.filterIsInstance<QnaQuestionItem>().lastOrNull()
        return lastQuestion?.content ?: ""
    }

    suspend fun handleAAResult(aaResult: AskExpertResult, question: String) {
        when (aaResult) {
            is AskExpertResult.Success -> {
                val qnaState = aaResult.qnaState
                val assistantMessage = useCases.assistantMessages.value.create(qnaState.question.timestamp, true)
                chatStateManager.update(
                    newItems = listOfNotNull(assistantMessage, qnaState.answer, qnaState.infoItem)
                )

                val userRestrictions = useCases.restrictions().load()
                // Restrictions are reloaded after a successful submit, replacing any shown before.
                resultsState.update { RestrictionsState(userRestrictions.restrictions) }
                errorsState.update { it.copy(questionRef = QuestionRef(qnaState.questionUuid, qnaState.title)) }
                // The bookmark use case now targets the newly answered question.
                useCases.bookmark.value.questionUuid.value = qnaState.questionUuid

                val bottomSheetUiState = bottomSheetForAnswer(qnaState)
                chatStateManager.show(items = listOfNotNull(qnaState.answer), bottomSheet = bottomSheetUiState)
            }
            is AskExpertResult.Error -> {
                val errorPayload = aaResult.message
                analyticsHandler.trackEvent(
                    ChatAnalyticsEvent.AAModerationView(aaResult.status(), errorPayload.text ?: "")
                )

                chatStateManager.update(newItems = listOf(errorPayload))

                val bottomSheetData = ChatUiState(
                    isSheetVisible = true,
                    title = aaResult.titleRes,
                    button = askAnotherQuestionButton()
                )
                chatStateManager.show(bottomSheet = bottomSheetData)
            }
            is AskExpertResult.ShowSimilar -> {
                // Marking similar as shown makes a later AskExpert click post the question
                // directly.
                showingSimilar = true
                val source = SimilarSearchSource.AA
                onSearchSimilar(
                    ChatEvent.OnActionRequest(Chat.ActionSuggestion.SearchSimilar("", question, false, source)),
                    false,
                    source
                )
            }
            is AskExpertResult.Retry -> chatStateManager.showError(aaResult.event)
            else -> Unit
        }
    }

    suspend fun handlePostQuestionResult(
        postQuestionResult: PostQuestionResult,
        event: ChatEvent,
        items: List<ChatListItem>,
        entryItems: List<ChatListItem>
    ) {
        if (postQuestionResult is PostQuestionResult.Success) {
            // Once sessionId is set, getSourceId falls back to it, the ask-expert button is left
            // out of the similar-results sheet, and closing no longer asks for confirmation.
            sessionId = postQuestionResult.questionUuid
            hasPendingPost = false
            errorsState.update {
                it.copy(
                    questionRef = QuestionRef(postQuestionResult.questionUuid, postQuestionResult.title),
                    statusText = null,
                    isToolbarLoading = false
                )
            }
            val statusItem = postQuestionResult.statusItem
            chatStateManager.update(newItems = listOfNotNull(statusItem))

            val bottomSheetUiState = ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_what_to_do_next,
                button = askAnotherQuestionButton()
            )
            // The entry items are shown together with the status item and the next-steps sheet.
            chatStateManager.addStatusItem(entryItems, bottomSheetUiState, statusItem)
            chatRateAppManager.increaseCounter(RateAppEvent.QuestionPostEvent)
        } else if (postQuestionResult is PostQuestionResult.Error) {
            // postQuestion passes Reload and an empty item list, so a retry reloads the chat.
            chatStateManager.showError(event, items)
        }
    }

    suspend fun handlePurchaseSuccess() {
        // A restart hands over to a fresh chat with purchaseSuccess set, and returns before
        // tracking and the success effect.
        if (chatPreferences.shouldRestartAfterPurchase()) {
            navigator?.navigateTo(ChatNavigation.RestartChat(params.copy(purchaseSuccess = true), true))
            return
        }
        // State is cleared before Reload, so the chat is rebuilt from empty. Reload runs to
        // completion before the success effect is sent.
        chatStateManager.clearState()
        dispatch(ChatEvent.Reload)

        val title = context.getString(R.string.cht_purchase_success_title)
        analyticsHandler.trackEvent(ChatAnalyticsEvent.PurchaseSuccessView(title))
        chatStateManager.sendEffect(ChatAction.ShowPurchaseSuccess)
    }

    suspend fun handleQNAResult(answer: QnaState, questionUuid: String, event: ChatEvent, question: QnaQuestionItem?) {
        if (answer is QnaState.Success) {
            handleQnaSuccess(questionUuid, answer)
            return
        }
        // States other than Success and Error leave the screen unchanged.
        if (answer !is QnaState.Error) {
            return
        }
        errorsState.update { it.copy(questionRef = null, isToolbarLoading = false) }
        chatStateManager.show(bottomSheet = ChatUiState())
        chatStateManager.showError(event, listOfNotNull(question))
    }

    suspend fun handleQnaSuccess(questionUuid: String, qnaState: QnaState.Success) {
        errorsState.update {
            it.copy(
                questionRef = if (!params.fromBookmark) QuestionRef(questionUuid, qnaState.title) else null,
                isToolbarLoading = false
            )
        }

        val userRestrictions = useCases.restrictions().load()
        val items = mutableListOf<ChatListItem>(qnaState.question)
        val answer = qnaState.answer
        // With no answer yet, restrictions are loaded but not applied, and the bottom sheet is not
        // built. PendingAnswerTask takes over from here.
        if (!qnaState.hasAnswer) {
            // The answer is not ready yet, show it as loading
            val pendingAnswer = answer?.withLoading()
                ?: TextAnswerItem(text = "", isLoading = true, showFeedback = false)
            val pendingItems = listOfNotNull(qnaState.question, pendingAnswer)
            useCaseScope.launch(block = PendingAnswerTask(this, pendingItems, qnaState))
            return
        }

        val restrictions = userRestrictions.restrictions.toMutableList()
        // Academic integrity is shown as one more restriction after the user's own restrictions.
        qnaState.academicIntegrity?.let {
            restrictions.add(Restriction.AcademicIntegrity(it))
        }

        chatStateManager.update(newItems = useCases.qna().buildItems(qnaState, null))
        resultsState.update { RestrictionsState(restrictions) }

        if (answer != null) {
            items.add(answer)
        }
        val bottomSheetUiState = bottomSheetForAnswer(qnaState)
        chatStateManager.show(items = items, bottomSheet = bottomSheetUiState)
    }

    suspend fun handleChatInit(event: ChatEvent, clearQna: Boolean) {
        showingSimilar = false
        val source = params.source
        // A draft is cleared only for these entry sources.
        if (source == "UAE - exact match" ||
            source == "UAE - similar questions" ||
            source == "UAE - no match" ||
            source == "post a question editor"
        ) {
            editorPreferences.clearDraft()
        }
        val userQuestion = params.userQuestionData
        // This is set before any branch returns, so CloseChat asks for confirmation until
        // handlePostQuestionResult clears it or sets sessionId. The variant and questionUuid paths
        // keep this value too.
        hasPendingPost = userQuestion?.shouldPost ?: false
        // The variant check comes before questionUuid, so this variant never opens an existing
        // question, even when questionUuid is set.
        if (params.variant == "variant_a") {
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
            // hasPendingPost is true only when userQuestionData exists and its shouldPost is set,
            // so the non-null assertion cannot throw on this branch.
            useCaseScope.launch(block = PostUserQuestion(userQuestion!!, this))
        } else if (userQuestion != null && chatPreferences.isSubjectSelectionEnabled()) {
            useCaseScope.launch(block = SuggestSubjects(userQuestion, this))
        } else if (userQuestion != null) {
            // Without a post or subject selection, the question is shown and similar solutions are
            // searched with default score and size.
            showingSimilar = true
            val items = listOf(
                QnaQuestionItem(content = userQuestion.question, isRoot = true, imageUrl = userQuestion.imageUrl)
            )
            chatStateManager.update(chatState = ChatListState(items = items))
            clearRelatedQuestions()
            showSimilar(items, null, null, null)
        }
    }

    suspend fun initChatForSimilarQABVariantA() {
        showingSimilar = true
        val userQuestion = params.userQuestionData
        val items = listOfNotNull(
            userQuestion?.let {
                QnaQuestionItem(content = it.question, isRoot = true, imageUrl = it.imageUrl)
            }
        )
        chatStateManager.update(chatState = ChatListState(items = items))

        val bottomSheetUiState = params.userQuestionData?.let {
            ChatUiState(
                isSheetVisible = true,
                title = R.string.cht_what_to_do_next_similar_b,
                button = askExpertActionButton(it, true)
            )
        }
        // This variant searches with score 0.8 and at most 5 results. Its ask-expert button is
        // built as from-similar, so it is never disabled.
        showSimilar(items, bottomSheetUiState, 0.8, 5)
    }

    companion object {
        /**
         * The minimum wait for feedback and similar-search responses. onSearchSimilar uses the
         * same 400 ms as a literal.
         */
        private const val INSPECT_FEEDBACK_DELAY_MS = 400L
    }
}
