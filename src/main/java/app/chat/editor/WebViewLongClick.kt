package app.chat.editor

import android.view.View

/**
 * Takes the long press on a chat bubble's web view, so the page's text selection does not start.
 */
class WebViewLongClick : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = true
}
