/*
 * Sealed set of chat destinations, each a Route carrying the arguments its screen needs. A when
 * over ChatNavigation must handle all six cases. HonorCodeFullScreen carries no data, so it is a
 * single object.
 */
package chat.navigation

import app.navigation4.Route
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player.SQNAImageTypes

sealed class ChatNavigation : Route {
    /**
     * Both fields default to null, so the route can be built with no image data.
     */
    data class ImageFullScreen(
        val imageData: String? = null,
        val fullScreenImageType: SQNAImageTypes? = null
    ) : ChatNavigation()

    /**
     * deckId and position select the deck and the card to show, within the conversation given by
     * conversationId.
     */
    data class FlashcardsFullScreen(
        val deckId: String,
        val position: Int,
        val conversationId: String
    ) : ChatNavigation()

    data object HonorCodeFullScreen : ChatNavigation()

    data class ChatScreen(
        val params: ChatParams
    ) : ChatNavigation()

    /**
     * shouldReplace defaults to false unless the caller asks otherwise.
     */
    data class ChatActivity(
        val params: ChatParams,
        val shouldReplace: Boolean = false
    ) : ChatNavigation()

    /**
     * focusedGroupId may be null, meaning no group is given.
     */
    data class SubjectSelection(
        val focusedGroupId: Int?
    ) : ChatNavigation()
}
