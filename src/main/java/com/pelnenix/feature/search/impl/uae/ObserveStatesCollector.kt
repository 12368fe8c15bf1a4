/*
 * Applies each ChatAction from the view model's chat flow to the fragment's editor, acting only
 * when it differs from the fragment's stored editorState. Chat re-enters saved text into the
 * cleared editor and hides placeholders. CreateNewChat and EditQuestion save the editor text,
 * clear the editor and show drag indicators. Home does nothing. Visual changes are posted to the
 * root view rather than run inline.
 */
package com.pelnenix.feature.search.impl.uae

import com.pelnenix.utils.postActionSafe
import uae.editor.HideEditorPlaceholdersAction
import uae.editor.ShowDragIndicatorsAction
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveStatesCollector(private val fragment: EditorFragment) : FlowCollector<ChatAction> {
    override suspend fun emit(value: ChatAction) {
        // With data-class and object equality, a repeated identical action, such as Chat after
        // Chat, skips every side effect.
        if (value != fragment.editorState) {
            when (value) {
                ChatAction.Chat -> {
                    fragment.keyboardListener?.clearEditorState()
                    if (fragment.currentText.isNotEmpty())
                        fragment.keyboardListener?.reconstructInput(fragment.currentText, false)
                    fragment.binding.root.postActionSafe(action = HideEditorPlaceholdersAction(fragment))
                }
                ChatAction.CreateNewChat -> {
                    val listener = fragment.keyboardListener
                    fragment.currentText = listener?.currentText ?: ""
                    listener?.clearEditorState()
                    fragment.binding.root.postActionSafe(action = ShowDragIndicatorsAction(fragment))
                }
                is ChatAction.Home -> {
                }
                is ChatAction.EditQuestion -> {
                    val content = value.content
                    fragment.keyboardListener?.clearEditorState()
                    fragment.currentText = fragment.keyboardListener?.currentText ?: ""
                    fragment.keyboardListener?.let { listener ->
                        if (content != null) {
                            listener.reconstructInput(content, false)
                        }
                    }
                    fragment.binding.root.postActionSafe(action = ShowDragIndicatorsAction(fragment))
                }
            }
        }
        // Stored even when the action is unchanged, so the next comparison is always against the
        // latest action.
        fragment.editorState = value
    }
}
