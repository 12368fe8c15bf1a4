/*
 * Handles the suspended dialog's main button. It calls onAccept on the owner's required listener,
 * then hides the dialog, ignoring which button fired.
 */
package account.dialog

import android.content.DialogInterface

/**
 * ButtonClickAdapter
 */
internal class ButtonClickAdapter(
    private val owner: AccountSuspendedDialog
) : DialogInterface.OnClickListener {

    override fun onClick(
        di: DialogInterface?,
        i: Int
    ) {
        with(receiver = owner.onBtnClickedListener) {
            onAccept()
        }
        with(receiver = owner.dialog) {
            hide()
        }
    }
}
