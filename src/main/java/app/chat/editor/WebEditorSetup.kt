/*
 * Finishes web editor setup once the page answers "uicInit". It hides the editor cursor, paints
 * the page body with the neutral theme color, and sets a minimum editor height. About half a
 * second later it reports the item as rendered.
 */
package app.chat.editor

import chat.items.QnaQuestionItem
import chat.state.ChatEvent
import app.webbridge.JsListener
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.utils.hexColor
import org.json.JSONObject

class WebEditorSetup(private val presenter: QuestionCardVH, private val item: QnaQuestionItem) : JsListener {
    
    class DelayedRefresh(private val presenter: QuestionCardVH, private val item: QnaQuestionItem) : Runnable {
        override fun run() {
            presenter.clickListener?.invoke(ChatEvent.ItemRendered(item))
        }
    }

    override fun onResult(json: JSONObject) {
        val web = presenter.binding!!.editorWebView
        // Each script runs with a null callback, so nothing waits for these scripts to finish. The
        // delayed event below is the only completion signal.
        web.evaluateJavascript("document.getElementById('editor01--cursor').style.display = 'none';", null)
        val ctx = web.context
        val bgColor = hexColor(ctx, R.color.horizon_neutral_000)
        web.evaluateJavascript("document.getElementById('bridge-body').style.backgroundColor = '$bgColor';", null)
        web.evaluateJavascript("document.getElementById('editor01-').style.minHeight = '30px';", null)
        // DelayedRefresh is posted after the scripts are started, so ItemRendered fires about 500
        // ms after this result, whether or not the scripts have finished.
        presenter.binding!!.editorWebView.postDelayed(DelayedRefresh(presenter, item), 500L)
    }
}
