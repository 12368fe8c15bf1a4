/*
 * Composable wrapper that renders a user response item through renderUserAction.
 */
package app.chat.editor

import androidx.compose.runtime.Composable
import app.chat.items.renderUserAction
import chat.items.UserResponseItem

@Composable
fun ItemContentLambda(item: UserResponseItem) {
    renderUserAction(
        action = item,
    )
}
