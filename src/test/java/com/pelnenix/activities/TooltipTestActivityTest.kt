package com.pelnenix.activities

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The tooltip demo, opened from its own intent (it has no place in the built program). */
@RunWith(AndroidJUnit4::class)
class TooltipTestActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** A tap on a button shows the tooltip at it; after change text, the next tooltip shows the new text. */
    @Test
    fun aTapShowsTheTooltipAndChangeTextChangesIt() {
        val controller = Robolectric.buildActivity(TooltipTestActivity::class.java,
            Intent(app, TooltipTestActivity::class.java)).setup()
        val activity = controller.get()

        activity.findViewById<View>(R.id.tooltip_activity_test_center).performClick()
        assertEquals(listOf("Some text"), shownTooltip())

        activity.findViewById<View>(R.id.tooltip_activity_change_text_btn).performClick()
        activity.findViewById<View>(R.id.tooltip_activity_test_start_bottom).performClick()
        assertEquals(listOf(activity.tooltipText), shownTooltip())
        assertTrue(activity.tooltipText != "Some text")

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private fun shownTooltip(): List<String> {
        ShadowLooper.idleMainLooper()
        val popup = shadowOf(app).latestPopupWindow!!
        assertTrue(popup.isShowing)
        return shownTexts(popup.contentView)
    }
}
