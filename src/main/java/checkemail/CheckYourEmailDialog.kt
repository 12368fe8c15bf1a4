package checkemail

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import horizon.HorizonDialog

/**
 * Tells the user that a password-reset e-mail is on its way (the content-access dialog with the check-email icon and
 * texts). Cancelling it tells [onCancel].
 */
class CheckYourEmailDialog(private val context: Context, private val onCancel: DialogInterface.OnCancelListener) {

    fun show() {
        HorizonDialog.Builder(context).apply {
            params.layoutResId = com.pelnenix.sdk.impl.R.layout.account_sharing_dialog
            params.cancelable = true
            params.setIcon(com.pelnenix.sdk.impl.R.drawable.ic_check_email)
            params.background = ColorDrawable(Color.WHITE)
            params.title = context.getString(com.pelnenix.sdk.impl.R.string.check_email_dialog_title)
            params.message = context.getString(com.pelnenix.sdk.impl.R.string.check_email_dialog_message)
        }.create().apply { setOnCancelListener(onCancel) }.show()
    }
}
