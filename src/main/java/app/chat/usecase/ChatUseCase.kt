package app.chat.usecase

import android.content.Context
import app.chat.conversation.ConversationResult
import app.chat.conversation.SimilarViewRequest
import app.chat.uistate.ChatStateManager
import app.chat.uistate.LoaderState
import chat.conversations.ConversationItemsResult
import chat.qna.QnaState
import chat.state.ChatAction
import chat.state.ChatEvent
import chat.state.ChatUiState
import chat.state.RestrictionsState
import chat.state.SuggestedAction
import chat.state.ToolbarState
import chat.state.UiState
import chat.analytics.ChatAnalyticsTracker
import chat.analytics.ChatEvent as ChatAnalyticsEvent
import chat.navigation.ChatNavigation
import com.pelnenix.math_webview.MathWebViewImageType
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SQNAImageTypes
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.UserQuestionData
import com.pelnenix.network.connection_status.ConnectionData
import dagger.hilt.android.ViewModelLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation3.Router
import rateapp.RateAppManager
import search.di.SearchDependencies
import search.di.ViewModelScope
import timber.log.Timber
import user.restrictions.Restriction
import javax.inject.Inject

/**
 * The MTC chat (the component's mTCChatUseCase): a conversation with the assistant. Items come from
 * the conversation's state, built by ConversationsUseCase; the user's input and actions are sent
 * to the conversation.
 */
