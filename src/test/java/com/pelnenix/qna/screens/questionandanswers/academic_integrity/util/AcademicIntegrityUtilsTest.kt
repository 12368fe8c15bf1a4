/*
 * The test pins the system clock to a fixed instant and formats two blocked-until times, one day
 * and ten days later. The near time must contain its clock time, and the far one both its
 * month/day and its clock time, each formatted in the default locale.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.util

import android.content.Context
import android.os.SystemClock
import android.text.format.DateUtils
import androidx.test.core.app.ApplicationProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcademicIntegrityUtilsTest {

    @Test
    fun theBlockedContentSaysWhenItOpensAgainWithDayAndTime() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val time = SimpleDateFormat("h:mm a", Locale.getDefault())
        val now = 1_893_499_200_000L
        // The formatter measures against this pinned clock, so the one-day and ten-day gaps are
        // exact.
        SystemClock.setCurrentTimeMillis(now)

        val tomorrow = now + DateUtils.DAY_IN_MILLIS
        val tomorrowText = getFormattedBlockedUntilTimeString(tomorrow, context)
        // The produced text is the failure message, so a mismatch shows what was actually written.
        assertTrue(tomorrowText, tomorrowText.contains(time.format(Date(tomorrow))))

        val later = now + 10 * DateUtils.DAY_IN_MILLIS
        val laterText = getFormattedBlockedUntilTimeString(later, context)
        // Builds the month/day form with a literal slash, so the third of July gives "7/3".
        val day = SimpleDateFormat("M'/'d", Locale.getDefault()).format(Date(later))
        assertTrue(laterText, laterText.contains(day) && laterText.contains(time.format(Date(later))))
    }
}
