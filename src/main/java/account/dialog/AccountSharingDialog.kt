/*
 * Builds a HorizonDialog that cannot be cancelled. It shows a title, a message, and a footer whose
 * last phrase acts as a button. Markdown link clicks go to buttonListener's terms or privacy
 * callbacks. The footer phrase goes through ButtonSpan, which calls onReject and hides the dialog.
 * Cancellation is passed through CancelListenerAdapter to cancelListener. Both listeners are read
 * when an event fires, not during construction, so callers may assign them after creating this
 * object.
 */
package account.dialog

import android.content.Context
import android.graphics.Typeface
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
 * AccountSharingDialog
 */
internal class AccountSharingDialog constructor(context: Context) {
    val dialog: HorizonDialog
    var cancelListener: DialogCancelListener? = null
    /**
     * Nullable and read at click time by the link handler and ButtonSpan. While it is null, a link
     * click does nothing, and a footer click only hides the dialog.
     */
    var buttonListener: ConsentActionListener? = null

    init {
        val lineClickListener = object : OnLinkClickListener {
            override fun onLinkClick(view: MarkdownLinksTextView, link: String) {
                // Targets must match exactly, including case. Any other target is ignored.
                when (link) {
                    "#terms" -> buttonListener?.onTermsClick()
                    "#suspicious", "#policies" -> buttonListener?.onPrivacyClick()
                }
            }
        }
        dialog = with(receiver = HorizonDialog.Builder(context)) {
            with(receiver = params) {
                layoutResId = R.layout.account_sharing_dialog
                cancelable = false
                setIcon(R.drawable.ic_horizion_error)
                title = context.getString(R.string.cac_account_sharing_holdup_dialog_title)
                // The first three strings are joined with no separator, and a blank line comes
                // before the fourth. trimIndent removes the literal's shared leading whitespace.
                message = """
                ${context.getString(R.string.cac_account_suspended_dialog_text1)}${context.getString(R.string.cac_account_suspended_dialog_text2)}${context.getString(R.string.cac_account_suspended_dialog_text3)}
                
                ${context.getString(R.string.cac_account_suspended_dialog_text4)}
                """.trimIndent()
                linkClickListener = lineClickListener
                footerText =
                        SpannableStringBuilder(
                            context.getString(R.string.cac_account_detention_signup1) +
                                    context.getString(R.string.cac_account_detention_signup2)
                        ).apply {
                            val buttonText = context.getString(R.string.cac_account_detention_signup3)
                            append(buttonText)
                            // All three spans cover the same range, from the end of the prefix to
                            // the end of the text. For example, a 20-char prefix and a 7-char
                            // phrase give 20 to 27. The exclusive flags keep text inserted at
                            // either edge out of the spans.
                            setSpan(
                                ButtonSpan(
                                    this@AccountSharingDialog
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
        with(receiver = dialog) {
            setOnCancelListener(
                CancelListenerAdapter(
                    this@AccountSharingDialog
                )
            )
        }
    }
}
