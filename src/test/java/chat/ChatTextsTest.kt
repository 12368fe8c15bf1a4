/*
 * Checks texts that put the chat's numbers into the app's resources: the questions-left line of
 * SelmeViaData and the similar-results title of each SimilarType. The assertions only look for the
 * expected number and day inside each text, so a change of wording alone does not break them.
 */
package chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import chat.similar.SimilarType
import com.pelnenix.qna.api.models.SelmeViaData
import com.pelnenix.utils.getQuantityOrZeroString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Texts of the chat screen that carry the numbers the chat passes. */
@RunWith(RobolectricTestRunner::class)
class ChatTextsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theQuestionsLeftLineGivesTheCountOrTheLimitWithTheRenewalDay() {
        val renewal = 1_893_456_000_000L
        // The day is expected in US "MMM. d" form, as the questions-left line writes it.
        val day = SimpleDateFormat("MMM. d", Locale.US).format(Date(renewal))

        // Balance 2 of limit 5 leaves 3, so that line shows 3; at balance 5, and past the limit at
        // 6, the line shows the limit 5, and without renewalTs no day is looked for.
        val left = SelmeViaData(balance = 2, limit = 5, renewalTs = renewal).getQuestionLeftText(context)!!
        assertTrue(left, left.contains("3") && left.contains(day))
        val used = SelmeViaData(balance = 5, limit = 5, renewalTs = renewal).getQuestionLeftText(context)!!
        assertTrue(used, used.contains("5") && used.contains(day))
        val usedNoDate = SelmeViaData(balance = 6, limit = 5).getQuestionLeftText(context)!!
        assertTrue(usedNoDate, usedNoDate.contains("5"))
    }

    @Test
    fun theSimilarResultsTitleCountsTheResults() {
        for (type in SimilarType.values()) {
            // A count of 3 is not zero, so the plural string is used rather than the zero string,
            // with 3 as its argument.
            val title = context.getQuantityOrZeroString(type.pluralString, type.zeroString, 3, 3)
            assertTrue(title, title.contains("3"))
        }
    }
}
