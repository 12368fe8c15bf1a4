/*
 * Watches the editor's chat-action flow. When the user switches back to plain chat while a
 * before-send or MTC-only edit is pending, it tells the view model that the edit was dismissed.
 * With no editor, the null-safe chain returns null at once and nothing is collected.
 */
package app.chat.ui

import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.search.impl.uae.ChatAction
import kotlinx.coroutines.flow.FlowCollector

class EditorActionCollector(private val fragment: ChatFragment) {
    suspend fun collectEditorActions() = fragment.editorController?.editorFragment?.viewModel?.chatFlow
        ?.collect(EditorActionEmitter(fragment))

    class EditorActionEmitter(
        private val fragment: ChatFragment
    ) : FlowCollector<ChatAction> {

        override suspend fun emit(value: ChatAction) {
            if (value is ChatAction.Chat) {
                // EditRequiresInfoQuestion is not dismissed here, and this class never resets
                // pendingAction itself.
                if (fragment.pendingAction is ChatEvent.EditQuestionBeforeSend ||
                    fragment.pendingAction is ChatEvent.EditMtcQnaOnly) {
                    fragment.viewModel.obtainEvent(ChatEvent.EditQuestionDismissed)
                }
            }
        }
    }

}
