/*
 * Renders an assistant text item in HorizonTheme. Link clicks go to TextInputHandler, and each
 * suggested action becomes a chat event for the owner's click listener.
 */
package app.chat.editor

import androidx.compose.runtime.Composable
import app.chat.items.renderAssistantText

@Composable
fun EditorThemeComposable(item: chat.items.AssistantTextItem, owner: TextComposeViewHolder) {
    com.pelnenix.uicomponents.horizon.HorizonTheme {
        renderAssistantText(item, onLinkClick = TextInputHandler(owner, item), onActionClick = { action ->
            when {
                action is chat.state.SuggestedAction.EditQuestion -> owner.clickListener?.invoke(chat.state.ChatEvent.EditRequiresInfoQuestion(action.questionId, item.text))
                action is chat.state.SuggestedAction.UpdateApp -> owner.clickListener?.invoke(chat.state.ChatEvent.UpdateAppClicked)
                else -> owner.clickListener?.invoke(chat.state.ChatEvent.NextActionClicked(action, item, item.questionUuid))
            }
        })
    }
}
