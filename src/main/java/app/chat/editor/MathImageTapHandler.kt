/*
 * Turns a tap on a math web view image into an OnWebViewImageClicked event for the card's click
 * listener, passing a null url through unchanged.
 */
package app.chat.editor

import chat.state.ChatEvent
import com.pelnenix.math_webview.MathWebViewImageType

class MathImageTapHandler(private val presenter: QuestionCardVH) : (String?, MathWebViewImageType) -> Unit {
    override fun invoke(url: String?, type: MathWebViewImageType) {
        presenter.clickListener?.invoke(ChatEvent.OnWebViewImageClicked(url, type))
    }
}
