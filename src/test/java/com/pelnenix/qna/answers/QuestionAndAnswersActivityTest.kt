package com.pelnenix.qna.answers

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.android.vending.billing.InAppBillingService
import com.pelnenix.app.DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.inapppurchase.JoinPelnenixActivity
import com.pelnenix.inapppurchase.JoinPelnenixActivityTest
import com.pelnenix.qna_old.wizard.editquestion.EditQuestionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.StudyServer

/** The older question page (qna.answers.QuestionAndAnswersActivity), opened from its own intent. */
@RunWith(AndroidJUnit4::class)
class QuestionAndAnswersActivityTest {

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The next test's app makes its own configuration library again (the join test's app overrides the configuration). */
    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    /** A subscriber's page shows the question and its answer as the server holds them, injected from the program's graph. */
    @Test
    fun aSubscriberSeesTheQuestionAndItsAnswer() {
        val held = StudyServer.Question("qa-page-1", "Physics", "Why is the sky blue?", "<p>Rayleigh scattering of sunlight.</p>")
        app.server.questions += held
        app.server.subscribers += "qa-page@example.com"
        openHome("qa-page@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        val page = open(held.uuid)
        val list = page.get().findViewById<View>(com.pelnenix.R.id.qna_answers_recyclerview)
        waitFor(20) { loaded(list).any { it.contains(held.answer) } }
        assertEquals(1, loaded(list).count { it.contains(held.question) })
        // The page's members come from the program's one graph: its signed-in user and one question repository.
        val component = app.generatedComponent() as SingletonCImpl
        assertSame(SingletonCImpl.getPelnenixAccountManagerImplProvider(component).get(), page.get().userService)
        assertEquals("qa-page@example.com", page.get().userService.email)
        close(page)
    }

    /** Without a subscription the page shows the purchase modal in place of the answers, which it never asks for. */
    @Test
    fun aNonSubscriberSeesThePaywallInsteadOfTheAnswers() {
        val held = StudyServer.Question("qa-page-2", "Chemistry", "What is a mole?", "<p>6.022e23 particles.</p>")
        app.server.questions += held
        openHome("qa-unpaid@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        val page = open(held.uuid)
        val subscribe = app.getString(com.pelnenix.R.string.purchase_modal_subscribe)
        waitFor(20) { shownTexts(page.get().window.decorView).contains(subscribe) }
        assertTrue(loaded(page.get().window.decorView).none { it.contains(held.answer) })
        close(page)
    }

    /**
     * A signed-in non-subscriber's Subscribe in the purchase modal (newPurchaseFlow off) opens the join screen, which sells the
     * configured product that the server offers at the store's price; its button starts the store's purchase screen, which
     * ends unpaid: the button can be tapped again, and the answers stay locked.
     */
    @Config(application = JoinPelnenixActivityTest.App::class)
    @Test
    fun aNonSubscribersSubscribeGoesThroughTheJoinScreenToTheStoreAndEndsUnpaid() {
        val held = StudyServer.Question("qa-page-7", "Biology", "What is a cell?", "<p>The unit of life.</p>")
        app.server.questions += held
        val offer = StudyServer.Offer("CS", "ANDROID", "study_monthly", "catalog-1")
        app.server.offers += offer
        app.playStore.products["study_monthly"] = InAppBillingService.Product("study_monthly", "Study", "$7.99", 7_990_000, "USD", "P1M")
        val home = openHome("qa-buyer@example.com")

        val page = open(held.uuid)
        waitFor(20) { page.get().findViewById<View>(com.pelnenix.R.id.purchase_modal_subscribe)?.isShown == true }
        page.get().findViewById<View>(com.pelnenix.R.id.purchase_modal_subscribe).performClick()
        val join = Robolectric.buildActivity(JoinPelnenixActivity::class.java, shadowOf(page.get()).nextStartedActivityForResult.intent).setup()
        val button = join.get().findViewById<View>(com.pelnenix.R.id.join_pelnenix_buy_button)
        waitFor(20) { shownTexts(join.get().window.decorView).contains("Subscribe for $7.99") && button.isClickable }

        button.performClick()
        val request = shadowOf(join.get()).lastIntentSenderRequest
        val screen = Robolectric.buildActivity(InAppBillingService.PurchaseActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals("study_monthly", screen.get().intent.getStringExtra("productId"))
        // The screen's result goes back to the join screen, as Android hands it back (Robolectric does not).
        shadowOf(join.get()).callOnActivityResult(request.requestCode, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
        ShadowLooper.idleMainLooper()
        assertTrue(button.isClickable)
        assertFalse("qa-buyer@example.com" in app.server.subscribers)
        join.pause().stop().destroy()
        assertTrue(loaded(page.get().window.decorView).none { it.contains(held.answer) })
        close(page)
        home.pause().stop().destroy()
        app.server.offers -= offer
    }

    /** A question that the server doesn't hold: the general error view, and no list. */
    @Test
    fun anUnknownQuestionShowsTheGeneralError() {
        app.server.subscribers += "qa-missing@example.com"
        openHome("qa-missing@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        val page = open("qa-page-missing")
        val error = page.get().findViewById<View>(com.pelnenix.R.id.qna_answers_error)
        waitFor(20) { error.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.get().findViewById<View>(com.pelnenix.R.id.qna_answers_recyclerview).visibility)
        close(page)
    }

    /** A page opened without a question id shows the general error and closes cleanly (no session was ever started). */
    @Test
    fun aPageWithoutAQuestionIdShowsTheGeneralErrorAndCloses() {
        openHome("qa-no-id@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        val page = Robolectric.buildActivity(QuestionAndAnswersActivity::class.java, Intent(app, QuestionAndAnswersActivity::class.java)).setup()
        assertEquals(View.VISIBLE, page.get().findViewById<View>(com.pelnenix.R.id.qna_answers_error).visibility)
        close(page)
    }

    /** The asker's own question, still unanswered, has the edit control (qnaEditEnabled), which opens the older question editor on it. */
    @Test
    fun theAskerEditsTheirUnansweredQuestion() {
        val asked = StudyServer.Question("qa-page-4", "Math", "What is 7 times 8?", "")
        app.server.askedQuestions["qa-asker@example.com"] = listOf(asked)
        app.server.subscribers += "qa-asker@example.com"
        openHome("qa-asker@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        val page = open(asked.uuid)
        waitFor(20) { page.get().findViewById<View>(com.pelnenix.R.id.qna_edit_question)?.isShown == true }
        page.get().findViewById<View>(com.pelnenix.R.id.qna_edit_question).performClick()
        val edit = shadowOf(page.get()).nextStartedActivity
        assertEquals(EditQuestionActivity::class.java.name, edit.component!!.className)
        assertEquals(asked.uuid, edit.getStringExtra("QUESTION_ID"))
        close(page)
        app.server.askedQuestions.remove("qa-asker@example.com")
        app.server.subscribers -= "qa-asker@example.com"
    }

    /** Leaving the editor (opened from the page's edit control) with a draft asks first: no keeps it open, yes ends it as cancelled. */
    @Test
    fun theAskerLeavesTheEditorWithADraft() {
        val asked = StudyServer.Question("qa-page-6", "Chemistry", "Why does salt melt ice on roads?", "")
        app.server.askedQuestions["qa-leaver@example.com"] = listOf(asked)
        app.server.subscribers += "qa-leaver@example.com"
        openHome("qa-leaver@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        val page = open(asked.uuid)
        waitFor(20) { page.get().findViewById<View>(com.pelnenix.R.id.qna_edit_question)?.isShown == true }
        page.get().findViewById<View>(com.pelnenix.R.id.qna_edit_question).performClick()
        val editor = Robolectric.buildActivity(EditQuestionActivity::class.java, shadowOf(page.get()).nextStartedActivity).setup()
        editor.get().findViewById<EditText>(com.pelnenix.R.id.question_content_text).setText("It lowers the freezing point of water.")
        editor.get().onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(editor.get().isFinishing)

        editor.get().onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(editor.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor.get()).resultCode)
        assertEquals(listOf(asked), app.server.askedQuestions["qa-leaver@example.com"])
        editor.pause().stop().destroy()
        close(page)
        app.server.askedQuestions.remove("qa-leaver@example.com")
        app.server.subscribers -= "qa-leaver@example.com"
    }

    /**
     * A question that holds a structured answer (ecEnabled) shows it to a subscriber in its sections, in place of the answer
     * list (on a tall screen, where the list lays them all out).
     */
    @Config(qualifiers = "h2000dp")
    @Test
    fun aSubscriberSeesAStructuredAnswerInItsSections() {
        val held = StudyServer.Question("qa-page-5", "Math", "Solve x + 2 = 5.", "")
        app.server.questions += held
        app.server.questionPage.structuredAnswers[held.uuid] = """{"steps": [{"stepId": "qa-step-1", "stepNumber": 1,
            "text": "Subtract 2 from both sides.", "explanation": "5 - 2 = 3"}], "answers": [{"answerId": "qa-final", "stepNumber": 1, "text": "x = 3"}]}"""
        app.server.subscribers += "qa-structured@example.com"
        openHome("qa-structured@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        val page = open(held.uuid)
        val sections = listOf(com.pelnenix.R.string.qna_ec_step_by_step, com.pelnenix.R.string.qna_ec_answers_only).map(app::getString)
        waitFor(20) { shownTexts(page.get().window.decorView).containsAll(sections) }
        close(page)
        app.server.questionPage.structuredAnswers.remove(held.uuid)
    }

    /**
     * A subscriber's post action asks PostQuestionService (the server's access check): with no question left this month
     * it shows the no-balance dialog and stays; once the month's allowance has one, the app's next foreground lets it post.
     */
    @Test
    fun aSubscriberPostsOnlyWithQuestionsLeft() {
        val email = "qa-post@example.com"
        app.server.subscribers += email
        app.server.access.questionsAllowed.remove(email)
        openHome(email).pause().stop().destroy()
        ShadowLooper.idleMainLooper()

        val page = open("qa-page-post")
        val service = page.get().postQuestionService
        waitFor(20) { page.get().purchaseService.isSubscriber() }
        val fetched = refetch(service, -1)
        page.get().onOptionsItemSelected(RoboMenuItem(com.pelnenix.R.id.action_post_question))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(shownTexts(dialog.window!!.decorView).contains(app.getString(com.pelnenix.R.string.qna_no_balance_dialog_message)))
        assertNull(shadowOf(page.get()).nextStartedActivity)
        dialog.dismiss()

        app.server.access.questionsAllowed[email] = 1
        refetch(service, fetched)
        page.get().onOptionsItemSelected(RoboMenuItem(com.pelnenix.R.id.action_post_question))
        assertEquals(com.pelnenix.qna_old.wizard.PostQuestionActivity::class.java.name, shadowOf(page.get()).nextStartedActivity.component?.className)
        app.server.access.questionsAllowed.remove(email)
        close(page)
    }

    /** The app goes to the background and comes back; the service asks the server again. Its new fetch time. */
    private fun refetch(service: com.pelnenix.services.qna.PostQuestionService, after: Long): Long {
        app.appLifeCycle.onStop()
        app.appLifeCycle.onStart()
        waitFor(20) { service.getLastFetchTime() > after }
        return service.getLastFetchTime()
    }

    private fun open(questionId: String): ActivityController<QuestionAndAnswersActivity> =
        Robolectric.buildActivity(QuestionAndAnswersActivity::class.java, Intent(app, QuestionAndAnswersActivity::class.java)
            .putExtra(QuestionAndAnswersActivity.KEY_QUESTION_ID, questionId)).setup()

    private fun close(page: ActivityController<QuestionAndAnswersActivity>) {
        page.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The HTML that the window's web views were given. */
    private fun loaded(view: View): List<String> = when (view) {
        is WebView -> listOfNotNull(shadowOf(view).lastLoadDataWithBaseURL?.data)
        is ViewGroup -> (0 until view.childCount).flatMap { loaded(view.getChildAt(it)) }
        else -> emptyList()
    }
}
