package design

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A one-button message dialog: the title, the message and a button that closes it.
 */
class DialogBuilder(private val context: Context) {
    var title: String? = null
    var message: String? = null
    var buttonText: String? = null

    fun build(): Dialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, null)
        .create()
}
