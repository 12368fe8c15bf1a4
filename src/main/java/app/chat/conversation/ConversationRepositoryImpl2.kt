/*
 * Keeps one chat conversation's state in a state flow and sends user messages and interactions to
 * the conversation API. A live subscription feeds that state. On construction it starts a
 * collector in the app scope. Before each send, observePusherIfNeeded makes sure a subscription is
 * connected and starts a collector for its channel. buildContinueRequest turns text, a suggested
 * action or a similar-question view into one UserMessageContent. Failures become
 * ConversationResult.Failure, flagged when the server reports exceeded chat usage.
 */
package app.chat.conversation

import android.content.Context
import app.chat2.ConversationApiException
import com.pelnenix.feature.chat.impl.data.conversation.api.ConversationAlvaRexAPI
import app.chat2.QueryFactory
import app.chat3.ChatDependencies
import app.chat3.PusherSubscription
import app.config3.AppCoroutineScope
import chat.pusher2.StreamingData
import chat.state.SuggestedAction
import com.pelnenix.utils.catchNotCancelled
import graphql.input.InteractionData
import graphql.input.InteractionType
import graphql.input.QuestionViewContent
import graphql.input.SimilarQuestionInteractionData
import graphql.input.SubjectConfirmationInput
import graphql.input.TextContent
import graphql.input.UserInteractionContent
import graphql.input.UserMessageContent
import graphql.input.UserQuestionContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.apollographql.apollo3.api.Optional
import timber.log.Timber

