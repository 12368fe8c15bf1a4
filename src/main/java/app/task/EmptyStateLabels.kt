package app.task

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Text helpers of the cards: a title built from a bold part and a regular part, the bold part
 * in bold (the PREP and CAPP cards' titles).
 */
object EmptyStateLabels {
    operator fun invoke(bold: String, regular: String): CharSequence =
        SpannableString(bold + regular).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, bold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /** The same title for Compose text: the book title in bold, then its details (similar solutions' book cards). */
    fun bookTitleWithDetails(bookTitle: String?, details: String): AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bookTitle.orEmpty()) }
        append(details)
    }
}
