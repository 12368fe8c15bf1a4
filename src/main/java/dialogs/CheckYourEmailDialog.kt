package dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** Tells a user to look for the e-mail that was just sent to them; [onCancel] runs when they close it. */
class CheckYourEmailDialog(private val context: Context, private val onCancel: () -> Unit) {
    fun show() {
        val builder = CheggDialog.Builder(context)
        builder.params.layoutResId = com.pelnenix.sdk.impl.R.layout.account_sharing_dialog
        builder.params.customLayout = true
        builder.setIcon(com.pelnenix.sdk.impl.R.drawable.ic_check_email)
        builder.params.background = ColorDrawable(Color.WHITE)
        builder.setTitle(com.pelnenix.sdk.impl.R.string.check_email_dialog_title)
        builder.params.message = context.getString(com.pelnenix.sdk.impl.R.string.check_email_dialog_message)
        builder.create().apply { setOnCancelListener { onCancel() } }.show()
    }
}
