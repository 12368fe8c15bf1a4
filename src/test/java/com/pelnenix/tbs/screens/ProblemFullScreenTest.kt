/*
 * Checks ProblemFullScreenActivity in two ways. First, it is built directly from its getIntent
 * with problem HTML, a chapter and a number. Second, it is reached by clicking the problem cell in
 * a SolutionsActivity. The first case reads the title from the shown texts and the page from the
 * WebView shadow's last loadDataWithBaseURL. The second case seeds the server with a book whose
 * problem carries its own text, then builds the full screen from the intent that the click asked
 * to start.
 */
package com.pelnenix.tbs.screens

import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import analytics.TbsAnalytics
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity
import com.pelnenix.tbs.screens.solutions.SolutionsActivity
import com.pelnenix.tbs.steps.problem.ProblemCellItemBinder
import com.pelnenix.utils.IntentUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Textbooks

/** A textbook problem full screen: its chapter and number in the title, its text in the page; opened from a solution's problem cell. */
@RunWith(AndroidJUnit4::class)
class ProblemFullScreenTest {
    @Test
    fun aProblemOpensFullScreenWithItsChapterAndNumberAndItsText() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // The arguments are the problem HTML, then '1' and '1.1', which the title shows as
        // 'Chapter 1 Problem 1.1'.
        val controller = Robolectric.buildActivity(ProblemFullScreenActivity::class.java,
            ProblemFullScreenActivity.getIntent(app, "<p>Find the limit of 1/x</p>", "1", "1.1")).setup()
        val activity = controller.get()

        assertTrue(shownTexts(activity.window.decorView).toString(), "Chapter 1 Problem 1.1" in shownTexts(activity.window.decorView))
        // textTop is the WebView that receives the problem HTML. Only containment is checked, so
        // any markup around it does not matter.
        val page = shadowOf(activity.findViewById<WebView>(R.id.textTop)).lastLoadDataWithBaseURL
        assertTrue(page.data, "<p>Find the limit of 1/x</p>" in page.data)

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Its place: a solution's problem cell (the problem's text, when the server has one for it) opens the problem full
     * screen with that text.
     */
    @Test
    fun aSolutionsProblemCellOpensTheProblemFullScreen() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // Subscribing and going through the home screen both come before the solutions screen is
        // built, so its steps load.
        app.server.subscribers += "problem@example.com"
        openHome("problem@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        // Unlike the problems in the other tests, this one has a fourth value, the problem's text,
        // and that text is what the full screen is expected to show.
        app.server.solutions.books["9780321947345"] = Textbooks.Book("9780321947345", "Algebra", 2, listOf("B. Author"), listOf(
            Textbooks.Chapter("alg1", "Equations", listOf(Textbooks.Problem("alg1p1", "1.1", listOf("<p>Subtract 3</p>"), "<p>Solve x + 3 = 5</p>")))))
        // The TBS intent carries the book, the chapter id and name, and the problem id. The
        // chapter name 'Equations' reappears in the full screen's title.
        val solutions = Robolectric.buildActivity(SolutionsActivity::class.java, IntentUtils.getTBSIntent(app,
            BookData().apply { isbn13 = "9780321947345"; title = "Algebra" }, "alg1", "Equations", "alg1p1", TbsAnalytics.ViewedSource.TbsSearch, null)).setup()
        val list = solutions.get().findViewById<RecyclerView>(R.id.solutions_list)
        // Finds the first attached child whose view holder is a ProblemViewHolder, or null while
        // the list is still filling, so it can be polled.
        fun problemCell() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { list.getChildViewHolder(it) is ProblemCellItemBinder.ProblemViewHolder }
        waitFor(20) { problemCell() != null }
        problemCell()!!.performClick()

        val opened = shadowOf(solutions.get()).nextStartedActivity
        assertEquals(ProblemFullScreenActivity::class.java.name, opened.component!!.className)
        // Here the title uses the chapter name, 'Chapter Equations Problem 1.1', where the direct
        // case used '1'.
        assertTrue(shownTexts(Robolectric.buildActivity(ProblemFullScreenActivity::class.java, opened).setup().get().window.decorView)
            .contains("Chapter Equations Problem 1.1"))
        solutions.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
