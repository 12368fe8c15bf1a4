/*
 * Declares how auth dialogs and their alert-dialog delegates are built, plus a shared way to
 * cancel one fixed notification.
 */
package auth

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.AuthCancelListener
import android.content.DialogInterface

interface AuthDialogFactory {

    companion object AuthDialogDefaults {

        const val DEFAULT = 0x0
    }

    fun createDialog(context: Context): Dialog

    fun createDelegate(
        service: UserService,
        repository: AccountRepository,
        context: Context,
        cancelListener: AuthCancelListener,
        clickListener: DialogInterface.OnClickListener
    ): AlertDialog

    /**
     * Default body, so implementers need not override it; cancels the untagged notification with
     * this fixed id.
     */
    fun cancelNotification(context: Context) =
        NotificationManagerCompat.from(context).cancel(454883894)
}
