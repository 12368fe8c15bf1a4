/*
 * Passes a cancel event to the suspended dialog's cancelListener, read at cancel time. Does
 * nothing while that listener is null.
 */
package account.dialog

import android.content.DialogInterface

/**
 * CancelListenerAdapter2
 */
internal class CancelListenerAdapter2(
    private val owner: AccountSuspendedDialog
) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface?) {
        with(receiver = owner.cancelListener) {
            this?.onCanceled()
        }
    }
}
