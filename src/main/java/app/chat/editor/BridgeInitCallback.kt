/*
 * Runs once the web bridge answers its first call. It sends the page a "uicInit" message with the
 * content as HTML, empty CSS and the current dark-mode flag, and sets EditorStyleCallback as that
 * message's listener so styling waits for the page's reply. Separately, when the content holds an
 * inline image marker, it pulls the first web address out of the content and shows that image in a
 * Compose view.
 */
package app.chat.editor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import app.search.remote.UICInitPayload
import app.webbridge.JsListener
import app.webbridge.JsMessage
import chat.items.UserResponseHtmlItem
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.utils.isDarkModeEnabled
import com.google.gson.Gson
import coil.compose.AsyncImage
import org.json.JSONObject

class BridgeInitCallback(
    val host: WebEditorViewHolder,
    val item: UserResponseHtmlItem,
    val content: String
) : JsListener {
    override fun onResult(result: JSONObject?) {
        // The result argument is ignored, and host.binding must be non-null here or the !! throws.
        val currentBinding = host.binding!!
        val dark = currentBinding.root.context.isDarkModeEnabled()
        val payload = UICInitPayload(
            html = content,
            css = "",
            themeKey = "auto",
            darkMode = dark
        )
        val initJson = JSONObject(Gson().toJson(payload))

        val styleCb = EditorStyleCallback(host, item)

        // With a null bridge nothing is sent and no styling follows, but the image step below
        // still runs.
        host.bridge?.sendMessage(
            JsMessage(
                name = "uicInit",
                data = initJson,
                listener = styleCb
            )
        )

        // The marker must match exactly, including the space before '='. The regex then takes the
        // first http or https address anywhere in the content, which need not belong to the img
        // tag. The match stops at the first character outside letters, digits, '-', '_', '.', '/',
        // '?', '=', '&' and '%', such as a space or quote.
        if (content.contains("<div><img src =")) {
            // Extract URL from content
            val urlPattern = Regex("(https?://[\\w\\-_\\.]+[\\w\\-_\\./?=&%]*)")
            val matchResult = urlPattern.find(content)
            val imageUrl = matchResult?.groups?.get(1)?.value

            imageUrl?.let { url ->
                val composeView = currentBinding.imageComposeView as ComposeView
                composeView.setContent {
                    HorizonTheme {
                        val bkgModifier = Modifier.fillMaxWidth().testTag("chat_content_image")
                        AsyncImage(url, "chat content image", bkgModifier, contentScale = ContentScale.FillWidth)
                    }
                }

            }
        }
    }
}
