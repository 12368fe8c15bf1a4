/*
 * Handles text the user submits from the editor, choosing what to do from the fragment's current
 * pendingAction. With no pending request, the text becomes a new user message in the list and in
 * the view model. With a before-send edit, it becomes a revised item sent for expert confirmation.
 * Either way, the pending action is then cleared and the editor query is emptied.
 */
package app.chat.ui

import chat.items.UserResponseHtmlItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EditorTextCollector(private val fragment: ChatFragment) {
    suspend fun collectEditorText() = fragment.editorController?.editorFragment?.viewModel?.queryFlow
        ?.collect(EditorTextEmitter(fragment))

    class EditorTextEmitter(
        private val fragment: ChatFragment
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // Empty values are skipped entirely, so pendingAction stays as it was.
            if (value.isNotEmpty()) {
                when (val action = fragment.pendingAction) {
                    ChatEvent.NoOp -> {
                        val item = UserResponseHtmlItem(value)
                        val adapter = fragment.adapter
                        // Builds a new list from the old items plus the new one instead of
                        // changing the adapter's list in place.
                        adapter.updateItems(ArrayList(adapter.items + item), false, null)
                        fragment.viewModel.obtainEvent(ChatEvent.NewUserMessage(item))
                    }
                    is ChatEvent.EditQuestionBeforeSend -> {
                        val newItem = action.item.copy(content = value)
                        fragment.viewModel.obtainEvent(
                            ChatEvent.ConfirmAskExpert(newItem, action.isExistingQuestion)
                        )
                    }
                    else -> {}
                }
                fragment.pendingAction = ChatEvent.NoOp
                fragment.editorController?.editorFragment?.viewModel?.queryState?.update { "" }
            }
        }
    }
}
