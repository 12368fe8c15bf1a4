package com.pelnenix.qna.api.models

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelmeViaDataTest {

    @Test
    fun theChatsQuestionsLeftLineGivesTheCountOrTheLimitWithTheRenewalDay() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val renewal = 1_893_456_000_000L
        val day = SimpleDateFormat("MMM. d", Locale.US).format(Date(renewal))

        val left = SelmeViaData(balance = 2, limit = 5, renewalTs = renewal).getQuestionLeftText(context)!!
        assertTrue(left, left.contains("3") && left.contains(day))
        val used = SelmeViaData(balance = 5, limit = 5, renewalTs = renewal).getQuestionLeftText(context)!!
        assertTrue(used, used.contains("5") && used.contains(day))
        val usedNoDate = SelmeViaData(balance = 6, limit = 5).getQuestionLeftText(context)!!
        assertTrue(usedNoDate, usedNoDate.contains("5"))
    }
}
