/*
 * Handles a chosen question subject. It needs the user's stored question text, builds a user reply
 * item from the subject name, resets chat state and records the subject ID, then posts the
 * question. When a post is pending, it shows the item with a loader and runs the nested
 * SubjectSubmitContinuation as the block of delayAtLeast with a 400 ms minimum delay; otherwise
 * postAAQuestion takes over. The nested class picks the posting API version and hands the result
 * to handlePostQuestionResult.
 */
package app.chat.usecase

import app.chat.uistate.LoaderState
import chat.items.UserResponseItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SubjectSelectedContinuation(
    private val useCase: UaeChatUseCase,
    private val subject: ChatQuestionSubject,
    private val event: ChatEvent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val query = useCase.params.userQuestionData?.question

        // Without a question there is nothing to post, so the chat is refreshed instead.
        if (query == null) {
            Timber.tag("chat").d("Unexpected state - userQuestionData is null onSubjectSelected")
            useCase.dispatch(ChatEvent.Refresh)
            return
        }

        val item = UserResponseItem(
            text = useCase.context.getString(
                R.string.cht_need_help_with,
                subject.name,
            ),
        )

        useCase.chatStateManager.reset()
        useCase.questionSubjectId = subject.id

        // Both branches carry the same query, event, subject ID and reply item to the posting
        // step.
        if (useCase.hasPendingPost) {
            useCase.chatStateManager.updateState(
                newItems = listOf(item),
                loadingState = LoaderState.Loading,
            )

            useCase.delayAtLeast(
                delayMs = 400,
                block = SubjectSubmitContinuation(
                    useCase = useCase,
                    query = query,
                    subject = subject,
                    event = event,
                    item = item,
                ),
            )
        } else {
            useCase.postAAQuestion(
                question = query,
                event = event,
                subjectId = subject.id,
                userItem = item,
            )
        }
    }

    class SubjectSubmitContinuation(
        private val useCase: UaeChatUseCase,
        private val query: String,
        private val subject: ChatQuestionSubject,
        private val event: ChatEvent,
        private val item: UserResponseItem,
    ) : suspend () -> Unit {

        override suspend fun invoke() {
            val postQuestionUseCase = useCase.useCases.getPaq()
            val subjectId = subject.id
            val source = useCase.askExpertSource
            val result =
                when {
                    // The AA variant posts through V3, and only V3 sends isLive as true.
                    useCase.chatPreferences.isAaVariant() ->
                        postQuestionUseCase.postQuestionV3(query, source, true, subjectId)

                    else ->
                        postQuestionUseCase.postQuestionV2(query, subjectId, source)
                }

            // The reply item goes in as the only element of the first list, with an empty second
            // list.
            useCase.handlePostQuestionResult(result, event, listOf(item), emptyList())
        }
    }
}
