/*
 * Builds the questions-left title on demand from a Context. It works out whole days until renewal
 * and turns that into a day-count phrase. It then nests the phrase with the balance in a plural
 * title and passes the result through formatBoldText.
 */
package app.selmevia

import android.content.Context
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.SelmeViaData
import com.pelnenix.questions_left.ui.SelmeViaViewModel
import com.pelnenix.utils.formatBoldText
import com.pelnenix.utils.getQuantityOrZeroString
import java.time.Duration

class DaysLeftTextFactory(
    private val viewModel: SelmeViaViewModel,
    private val data: SelmeViaData,
) : Function1<Context, CharSequence> {
    override fun invoke(context: Context): CharSequence {
        // toDays truncates, so 36 hours left gives 1; a null renewalTs counts as 0, and a past one
        // gives a negative count.
        val daysLeft = Duration.ofMillis(data.renewalTs?.let { it - System.currentTimeMillis() } ?: 0L).toDays().toInt()

        val daysLeftText = context.getQuantityOrZeroString(
            R.plurals.qna_questions_left_days_left,
            R.string.qna_questions_left_days_left_today,
            daysLeft,
            daysLeft,
        )

        // A null balance becomes 0, both to choose the plural form and as the first format
        // argument; the days phrase is the second.
        val supportDate = context.resources.getQuantityString(
            R.plurals.qna_questions_left_title,
            data.balance ?: 0,
            data.balance ?: 0, daysLeftText
        )

        return formatBoldText(supportDate, context)
    }
}
