/*
 * Drives the practice-set assignment screen through its real views against the test app's
 * in-process server. Each test signs in a fresh account and seeds one trending set, s1, with two
 * questions. It then opens the set, either from the dashboard or directly by intent, and answers,
 * checks and scores questions. Each step waits for visible text through waitFor and shownTexts
 * instead of fixed delays. Every controller is paused, stopped and destroyed, and the main looper
 * idled, before the test returns. The @Before and @After pair owns the server's trending list and
 * the question lists for s1, s2 and s3, so no test sees another's sets.
 */
package com.pelnenix.feature.capp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.capp.api.analytics.CappAnalyticsSource
import com.pelnenix.feature.capp.impl.R
import com.pelnenix.feature.capp.impl.screens.activity.CappAssignmentHolderActivity
import com.pelnenix.feature.capp.impl.screens.activity.CappToolsHolderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.PracticeSets
import server.PracticeTools

/** A practice set opened from the practice tools' dashboard: its questions answered, checked, and the score. */
@RunWith(AndroidJUnit4::class)
class CappAssignmentTest {
    /**
     * Read from ApplicationProvider on each access instead of being stored, so every use reaches
     * the application, and its server, that the screens under test talk to.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Before
    fun signedInWithAPracticeSet() {
        // The account must exist on the in-process server before signIn drives the sign-in screen;
        // waiting until that screen finishes is what the test takes as being signed in.
        app.server.accounts.register("capp@example.com", "secret123")
        val auth = signIn("capp@example.com", "secret123")
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        // Clearing first leaves exactly one card on the dashboard, Kinematics, at child index 0,
        // which the first test taps; the last two arguments are the card's question and topic
        // counts.
        app.server.practiceTools.trending.clear()
        app.server.practiceTools.trending += PracticeTools.PracticeSet("s1", "Kinematics", "MULTIPLE_CHOICE", 2, 1)
        // q1 is multiple choice and its rightChoice is an index into choices, so 1 means
        // "Velocity"; q2 is typed, with answer "5" in "m/s".
        app.server.practiceSets.questions["s1"] = listOf(
            PracticeSets.Question("q1", "Vectors", "Which of these is a vector?", choices = listOf("Speed", "Velocity"), rightChoice = 1),
            PracticeSets.Question("q2", "Speed", "A car goes 100 m in 20 s. How fast does it go?", answer = "5", units = "m/s"),
        )
    }

    /**
     * s2 and s3 are added only by the second test; removing an id that was never put in the map
     * does nothing, so one teardown serves both tests.
     */
    @After
    fun takeThePracticeSetAway() {
        app.server.practiceTools.trending.clear()
        listOf("s1", "s2", "s3").forEach { app.server.practiceSets.questions.remove(it) }
    }

