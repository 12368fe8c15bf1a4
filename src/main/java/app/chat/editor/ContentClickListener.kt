/*
 * Forwards a tap on a question card's content to the host holder's clickListener as an image-click
 * event, choosing the image source from the item.
 */
package app.chat.editor

import android.view.View
import chat.items.QnaQuestionItem
import chat.state.ChatEvent
import com.pelnenix.math_webview.MathWebViewImageType

class ContentClickListener(
    private val host: QuestionCardVH,
    private val item: QnaQuestionItem,
    private val content: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null or blank imageUrl falls back to an image taken from the content HTML by
        // QuestionCardVH.extractImageUrl and sent as HTML type; otherwise the item's own URL is
        // sent as URL type.
        if (item.imageUrl.isNullOrBlank()) {
            host.clickListener?.invoke(
                ChatEvent.OnWebViewImageClicked(
                    imageData = QuestionCardVH.extractImageUrl(content),
                    imageType = MathWebViewImageType.HTML,
                ),
            )
        } else {
            host.clickListener?.invoke(
                ChatEvent.OnWebViewImageClicked(
                    imageData = item.imageUrl,
                    imageType = MathWebViewImageType.URL,
                ),
            )
        }
    }
}
