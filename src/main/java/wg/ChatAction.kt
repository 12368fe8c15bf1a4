package wg

import com.pelnenix.feature.chat.api.models.ChatParams

/** What a screen asks of the chat. */
sealed class ChatAction {
    /** Opens the chat with these parameters; a research-mode chat is opened above the current screen. */
    data class Open(val chatParams: ChatParams, val isResearchMode: Boolean = false) : ChatAction()
}
