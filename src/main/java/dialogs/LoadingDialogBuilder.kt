package dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * Builds the auth screens' progress dialog: a spinner beside [message]. [complete] ends the
 * progress (the spinner stops) before the caller dismisses the dialog.
 */
class LoadingDialogBuilder(private val context: Context) {
    var message: String? = null

    private var progressBar: ProgressBar? = null
    private var messageView: TextView? = null

    fun create(): Dialog {
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        progressBar = ProgressBar(context).also { content.addView(it) }
        messageView = TextView(context).apply {
            text = message
            setPadding(padding, 0, 0, 0)
        }.also { content.addView(it) }
        return AlertDialog.Builder(context).setView(content).create()
    }

    /** The work behind the dialog is done: the spinner goes; a failure also clears the message. */
    fun complete(isSuccess: Boolean) {
        progressBar?.visibility = View.GONE
        if (!isSuccess) messageView?.text = null
    }
}
