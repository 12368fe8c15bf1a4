package com.pelnenix.tbs.screens

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A textbook problem opens full screen from its own intent: its chapter and number in the title, its text in the page. */
@RunWith(AndroidJUnit4::class)
class ProblemFullScreenTest {
    @Test
    fun aProblemOpensFullScreenWithItsChapterAndNumberAndItsText() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val controller = Robolectric.buildActivity(ProblemFullScreenActivity::class.java,
            ProblemFullScreenActivity.getIntent(app, "<p>Find the limit of 1/x</p>", "1", "1.1")).setup()
        val activity = controller.get()

        assertTrue(shownTexts(activity.window.decorView).toString(), "Chapter 1 Problem 1.1" in shownTexts(activity.window.decorView))
        val page = shadowOf(activity.findViewById<WebView>(R.id.textTop)).lastLoadDataWithBaseURL
        assertTrue(page.data, "<p>Find the limit of 1/x</p>" in page.data)

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
