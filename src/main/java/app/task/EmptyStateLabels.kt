package app.task

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Text helpers of the cards: a title built from a bold part and a regular part, the bold part
 * in bold (the PREP and CAPP cards' titles).
 */
object EmptyStateLabels {
    operator fun invoke(bold: String, regular: String): CharSequence =
        SpannableString(bold + regular).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, bold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
