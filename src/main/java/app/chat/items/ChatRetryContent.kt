/*
 * Shows retry content by passing onRetry to a CloseButton.
 */
package app.chat.items

import androidx.compose.runtime.Composable

@Composable
fun ChatRetryContent(onRetry: () -> Unit) {
    CloseButton(onRetry)
}
