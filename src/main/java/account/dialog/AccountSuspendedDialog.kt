/*
 * Builds a HorizonDialog that cannot be cancelled, on a white background. It has a title, a
 * message, a main button, and a footer whose last phrase acts as a second button. The main button
 * runs ButtonClickAdapter, which calls onAccept and hides the dialog. The footer phrase runs
 * ButtonSpan2, which calls onReject and hides it. A "#suspicious" link calls onPrivacyClick.
 * Cancellation reaches cancelListener through CancelListenerAdapter2.
 */
package account.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import com.pelnenix.uicomponents.views.OnLinkClickListener
import horizon.HorizonDialog

/**
 * AccountSuspendedDialog
 */
class AccountSuspendedDialog constructor(context: Context) {
    /**
     * Must be assigned before the user clicks the button, the footer phrase or the link. Each of
     * these reads it without a null check, so an unset value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onBtnClickedListener: ConsentActionListener
    val dialog: HorizonDialog
    var cancelListener: DialogCancelListener? = null

    init {
        val lineClickListener = object : OnLinkClickListener {
            override fun onLinkClick(view: MarkdownLinksTextView, link: String) {
                // Only this exact target is handled, and every other link is ignored.
                when (link) {
                    "#suspicious" -> onBtnClickedListener.onPrivacyClick()
                }
            }
        }
        dialog = with(receiver = HorizonDialog.Builder(context)) {
            with(receiver = params) {
                layoutResId = R.layout.account_sharing_detaind_dialog
                cancelable = false
                setIcon(R.drawable.ic_horizion_error)
                background = ColorDrawable(Color.WHITE)
                title = context.getString(R.string.cac_account_sharing_holdup_dialog_title)
                // text1 and text2 are joined directly, and text3 starts on a new line.
                message = context.getString(R.string.cac_account_sharing_holdup_dialog_text1) +
                        context.getString(R.string.cac_account_sharing_holdup_dialog_text2) + "\n" +
                        context.getString(R.string.cac_account_sharing_holdup_dialog_text3)
                linkClickListener = lineClickListener
                buttonText = context.getString(R.string.cac_account_sharing_holdup_button)
                buttonClickListener = ButtonClickAdapter(
                    this@AccountSuspendedDialog
                )
                footerText =
                        SpannableStringBuilder(
                            context.getString(R.string.cac_account_detention_signup1) +
                                    context.getString(R.string.cac_account_detention_signup2)
                        ).apply {
                            val buttonText = context.getString(R.string.cac_account_detention_signup3)
                            append(buttonText)
                            // The three spans share one range covering only the appended phrase.
                            // With a 25-char prefix and an 8-char phrase, they run from 25 to 33.
                            setSpan(
                                ButtonSpan2(
                                    this@AccountSuspendedDialog
                                ),
                                this.length - buttonText.length,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                this.length - buttonText.length,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.horizon_secondary)),
                                this.length - buttonText.length,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
            }
            create()
        }
        // Attached to the built dialog after create, so a cancel goes through
        // CancelListenerAdapter2 to the nullable cancelListener.
        with(receiver = dialog) {
            setOnCancelListener(
                CancelListenerAdapter2(
                    this@AccountSuspendedDialog
                )
            )
        }
    }
}
