package com.pelnenix.qna.wizard

import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.qna.answers.QuestionAndAnswersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.StudyServer

/** The PelnenixApp-era ask wizard (qna.wizard.AskQuestionActivity): its content, subject and summary steps, and the post. */
@RunWith(AndroidJUnit4::class)
class AskQuestionWizardTest {

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @After
    fun forgetWhatTheTestsAdded() {
        app.server.subjects.removeAll { it.id == PHYSICS && it.name == "Physics" }
    }

    /** The three steps: the typed question and the picked subject are summed up, and Post makes them the user's question. */
    @Test
    fun theWizardPostsTheTypedQuestionInThePickedSubject() {
        val email = signedInAsker("ask-wizard@example.com", points = 750)
        val wizard = open(Intent().putExtra(AskQuestionActivity.ARG_QUESTION_TEXT, "Why is the sky blue?"))

        next(wizard)
        val subjects = wizard.get().findViewById<ListView>(R.id.subjectListView)
        wizard.get().findViewById<EditText>(R.id.subjectFilter).setText("ph")
        waitFor { subjects.adapter.count == 2 }
        assertEquals(listOf("Philosophy", "Physics"), (0 until 2).map { (subjects.adapter.getItem(it) as QuestionSubject).title })
        subjects.performItemClick(null, 1, 1)
        ShadowLooper.idleMainLooper()

        assertEquals("Why is the sky blue?", wizard.get().findViewById<TextView>(R.id.summary_question_text).text.toString().trim())
        assertEquals("Physics", wizard.get().findViewById<TextView>(R.id.qa_summary_subjectTitle).text.toString())
        wizard.get().findViewById<android.view.View>(R.id.qa_post_question_btn).performClick()

        waitFor { app.server.askedQuestions[email].orEmpty().isNotEmpty() }
        val posted = app.server.askedQuestions[email]!!.single()
        assertEquals("Why is the sky blue?", posted.question)
        assertEquals(PHYSICS, app.server.askWizard.posted[posted.uuid]!!.subjectId)
        waitFor { shadowOf(wizard.get()).peekNextStartedActivity() != null }
        val question = shadowOf(wizard.get()).nextStartedActivity
        assertEquals(QuestionAndAnswersActivity::class.java.name, question.component!!.className)
        assertEquals(posted.uuid, question.getStringExtra("question_id"))
        assertTrue(wizard.get().isFinishing)
        close(wizard)
    }

    /** A step lets the wizard on only when it is filled in: blank text, or no picked subject, keeps the step; back goes a step back. */
    @Test
    fun aStepThatIsNotFilledInKeepsTheWizardThere() {
        signedInAsker("ask-wizard-steps@example.com", points = 750)
        val wizard = open(Intent())
        assertEquals(AskQuestionActivity.QUESTION_CONTENT_STEP_TAG, shownStep(wizard))

        wizard.get().findViewById<EditText>(R.id.questionContentEditTxt).setText("   \n")
        next(wizard)
        assertEquals(AskQuestionActivity.QUESTION_CONTENT_STEP_TAG, shownStep(wizard))

        wizard.get().findViewById<EditText>(R.id.questionContentEditTxt).setText("What is a photon?")
        next(wizard)
        assertEquals(AskQuestionActivity.SELECT_SUBJECT_STEP_TAG, shownStep(wizard))
        next(wizard)
        assertEquals(AskQuestionActivity.SELECT_SUBJECT_STEP_TAG, shownStep(wizard))

        wizard.get().onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(AskQuestionActivity.QUESTION_CONTENT_STEP_TAG, shownStep(wizard))
        close(wizard)
    }

    /** Back from the question step opened from the summary returns to the summary; the wizard and its question stay. */
    @Test
    fun backFromAStepEditedFromTheSummaryReturnsToTheSummary() {
        signedInAsker("ask-wizard-edit-back@example.com", points = 750)
        val wizard = open(Intent().putExtra(AskQuestionActivity.ARG_QUESTION_TEXT, "What is a photon?"))
        next(wizard)
        val subjects = wizard.get().findViewById<ListView>(R.id.subjectListView)
        val physics = (0 until subjects.adapter.count).first { (subjects.adapter.getItem(it) as QuestionSubject).title == "Physics" }
        subjects.performItemClick(null, physics, physics.toLong())
        ShadowLooper.idleMainLooper()
        assertEquals(AskQuestionActivity.ASK_SUMMARY_STEP_TAG, shownStep(wizard))

        wizard.get().findViewById<TextView>(R.id.summary_question_text).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(AskQuestionActivity.QUESTION_CONTENT_STEP_TAG, shownStep(wizard))
        wizard.get().onBackPressed()
        ShadowLooper.idleMainLooper()
        assertFalse(wizard.get().isFinishing)
        assertEquals(AskQuestionActivity.ASK_SUMMARY_STEP_TAG, shownStep(wizard))
        assertEquals("What is a photon?", wizard.get().findViewById<TextView>(R.id.summary_question_text).text.toString().trim())
        close(wizard)
    }

