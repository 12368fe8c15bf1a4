/*
 * Defines the one-off commands the chat screen acts on: scrolling, error and success banners,
 * sharing, closing the chat, the paywall, blocking input, starting a new chat and app rating. The
 * data objects carry nothing. The data classes carry what the screen needs, and most of their
 * optional fields default to null or to closable.
 */
package chat.state

import app.chat.ui.ChatListItem
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager

sealed class ChatAction {
    data object ScrollToBottom : ChatAction()
    data class ShowErrorBanner(
        val error: ErrorManager.SdkError?,
        val analyticsValue: String? = null,
        val cta: Int? = null,
        val closeEnabled: Boolean = true
    ) : ChatAction()

    /**
     * timeout defaults to null. closeEnabled defaults to true, as in ShowErrorBanner.
     */
    data class ShowSuccessBanner(
        val successMessage: Int,
        val analyticsValue: String? = null,
        val cta: Int? = null,
        val closeEnabled: Boolean = true,
        val timeout: Long? = null
    ) : ChatAction()

    data class Share(
        val questionUuid: String,
        val organicUrl: String?,
    ) : ChatAction()

    /**
     * tryAgainEvent is nullable, so an internet error can arrive with no event to retry.
     */
    data class ShowInternetError(
        val tryAgainEvent: ChatEvent?
    ) : ChatAction()

    /**
     * With the default of false, dismissing also removes a try-again banner.
     */
    data class DismissBanner(
        val keepTryAgainBanner: Boolean = false
    ) : ChatAction()

    data class ScrollToItem(val focusedItem: ChatListItem) : ChatAction()
    data object OpenPlayStore : ChatAction()
    data object CloseChat : ChatAction()
    data object ShowCloseChatDialog : ChatAction()
    data object ShowPaywall : ChatAction()
    data object BlockInputBar : ChatAction()
    data object StartNewChat : ChatAction()
    data object ShowPurchaseSuccess : ChatAction()
    data class ShowRateApp(val trigger: ClickAction) : ChatAction()
}
