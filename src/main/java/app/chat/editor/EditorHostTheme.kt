/*
 * Shows two action buttons under a question card: confirm-and-send and edit-before-expert. The
 * chosen action becomes a chat event that goes to the card's click listener. Both events are sent
 * with isExistingQuestion = false.
 */
package app.chat.editor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.items.ActionButton
import chat.items.QnaQuestionItem
import chat.state.ChatEvent

@Composable
fun EditorHostTheme(item: QnaQuestionItem, presenter: QuestionCardVH) {
    com.pelnenix.uicomponents.horizon.HorizonTheme {
        Column(modifier = Modifier.padding(top = 8.dp)) {
            // The buttons are given to ActionButton in this list order. Any action other than the
            // two listed maps to NoOp.
            ActionButton(actionsSorted = listOf(chat.state.SuggestedAction.ConfirmAndSend, chat.state.SuggestedAction.EditQuestionBeforeExpert), onAction = { action ->
                val event = when (action) {
                    chat.state.SuggestedAction.ConfirmAndSend -> ChatEvent.ConfirmAskExpert(item, isExistingQuestion = false)
                    chat.state.SuggestedAction.EditQuestionBeforeExpert -> ChatEvent.EditQuestionBeforeSend(item, isExistingQuestion = false)
                    else -> ChatEvent.NoOp
                }
                presenter.clickListener?.invoke(event)
            })
        }
    }
}
