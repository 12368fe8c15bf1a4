/*
 * Handles clicks on the sharing dialog's footer phrase. It calls onReject only if a listener is
 * set, then hides the dialog either way.
 */
package account.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * ButtonSpan
 */
internal class ButtonSpan(
    private val owner: AccountSharingDialog
) : ClickableSpan() {

    override fun onClick(widget: View) {
        with(receiver = owner.buttonListener) {
            this?.onReject()
        }
        with(receiver = owner.dialog) {
            hide()
        }
    }

    /**
     * Skipping super drops the underline and the link color, so the dialog's ForegroundColorSpan
     * decides the color.
     */
    override fun updateDrawState(ds: TextPaint) {
        with(receiver = ds) {
            isUnderlineText = false
        }
    }
}
