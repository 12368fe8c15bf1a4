/*
 * Passes a cancel event to the sharing dialog's cancelListener, read at cancel time. Does nothing
 * while that listener is null.
 */
package account.dialog

import android.content.DialogInterface

/**
 * CancelListenerAdapter
 */
internal class CancelListenerAdapter(
    private val owner: AccountSharingDialog
) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface?) {
        with(receiver = owner.cancelListener) {
            this?.onCanceled()
        }
    }
}
