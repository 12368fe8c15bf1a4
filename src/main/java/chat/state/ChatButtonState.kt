package chat.state

import androidx.annotation.DrawableRes

/**
 * A button of the chat's bottom sheet: its label, the event a click dispatches, its style and
 * icon, and for ask-an-expert the questions-left texts shown with it.
 */
data class ChatButtonState(
    val label: String,
    val event: ChatEvent,
    val style: ButtonStyle = ButtonStyle.Regular,
    @DrawableRes val iconRes: Int? = null,
    val qLeft: String? = null,
    val qLeftData: String? = null,
) {
    enum class ButtonStyle { Regular, Neutral, Disabled }
}
