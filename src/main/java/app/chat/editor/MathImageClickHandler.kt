/*
 * Forwards an image tap in the math web view to the card's click listener as
 * OnWebViewImageClicked, passing the url, which may be null, and the image type.
 */
package app.chat.editor

import chat.state.ChatEvent
import com.pelnenix.math_webview.MathWebViewImageType

class MathImageClickHandler(private val presenter: QuestionCardVH) : (String?, MathWebViewImageType) -> Unit {
    override fun invoke(url: String?, type: MathWebViewImageType) {
        presenter.clickListener?.invoke(ChatEvent.OnWebViewImageClicked(url, type))
    }
}
