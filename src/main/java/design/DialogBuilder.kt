package design

import android.app.Dialog
import android.content.Context
import dialogs.MessageDialog

/**
 * A one-button message dialog: the title, the message and a button that closes it
 * (MessageDialog without an action button).
 */
class DialogBuilder(private val context: Context) {
    var title: String? = null
    var message: String? = null
    var buttonText: String? = null

    fun build(): Dialog = MessageDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setOkText(buttonText)
        .create()
}
