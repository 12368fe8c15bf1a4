/*
 * Describes which loader the chat shows. Idle has no avatar and no progress, and Loading fixes the
 * assistant avatar. InitialLoading defaults to the assistant avatar but lets callers override both
 * avatar and progress. UpdateLoaderTimeout checks a state against Idle to decide whether to arm or
 * disarm its timeout.
 */
package app.chat.uistate

import chat.adapter.ChatAuthor

sealed class LoaderState(
    open val avatarType: ChatAuthor?,
    open val showProgress: Boolean
) {
    data object Idle : LoaderState(null, false)
    data class InitialLoading(
        override val avatarType: ChatAuthor? = ChatAuthor.ASSISTANT,
        override val showProgress: Boolean = false
    ) : LoaderState(avatarType, showProgress)
    data object Loading : LoaderState(
        avatarType = ChatAuthor.ASSISTANT,
        showProgress = false
    )
}
