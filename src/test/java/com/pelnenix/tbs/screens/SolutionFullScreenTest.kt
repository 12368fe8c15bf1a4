/*
 * Opens SolutionFullScreenActivity from its getIntent for a seeded two-step problem, once for a
 * subscriber and once without a subscription. openSolution both stores the book and builds the
 * screen, so any subscriber setup must come before it is called. The subscriber case waits for the
 * 'Step 1 of 2' counter and for a StepWebView loaded with the first step. The other case waits for
 * 'Try again' and requires that no StepWebView has been given any data.
 */
package com.pelnenix.tbs.screens

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.viewsOf
import com.pelnenix.app.waitFor
import com.pelnenix.tbs.screens.solutionFullView.SolutionFullScreenActivity
import com.pelnenix.tbs.screens.solutions.customViews.solutionssteps.StepWebView
import com.pelnenix.tbs.screens.solutions.entities.TbsShareData
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.Textbooks

/** A problem's solution, full screen from its own intent: its steps from what the server holds, for a study subscriber. */
@RunWith(AndroidJUnit4::class)
class SolutionFullScreenTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    private fun webViews(view: View) = viewsOf(view, StepWebView::class.java)

    /**
     * Seeds the book, then builds the screen from TbsShareData of title, ISBN, chapter id and
     * problem id. The last argument is 0, and the counter is expected at 'Step 1 of 2'.
     */
    private fun openSolution(): ActivityController<SolutionFullScreenActivity> {
        app.server.solutions.books["9780131103627"] = Textbooks.Book("9780131103627", "Calculus", 3, listOf("A. Author"), listOf(
            Textbooks.Chapter("ch1", "Limits", listOf(Textbooks.Problem("p1", "1.1", listOf("<p>Factor the numerator</p>", "<p>Cancel x - 1</p>"))))))
        return Robolectric.buildActivity(SolutionFullScreenActivity::class.java, SolutionFullScreenActivity.getIntent(app,
            TbsShareData("Calculus", "9780131103627", "ch1", "p1"), 0)).setup()
    }

    @Test
    fun aSubscriberSeesTheSolutionsStepsOneAPage() {
        // Subscribing and going through the home screen come before openSolution, so the solution
        // is requested for a subscriber.
        app.server.subscribers += "tbs@example.com"
        val home = openHome("tbs@example.com")
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        val full = openSolution()
        val window = full.get().window.decorView
        waitFor(20) { "Step 1 of 2" in shownTexts(window) }
        // Only containment is checked, so the step text may sit inside whatever page the
        // StepWebView loads.
        waitFor(20) { webViews(window).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Factor the numerator") == true } }
        // Checked again once the step has loaded, with the shown texts as the failure message.
        assertTrue(shownTexts(window).toString(), "Step 1 of 2" in shownTexts(window))

        full.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The solution stays behind the paywall without a subscription: the screen offers to try again and shows no step. */
    @Test
    fun withoutASubscriptionNoStepIsShown() {
        // No subscriber is added and the home screen is not run, so the solution is refused.
        val full = openSolution()
        val window = full.get().window.decorView
        waitFor(20) { "Try again" in shownTexts(window) }
        // A null lastLoadDataWithBaseURL means that web view was never given any data.
        assertTrue(webViews(window).none { shadowOf(it).lastLoadDataWithBaseURL != null })

        full.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