class ChatUseCase @Inject constructor(
    val useCaseScope: ViewModelScope,
    val resolverProvider: SearchDependencies,
    val params: ChatParams,
    val chatStateManager: ChatStateManager,
    val analyticsHandler: ChatAnalyticsTracker,
    val context: Context,
    val connectivityMonitor: ConnectionData,
    val rateAppManager: RateAppManager,
    viewModelLifecycle: ViewModelLifecycle,
) : ChatActions {

    /**
     * Until a router is attached, every navigation call here does nothing.
     */
    var router: Router? = null

    val restrictionsState = MutableStateFlow(RestrictionsState())
    val messagesFlow: StateFlow<UiState> = chatStateManager.getUiState()

    override val events: SharedFlow<ChatAction> = chatStateManager.getEvents()
    override val state: StateFlow<ChatUiState> = chatStateManager.getEffects()
    override val resultsFlow = restrictionsState.asStateFlow()
    override val errorsFlow = MutableStateFlow(ToolbarState(params.questionUuid)).asStateFlow()
    override val loadingFlow = MutableStateFlow<ChatEvent>(ChatEvent.NoOp).asStateFlow()

    init {
        viewModelLifecycle.addOnClearedListener(QuestionCountPublisher(this))
        useCaseScope.launch(block = ObserveConversationContinuation(this))
        useCaseScope.launch(block = ObserveConnectionContinuation(this))
        // Nothing else starts the chat: the use case dispatches its own Init, as UaeChatUseCase does.
        useCaseScope.launch { dispatch(ChatEvent.Init) }
    }

    override fun attachTracker(router: Router) {
        this.router = router
    }

    override suspend fun dispatch(event: ChatEvent) {
        if (event.enabled) {
            Timber.tag("chat")
            Timber.d("obtainEvent: [$event]")
        }
        val conversations = resolverProvider.getConversations()
        when (event) {
            is ChatEvent.Init -> useCaseScope.launch(block = InitChatContinuation(this, event))
            is ChatEvent.LoadQuestion -> handleResult(conversations.loadQuestionById(event.uuid), event)
            is ChatEvent.Refresh -> handleResult(conversations.conversationRepository.refresh(), event)
            is ChatEvent.NewUserMessage -> {
                chatStateManager.updateState(newItems = listOf(event.item), loadingState = LoaderState.Loading)
                handleResult(conversations.conversationRepository.submitInteraction(prefixText = event.item.html), event)
            }
            is ChatEvent.OnSimilarClicked -> {
                val request = SimilarViewRequest(event.questionContent, event.questionUuid, event.prefixText, event.messageId)
                handleResult(conversations.loadQuestionContent(similarViewRequest = request), event)
            }
            is ChatEvent.NextActionClicked -> when (event.action) {
                SuggestedAction.StartNewChat -> chatStateManager.emitEvent(ChatAction.StartNewChat)
                SuggestedAction.UpdateApp -> useCaseScope.launch(block = UpdateAppContinuation(this))
                else -> {
                    chatStateManager.updateState(loadingState = LoaderState.Loading)
                    handleResult(conversations.sendActionMessage(event.action, event.questionUuid), event)
                }
            }
            is ChatEvent.SuggestedSubjectSelected -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.SubjectClick(event.subject.name, true))
                // A group opens the next level of the selector, as on the UAE chat.
                if (event.subject.isSubjectGroup) openSubjectSelection(event.subject.id)
                else sendSubject(event.subject.id, event.subject.groupId, event)
            }
            is ChatEvent.SubjectSelectionResult -> sendSubject(event.subject.id, event.subject.groupId, event)
            is ChatEvent.SeeAllSubjectsClicked -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.ChooseASubjectLinkClick)
                openSubjectSelection(null)
            }
            is ChatEvent.TryAgain -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.ChatErrorCtaClick)
                // The error item and the items it stands for go before the failed event is sent again.
                chatStateManager.filterMessages(event.items)
                event.errorItem.tryAgainEvent?.let { dispatch(it) }
            }
            is ChatEvent.OnWebViewImageClicked -> {
                analyticsHandler.trackEvent(ChatAnalyticsEvent.ImageClick(params.questionUuid))
                // Html content is drawn as markup (the viewer's SVG type), anything else by url.
                val format = if (event.imageType == MathWebViewImageType.HTML) SQNAImageTypes.SVG else SQNAImageTypes.URL
                router?.navigateTo(ChatNavigation.ImageFullScreen(event.imageData, format))
            }
            is ChatEvent.UpdateAppClicked -> useCaseScope.launch(block = UpdateAppContinuation(this))
            is ChatEvent.BookmarkSuccess -> useCaseScope.launch(block = BookmarkSubmitResultContinuation(null, this))
            is ChatEvent.BookmarkError -> useCaseScope.launch(block = BookmarkSubmitResultContinuation(event.error, this))
            is ChatEvent.ItemRendered -> chatStateManager.onItemRendered(event.item)
            // The toolbar's back arrow and the system back (ChatRootClickLambda) close the chat, as on UAE.
            is ChatEvent.BackPressed -> chatStateManager.emitEvent(ChatAction.CloseChat)
            is ChatEvent.RestrictionResolved -> restrictionsState.update { state ->
                RestrictionsState(state.restrictions.filter { it != event.restriction })
            }
            else -> Unit
        }
    }

    /**
     * An active conversation is reloaded from the backend; its state arrives through the
     * repository's flow.
     */
    suspend fun initExistingChat() {
        chatStateManager.updateState(loadingState = LoaderState.InitialLoading())
        handleResult(resolverProvider.getConversations().conversationRepository.refresh(), ChatEvent.Init)
    }

    /**
     * A chat opened on a question shows the question and its answer as QnaUseCase builds them; a
     * question that can't be loaded shows the error item with a retry of Init.
     */
    suspend fun initChatWithQna(questionUuid: String) {
        chatStateManager.updateState(loadingState = LoaderState.InitialLoading())
        val qnaUseCase = resolverProvider.getQna()
        val conversationId = resolverProvider.getConversations().getConversationId()
        val qna = qnaUseCase.initQnaFlow(questionUuid, true, chatConversationId = conversationId)
        if (qna is QnaState.Success) {
            qna.academicIntegrity?.let { integrity ->
                restrictionsState.update { RestrictionsState(it.restrictions + Restriction.ExamRestriction(integrity)) }
            }
            chatStateManager.updateState(newItems = qnaUseCase.buildNotificationItems(qna, conversationId).filterNotNull())
        } else {
            chatStateManager.showError(event = ChatEvent.Init)
        }
    }

    /**
     * The user's question starts a new conversation (ConversationsUseCase reads it from the chat
     * params).
     */
    suspend fun initChatWithUserInput(userData: UserQuestionData, event: ChatEvent) {
        Timber.tag("chat")
        Timber.d("initChatWithUserInput: [${userData.question}]")
        chatStateManager.updateState(loadingState = LoaderState.InitialLoading())
        handleResult(resolverProvider.getConversations().loadQuestionContent(), event)
    }

    /**
     * Items built from a new conversation state replace the list when the state starts over, and
     * are added to it otherwise. The exam restrictions of the solutions shown join the current ones.
     */
    internal suspend fun handleConversationResult(result: ConversationItemsResult) {
        if (result.qnaRestrictions.isNotEmpty()) {
            restrictionsState.update { RestrictionsState(it.restrictions + result.qnaRestrictions) }
        }
        val base = if (result.clearPrevious) UiState() else messagesFlow.value
        chatStateManager.updateState(
            uiState = base.copy(streamingFlow = result.streamFlow?.filterNotNull()),
            newItems = result.newItems,
            nextActions = result.actionsItem,
        )
    }

    /**
     * When the connection comes back after it dropped during a load, the conversation is reloaded.
     */
    suspend fun onConnectionRestored(startTime: Long, wasLoading: Boolean) {
        Timber.tag("chat")
        Timber.d("connection restored after ${System.currentTimeMillis() - startTime} ms, reload: $wasLoading")
        if (wasLoading) {
            handleResult(resolverProvider.getConversations().conversationRepository.refresh(), ChatEvent.Refresh)
        }
    }

    private fun openSubjectSelection(groupId: Int?) {
        router?.navigateTo(ChatNavigation.SubjectSelection(groupId))
        router?.setResultListener("select_subject_result", SubjectResultListener(this))
    }

    private suspend fun sendSubject(subjectId: Int, groupId: Int?, event: ChatEvent) {
        val question = params.userQuestionData?.question.orEmpty()
        val action = SuggestedAction.SubjectSelected(question, subjectId, groupId ?: subjectId)
        chatStateManager.updateState(loadingState = LoaderState.Loading)
        handleResult(resolverProvider.getConversations().sendActionMessage(action), event)
    }

    /**
     * A failed request shows the error item with a retry of the event that sent it.
     */
    private suspend fun handleResult(result: ConversationResult, event: ChatEvent) {
        if (result is ConversationResult.Failure) {
            chatStateManager.showError(event = event)
        }
    }
}
