/*
 * Collects a title, a message and button texts in a Builder, and create turns them into an
 * AppCompat AlertDialog. The OK button is given no listener, so tapping it only closes the dialog.
 * The action button is added as the negative button only when a nonzero string resource was set.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * A message dialog: title, message, an OK button that closes it and an optional action button.
 */
object MessageDialog {

    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var okText: String? = null
        /**
         * 0 means that no action button was asked for, and create checks for it.
         */
        @StringRes
        private var actionText: Int = 0
        private var actionListener: DialogInterface.OnClickListener? = null

        fun setTitle(title: String?) = apply { this.title = title }

        fun setMessage(message: String?) = apply { this.message = message }

        fun setOkText(okText: String?) = apply { this.okText = okText }

        fun setActionButton(@StringRes text: Int, listener: DialogInterface.OnClickListener) = apply {
            actionText = text
            actionListener = listener
        }

        fun create(): Dialog {
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, null)
            // The listener runs when the button is tapped, and the dialog then closes, as
            // AlertDialog buttons do.
            if (actionText != 0) builder.setNegativeButton(actionText, actionListener)
            return builder.create()
        }
    }
}
