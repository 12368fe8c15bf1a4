/*
 * Runs when the web editor reports it is ready. It builds an init payload from the question text
 * and the current dark mode, sends it to the page as "uicInit" with WebEditorSetup as the
 * follow-up listener, and updates the card's image from the same text. presenter.binding must be
 * set before this runs, or the !! calls throw.
 */
package app.chat.editor

import chat.items.QnaQuestionItem
import app.webbridge.JsListener
import app.webbridge.JsMessage
import app.search.remote.UICInitPayload
import com.pelnenix.uicomponents.utils.setImageOrGone
import com.pelnenix.utils.isDarkModeEnabled
import com.pelnenix.utils.postActionSafe
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import org.json.JSONObject

class EditorInitCallback(private val presenter: QuestionCardVH, private val item: QnaQuestionItem, private val content: String) : JsListener {
    
    override fun onResult(json: JSONObject) {
        val ctx = presenter.binding!!.root.context
        val isDark = isDarkModeEnabled(ctx)
        val initPayload =
            UICInitPayload(text = content, placeHolder = "", height = "auto", isDarkModeEnabled = isDark)
        // The payload is serialized with Gson and parsed back into a JSONObject, because JsMessage
        // takes its params as a JSONObject.
        val initJson = JSONObject(GsonInstrumentation.toJson(Gson(), initPayload))
        presenter.bridge?.sendMessage(JsMessage(command = "uicInit", params = initJson, listener = WebEditorSetup(presenter, item)))
        // Show the image found in the content, or hide the view when there is none
        presenter.binding!!.editorImage.postActionSafe { presenter.binding!!.editorImage.setImageOrGone(QuestionCardVH.extractImageUrl(content)) }
    }
}