    /** Too few points for a question: Post shows the no-credit note and nothing reaches the server. */
    @Test
    fun withoutPointsThePostIsRefusedBeforeTheServer() {
        val email = signedInAsker("ask-wizard-poor@example.com", points = 0)
        val wizard = open(Intent().putExtra(AskQuestionActivity.ARG_QUESTION_TEXT, "What is entropy?"))
        next(wizard)
        val subjects = wizard.get().findViewById<ListView>(R.id.subjectListView)
        val physics = (0 until subjects.adapter.count).first { (subjects.adapter.getItem(it) as QuestionSubject).title == "Physics" }
        subjects.performItemClick(null, physics, physics.toLong())
        ShadowLooper.idleMainLooper()

        wizard.get().findViewById<android.view.View>(R.id.qa_post_question_btn).performClick()
        ShadowLooper.idleMainLooper()
        val note = ShadowDialog.getLatestDialog()
        assertTrue(note.isShowing)
        assertTrue(note.findViewById<android.view.View>(R.id.ok_dialog_button) != null)
        assertEquals(emptyList<StudyServer.Question>(), app.server.askedQuestions[email].orEmpty())
        assertNull(shadowOf(wizard.get()).peekNextStartedActivity())
        close(wizard)
    }

    /** A signed-out asker's join note offers the sign-in, which opens in its sign-in mode, by the name that it reads. */
    @Test
    fun aSignedOutAskersSignInOpensInSignInMode() {
        val wizard = open(Intent())
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.signin_text).performClick()
        val signIn = shadowOf(wizard.get()).nextStartedActivity
        assertEquals(AuthenticateActivity::class.java.name, signIn.component!!.className)
        assertEquals(AuthenticateActivity.AuthMode.SIGNIN.name, signIn.getStringExtra("signin_activity_start_state"))
        close(wizard)
    }

    /**
     * A signed-in subscriber with [points] in the older balance, which the app has fetched (as the question search does
     * before it opens the wizard), and the subject the tests pick held by the server.
     */
    private fun signedInAsker(email: String, points: Int): String {
        app.server.subjects += StudyServer.Subject(PHYSICS, "Physics", null, 0.0)
        app.server.subscribers += email
        app.server.olderBalance.points[email] = points
        openHome(email).pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        waitFor { subscribed() }
        val balance = SummaryFragment().also { com.pelnenix.app.PelnenixStudyApp.getAppInjector().inject(it) }.mUserBalanceService
        balance.fetchUserBalance(null)
        waitFor { balance.balance == points.toFloat() }
        // The first-timer note of a new asker is shown once; these tests start past it.
        app.getPrivatePreferences(AskQuestionActivity.ASK_WIZARD_PREF_DATA_NAME).edit().putBoolean("first-timer-pref-key-name", false).commit()
        return email
    }

    private fun subscribed(): Boolean =
        (SingletonCImpl.getSubscriptionManagerImplProvider(app.generatedComponent() as SingletonCImpl).get() as access.SubscriptionManager).isSubscriber

    /** The toolbar's next (or accept) button. */
    private fun next(wizard: ActivityController<AskQuestionActivity>) {
        shadowOf(wizard.get()).clickMenuItem(R.id.askQuestionNext)
        ShadowLooper.idleMainLooper()
    }

    @Suppress("DEPRECATION")
    private fun shownStep(wizard: ActivityController<AskQuestionActivity>): String? =
        wizard.get().fragmentManager.findFragmentById(android.R.id.content)?.tag

    private fun open(intent: Intent): ActivityController<AskQuestionActivity> =
        Robolectric.buildActivity(AskQuestionActivity::class.java, intent.setClass(app, AskQuestionActivity::class.java)).setup()
            .also { ShadowLooper.idleMainLooper() }

    private fun close(controller: ActivityController<*>) {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private companion object {
        /** Physics' id in the wizard's bundled subject lists. */
        const val PHYSICS = 28
    }
}
