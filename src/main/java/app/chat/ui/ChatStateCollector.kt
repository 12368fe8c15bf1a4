/*
 * Listens to the chat view model's events and turns the three edit-request kinds into a
 * question-editing editor state with prefilled text. ChatStateEmitter picks the text and whether
 * the take-video option shows, stores the event as the fragment's pendingAction, and then updates
 * the editor. EditorTextCollector later reads that pendingAction when the user submits text.
 */
package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.search.impl.uae.ChatAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

class ChatStateCollector(private val fragment: ChatFragment) {
    /**
     * Suspends for as long as the events flow runs, so it must be called from a coroutine that
     * lives with the fragment.
     */
    suspend fun collectChatState() = fragment.viewModel.events.filterIsInstance<ChatEvent>()
        .collect(ChatStateEmitter(fragment))

    class ChatStateEmitter(
        private val fragment: ChatFragment
    ) : FlowCollector<ChatEvent> {

        override suspend fun emit(value: ChatEvent) {
            val text: String
            val showTakeVideoOption: Boolean
            when (value) {
                is ChatEvent.EditRequiresInfoQuestion -> {
                    text = value.text.orEmpty()
                    showTakeVideoOption = false
                }
                is ChatEvent.EditQuestionBeforeSend -> {
                    text = value.item.content.orEmpty()
                    showTakeVideoOption = false
                }
                is ChatEvent.EditMtcQnaOnly -> {
                    // Only this case shows the take-video option.
                    text = value.action.question
                    showTakeVideoOption = true
                }
                else -> return
            }
            // This is stored before the editor changes, so text submitted afterwards is matched to
            // this request.
            fragment.pendingAction = value
            fragment.editorController?.setEditorState(ChatAction.EditQuestion(text, showTakeVideoOption))
        }
    }

}