    /** The tap opens the set; a right choice and a right typed answer (another form of the number, with its units) score 2 of 2. */
    @Test
    fun aPracticeSetTappedOnTheDashboardIsAnsweredCheckedAndScored() {
        val tools = Robolectric.buildActivity(CappToolsHolderActivity::class.java, Intent(app, CappToolsHolderActivity::class.java)).setup()
        waitFor { "Kinematics" in shownTexts(tools.get().window.decorView) }
        // Tapping the card does not start the activity under Robolectric: the started intent is
        // only recorded, and the next lines wait for it and take it.
        tools.get().findViewById<ViewGroup>(R.id.capp_tools_cards).getChildAt(0).performClick()
        // peekNextStartedActivity only looks, while nextStartedActivity below consumes the intent,
        // which is then reused as-is so every extra the dashboard put on it reaches the assignment
        // screen.
        waitFor { shadowOf(tools.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(tools.get()).nextStartedActivity
        assertEquals(CappAssignmentHolderActivity::class.java.name, intent.component!!.className)
        tools.pause().stop().destroy()

        // Built only after the dashboard's controller is destroyed, so a single activity is live
        // while the assignment is answered.
        val controller = Robolectric.buildActivity(CappAssignmentHolderActivity::class.java, intent).setup()
        val activity = controller.get()
        val shown = { shownTexts(activity.window.decorView) }
        waitFor { "Which of these is a vector?" in shown() }
        // The label counts from 1 while the first question has index 0.
        assertEquals("Question 1 of 2", activity.findViewById<TextView>(R.id.capp_assignment_progress).text.toString())
        // Selects the choice by its exact text through the helper at the bottom of this class;
        // "Velocity" is the choice rightChoice points to.
        click(activity.window.decorView, "Velocity")
        waitFor { "Correct" in shown() }

        activity.findViewById<View>(R.id.capp_action_next).performClick()
        waitFor { "A car goes 100 m in 20 s. How fast does it go?" in shown() }
        // The leading space, the decimal form and the units all differ from the stored "5", yet
        // the answer must still be judged right, as the number rules in AssignmentRulesTest
        // require.
        activity.findViewById<EditText>(R.id.capp_question_input).setText(" 5.0 m/s")
        activity.findViewById<View>(R.id.capp_question_check).performClick()
        // On the last question, once checked, the next button reads "Finish" instead of moving on.
        waitFor { "Correct" in shown() && "Finish" in shown() }

        // Both questions are answered here, so Finish leads straight to the score: 1 right choice
        // plus 1 right typed answer gives "2 of 2 correct".
        activity.findViewById<View>(R.id.capp_action_next).performClick()
        waitFor { "2 of 2 correct" in shown() }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Leaving the last question with one unanswered asks first; its score offers the other sets on the same course, and one
     * opens; back on a set with no answers closes it.
     */
    @Test
    fun anUnfinishedSetAsksBeforeTheScoreWhichOffersTheCoursesOtherSets() {
        // s1 gets course c1 and s2 is on c1 too, while s3 is on c2, so the score screen must offer
        // Dynamics but not Optics, as the assertion below checks.
        app.server.practiceTools.trending += PracticeTools.PracticeSet("s2", "Dynamics", "MULTIPLE_CHOICE", 1, 1)
        app.server.practiceTools.trending += PracticeTools.PracticeSet("s3", "Optics", "MULTIPLE_CHOICE", 1, 1)
        app.server.practiceSets.questions["s1"] = app.server.practiceSets.questions["s1"]!!.map { it.copy(courseId = "c1", courseName = "Physics") }
        app.server.practiceSets.questions["s2"] = listOf(PracticeSets.Question("q3", "Force", "F = ?", listOf("ma", "mv"), 0, courseId = "c1"))
        app.server.practiceSets.questions["s3"] = listOf(PracticeSets.Question("q4", "Lenses", "f = ?", listOf("1/f", "f"), 0, courseId = "c2"))
        // Opened straight from createIntent with the set id and an analytics source, without going
        // through the dashboard.
        val controller = Robolectric.buildActivity(CappAssignmentHolderActivity::class.java,
            CappAssignmentHolderActivity.createIntent(app, "s1", CappAnalyticsSource.ToolsScreen)).setup()
        val activity = controller.get()
        val shown = { shownTexts(activity.window.decorView) }
        waitFor { "Which of these is a vector?" in shown() }
        // The table of contents lists each question with its status, so question 2 first shows as
        // not answered.
        activity.findViewById<View>(R.id.capp_assignment_toc).performClick()
        waitFor { "Question 2 · Not answered" in shown() }
        // The table of contents is titled with the set's title.
        assertEquals("Kinematics", activity.findViewById<TextView>(R.id.capp_toc_title).text.toString())
        // Jumping through the contents leaves question 1 unanswered, which is what makes the
        // dialog appear later.
        click(activity.window.decorView, "Question 2 · Not answered")
        waitFor { "A car goes 100 m in 20 s. How fast does it go?" in shown() }
        // "7" is not 5 in any form, so the check must report "Incorrect".
        activity.findViewById<EditText>(R.id.capp_question_input).setText("7")
        activity.findViewById<View>(R.id.capp_question_check).performClick()
        waitFor { "Incorrect" in shown() }

        activity.findViewById<View>(R.id.capp_action_next).performClick()
        // The latest dialog may still be null or not yet showing, so the wait casts safely and
        // tests isShowing; its positive button confirms leaving for the score.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Score: q1 unanswered and q2 wrong give "0 of 2 correct", with Dynamics offered as a set
        // on the same course.
        waitFor { "0 of 2 correct" in shown() && "Dynamics" in shown() }
        assertEquals(false, "Optics" in shown())
        // What the action bar's next button reads from here on: the one-question set's own Finish, never the last set's Next.
        val nextTexts = mutableListOf<String>()
        // Registered before the tap, so every fragment view created from now on gets a watcher on
        // its next button; false limits this to fragments of the activity's own manager, and the
        // safe call skips views without that button.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // doAfterTextChanged records only changes made after it is attached, so a list
                // holding just "Finish" means the button was set once, to the one-question set's
                // Finish.
                v.findViewById<TextView>(R.id.capp_action_next)?.doAfterTextChanged { nextTexts += it.toString() }
            }
        }, false)
        click(activity.window.decorView, "Dynamics")
        // Both conditions are needed: the question text can show before the button's text is set.
        waitFor { "F = ?" in shown() && nextTexts.isNotEmpty() }
        assertEquals(listOf("Finish"), nextTexts)

        // Dynamics has no answers, so back closes the activity without asking first.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.isFinishing }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Searches the view tree depth first and clicks the first TextView, including an EditText,
     * whose whole text equals text; when none matches, the !! throws and fails the test.
     */
    private fun click(view: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(view)!!.performClick()
    }
}
