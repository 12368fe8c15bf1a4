/*
 * Handles clicks on the suspended dialog's footer phrase. It calls onReject on the required
 * listener, then hides the dialog.
 */
package account.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * ButtonSpan2
 */
internal class ButtonSpan2(
    private val owner: AccountSuspendedDialog
) : ClickableSpan() {

    override fun onClick(widget: View) {
        with(receiver = owner.onBtnClickedListener) {
            this.onReject()
        }
        with(receiver = owner.dialog) {
            hide()
        }
    }

    /**
     * Without super there is no underline and no link color, so the color comes from the dialog's
     * span.
     */
    override fun updateDrawState(ds: TextPaint) {
        with(receiver = ds) {
            isUnderlineText = false
        }
    }
}
