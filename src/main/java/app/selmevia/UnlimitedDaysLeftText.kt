/*
 * Builds, on each call with a Context, the days-left line for unlimited questions. It picks a
 * day-count phrase for daysLeft and puts it after a fixed lead-in string, joined by one space. It
 * returns the whole message in bold.
 */
package app.selmevia

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.pelnenix.qna.R
import com.pelnenix.questions_left.ui.SelmeViaViewModel
import com.pelnenix.utils.getQuantityOrZeroString

class UnlimitedDaysLeftText(
    private val viewModel: SelmeViaViewModel,
    private val daysLeft: Int,
) : Function1<Context, CharSequence> {
    override fun invoke(context: Context): CharSequence {
        val daysLeftText = context.getQuantityOrZeroString(
            R.plurals.qna_unlimited_questions_days_left,
            R.string.qna_unlimited_questions_days_left_today,
            daysLeft,
            daysLeft,
        )
        val message = "${context.getString(R.string.qna_ask_unlimited_questions_days_left)} $daysLeftText"

        val builder = SpannableStringBuilder(message)

        // The span runs from 0 to message.length, so every character is bold; INCLUSIVE_INCLUSIVE
        // also bolds text later inserted at either end of the builder.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            message.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        return builder
    }
}