class ConversationRepositoryImpl2(
    coroutineScope: AppCoroutineScope,
    pusherService: ChatDependencies,
    internal val conversationAlvaRexAPI: ConversationAlvaRexAPI,
    internal val appContext: Context,
    internal val conversationId: String?,
) : ConversationRepository {
    private val scope: CoroutineScope = coroutineScope
    /**
     * Data channel of the current subscription; it is replaced on every reconnect and cancelled by
     * disconnect.
     */
    private var pusherFlow: ReceiveChannel<StreamingData>? = null

    private val pusherClient = PusherSubscription(conversationId,
        pusherService.chatSubscriptionAlvaRexAPI,
        pusherService.analyticsService
    )

    /**
     * Single source of the conversation state, exposed read-only through cache; refresh and
     * clearCache reset it to an empty ConversationState.
     */
    internal val cacheState = MutableStateFlow(ConversationState())
    private val cache: StateFlow<ConversationState> = cacheState.asStateFlow()

    /**
     * Serialises the connect check, so two concurrent senders cannot both see a missing connection
     * and each open a subscription.
     */
    private val observeMutex = Mutex()

    init {
        // Runs for the repository's lifetime in the app scope, independent of any caller's
        // coroutine.
        scope.launch(Dispatchers.IO) {
            ConversationInitCollector(this@ConversationRepositoryImpl2).collect()
        }
    }

    // Connects the pusher subscription when it is not connected yet and returns the active conversation id.
    internal suspend fun observePusherIfNeeded(): String = runCatching {
        withContext(Dispatchers.IO) {
            // The id read, the connect check and the swap of pusherFlow happen as one step under
            // the lock.
            observeMutex.withLock {
                var sessionId = getSessionId()
                // Reconnects when the client is down or no id is known yet; disconnect first
                // cancels the old channel so two collectors never fold into the state at once.
                if (!pusherClient.isConnected || sessionId == null) {
                    disconnect()
                    // sessionId may be null here, for example on a brand-new conversation with no
                    // constructor id.
                    val response = pusherClient.createPusherFlow(sessionId)
                    pusherFlow = response.dataChannel
                    scope.launch(Dispatchers.IO) {
                        // Each streaming item is folded into the current state, so observers
                        // of getConversation see incremental updates.
                        SubscriptionChannelCollector(this@ConversationRepositoryImpl2, response).collect()
                    }
                    // The id returned by the new subscription replaces the earlier one and becomes
                    // the result for the caller.
                    sessionId = response.conversationId
                }
                sessionId
            }
        }
    }.catchNotCancelled {
        Timber.tag("chat")
        // Only logs; getOrThrow below rethrows any failure left in the result, so
        // submitInteraction's own error handling receives it.
        Timber.e(it, "observePusherConversation failed")
    }.getOrThrow()


    /**
     * Connects if needed, builds the message and calls continueConversation; every failure,
     * including a failed connect, becomes a Failure through handleContinueError.
     */
    override suspend fun submitInteraction(
        text: String?,
        action: ConversationInteraction?,
        mtcAction: SimilarViewRequest?,
    ): ConversationResult = withContext(Dispatchers.IO) {
        runCatching {
            val conversationId = observePusherIfNeeded()
            val query = buildContinueRequest(text, action, mtcAction)

            val mtcUuid = mtcAction?.questionUuid
            // The extra id sent with the request prefers the similar-question uuid; without
            // mtcAction it falls back to the suggested action's content, and may be null.
            val mtq = mtcUuid ?: action?.action?.content
            conversationAlvaRexAPI.continueConversation(conversationId, query, mtq)
            ConversationResult.Success(conversationId)
        }.catchNotCancelled()
            .onSuccess { result ->
                Timber.tag("chat")
                // The id is read again after the call, so it reflects any reconnect made during
                // this send.
                Timber.d("continueConversation success. convId: [${this@ConversationRepositoryImpl2.getSessionId()}], result: [$result]")
            }
            .getOrElse { handleContinueError(it, "continueConversation") }
    }

    /**
     * First maps the suggested action to an interaction type, then picks the message shape. Branch
     * order matters: a similar-question view beats everything, then no action, then expert
     * questions, similar questions, subject confirmation, any other mapped type, and finally plain
     * text.
     */
    private fun buildContinueRequest(
        text: String?,
        action: ConversationInteraction?,
        mtcAction: SimilarViewRequest?,
    ): UserMessageContent {
        val suggestedAction = action?.action
        val interactionType = when (suggestedAction) {
            SuggestedAction.CreateFlashcards -> InteractionType.FLASHCARDS
            SuggestedAction.ThreeMoreFlashcards -> InteractionType.ADD_THREE_MORE_FLASHCARDS
            SuggestedAction.SixMoreFlashcards -> InteractionType.ADD_SIX_MORE_FLASHCARDS
            SuggestedAction.SeeRelatedQuestions -> InteractionType.SIMILAR_QUESTIONS
            is SuggestedAction.TrySimilarQuestion -> InteractionType.SIMILAR_QUESTION
            SuggestedAction.ConfirmAndSend -> InteractionType.SEND_TO_EXPERT
            SuggestedAction.Example -> InteractionType.EXAMPLE
            SuggestedAction.PracticeQuestion -> InteractionType.MULTIPLE_CHOICE_QUESTION
            SuggestedAction.AnotherPractice -> InteractionType.ANOTHER_MULTIPLE_CHOICE_QUESTION
            SuggestedAction.ViewSolution -> InteractionType.VIEW_SOLUTION
            is SuggestedAction.SubjectSelected -> InteractionType.SUBJECT_CONFIRMATION
            else -> null
        }

        return when {
            mtcAction != null -> UserMessageContent(
                questionViewContent = Optional.present(
                    QuestionViewContent(mtcAction.questionUuid, mtcAction.questionContent, mtcAction.prefixText)
                )
            )

            // With neither mtcAction nor action, the message is plain text from QueryFactory.
            action == null -> QueryFactory.buildTextMessage(text)

            suggestedAction == SuggestedAction.ConfirmAndSend || suggestedAction == SuggestedAction.AskExpert -> {
                val textContent = Optional.present(text?.let { TextContent(it) })
                val questionText = action.actionInput
                // A question part is sent only when actionInput is set; a missing actionContent
                // becomes an empty string.
                val question = if (questionText != null) {
                    UserQuestionContent(questionText, action.actionContent ?: "")
                } else {
                    null
                }
                UserMessageContent(
                    question = Optional.present(question),
                    text = textContent,
                )
            }

            interactionType == InteractionType.SIMILAR_QUESTION || interactionType == InteractionType.SIMILAR_QUESTIONS -> {
                val textContent = Optional.present(text?.let { TextContent(it) })
                val position = action.legacyId
                val questionId = action.questionUuid
                // Similar-question data needs both legacyId and questionUuid; if either is null,
                // presentIfNotNull leaves the data absent.
                val similarQuestion = if (position != null && questionId != null) {
                    SimilarQuestionInteractionData(position, questionId)
                } else {
                    null
                }
                val interaction = UserInteractionContent(
                    interactionType!!,
                    Optional.Present(InteractionData(similarQuestion = Optional.presentIfNotNull(similarQuestion))),
                    action.actionContent ?: "",
                )
                UserMessageContent(
                    text = textContent,
                    interaction = Optional.Present(interaction),
                )
            }

            // The mapping above always gives SubjectSelected the SUBJECT_CONFIRMATION type, so the
            // second check holds whenever the first does; this message carries no text part.
            suggestedAction is SuggestedAction.SubjectSelected && interactionType != null -> {
                val subjectConfirmation = Optional.present(
                    SubjectConfirmationInput(
                        suggestedAction.subjectId,
                        suggestedAction.groupId,
                        Optional.present(suggestedAction.question),
                    )
                )
                val interaction = UserInteractionContent(
                    InteractionType.SUBJECT_CONFIRMATION,
                    Optional.Present(InteractionData(subjectConfirmation = subjectConfirmation)),
                    action.actionContent ?: "",
                )
                UserMessageContent(
                    interaction = Optional.Present(interaction),
                )
            }

            // Any other mapped action, e.g. Example giving EXAMPLE, sends the text together with
            // an interaction that has no extra data.
            interactionType != null -> {
                val textContent = Optional.present(text?.let { TextContent(it) })
                UserMessageContent(
                    text = textContent,
                    interaction = Optional.present(
                        UserInteractionContent(interactionType, Optional.Absent, action.actionContent ?: "")
                    ),
                )
            }

            else -> QueryFactory.buildTextMessage(text)
        }
    }

    internal fun handleContinueError(error: Throwable, operation: String): ConversationResult.Failure {
        Timber.tag("chat")
        Timber.e(error, "$operation failed.")
        // True only for a ConversationApiException whose restrictions list contains
        // CHAT_USAGE_EXCEEDED; other errors and null restrictions give false.
        val usageExceeded =
            (error as? ConversationApiException)?.restrictions?.contains("CHAT_USAGE_EXCEEDED") == true
        return ConversationResult.Failure(error, usageExceeded)
    }


    override suspend fun refresh(): ConversationResult {
        // Without a known id the call fails at once and leaves the cached state untouched.
        val sessionId = getSessionId() ?: return ConversationResult.Failure()
        // The state is emptied before the reload, so observers briefly see an empty conversation.
        cacheState.value = ConversationState()
        return withContext(Dispatchers.IO) {
            refreshFromRemoteCoroutine(this@ConversationRepositoryImpl2, sessionId)
        }
    }

    override suspend fun createConversation(
        askId: String?,
        answerId: String?,
    ): ConversationResult = withContext(Dispatchers.IO) {
        // Runs the shared follow-up routine on IO with this repository, which gives it access to
        // the internal API and state members.
        startFollowUpCoroutine(this@ConversationRepositoryImpl2, askId, answerId)
    }


    override fun clearCache() {
        cacheState.update {
            ConversationState()
        }
    }

    override suspend fun loadHistory(id: String?) : ConversationResult =  withContext(Dispatchers.IO){
        startConversationCoroutine(this@ConversationRepositoryImpl2, id)
    }

    override fun disconnect() {
        // Cancelling the channel ends the collection started in observePusherIfNeeded.
        pusherFlow?.cancel()
        // The client is disconnected even when no channel was ever opened.
        pusherClient.disconnect(null)
    }

    override fun getSessionId(): String? {
        // Id precedence: the subscription's conversation info, then its channel name, then the
        // constructor id. With no subscription info and a constructor id of "c1", the result is
        // "c1".
        return pusherClient.conversationInfo?.conversationId ?: pusherClient.channelName ?: conversationId
    }

    override fun getConversation(): StateFlow<ConversationState> = cache

}
