/*
 * Single callback telling a listener that a dialog was canceled.
 */
package account.dialog

interface DialogCancelListener {
    fun onCanceled()
}
