package com.pelnenix.paq

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation4.DeepLinkRegistry
import app.routing.QnaRouteHandler
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.card
import com.pelnenix.app.composeRoots
import com.pelnenix.app.composeTexts
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.paq.PaQWidget.PAQWidgetFeatureIntroductionBottomSheet
import com.pelnenix.paq.screens.PAQWrapperActivity
import com.pelnenix.paq.screens.success.ui.POSTED_QUESTION_CONTENT_KEY
import com.pelnenix.paq.screens.success.ui.PaqSuccessActivity
import com.pelnenix.paq.util.PelnenixEditText
import com.pelnenix.qna.R
import com.pelnenix.qna.api.QnaRoute
import com.pelnenix.qna.api.models.PaQParams
import com.pelnenix.qna.screens.QNAWrapperActivity
import navigation3.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StudyServer
import java.util.concurrent.TimeUnit

/** The post-a-question screens (posting from their route, QnaRoute.PaqWrapperActivity; adding more info; the widget sheet), against the replacement server. */
@RunWith(AndroidJUnit4::class)
class PostQuestionTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * A subscriber with questions left writes a question, picks its subject from the server's list and posts it: the server
     * holds it as the user's question, and the question-posted screen opens for it.
     */
    @Test
    fun aWrittenQuestionWithItsSubjectIsPostedAndTheSuccessScreenFollows() {
        val email = "asker@example.com"
        app.server.subscribers += email
        app.server.access.questionsAllowed[email] = 3
        // The editor lists the server's subject groups; the one picked is sent as the question's subject.
        app.server.qna.subjectGroups[7] = "Chemistry"
        app.server.subjects += StudyServer.Subject(7, "Chemistry", 7, 1.0)
        openHome(email).pause().stop().destroy()
        // The subjects are fetched once the signed-in user's access reads paid (PaqSubjectsRepositoryImpl).
        val prefs = app.getSharedPreferences("pelnenix_prefs", Context.MODE_PRIVATE)
        waitFor(50) { prefs.getString("PAQ_SUBJECT_GROUP_LIST", null)?.contains("Chemistry") == true }

        val router = Router(DeepLinkRegistry().apply { addHandlers(QnaRouteHandler()) })
        val opened = mutableListOf<ActivityScreen>()
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                commands.filterIsInstance<Forward>().forEach { opened += it.screen as ActivityScreen }
            }
        })
        router.navigateTo(QnaRoute.PaqWrapperActivity(PaQParams(analyticsSource = "test")))
        ShadowLooper.idleMainLooper()
        val paq = Robolectric.buildActivity(PAQWrapperActivity::class.java, opened.single().createIntent(app)).setup()
        val root = { paq.get().window.decorView }

        waitFor(50) { root().findViewById<View>(R.id.paq_subject_button) != null }
        tap(root().findViewById(R.id.paq_subject_button))
        waitFor(50) { subjectRow(root(), "Chemistry") != null }
        tap(subjectRow(root(), "Chemistry")!!)
        waitFor(50) { root().findViewById<TextView?>(R.id.paq_subject_button)?.text == "Chemistry" }

        root().findViewById<PelnenixEditText>(R.id.paq_content_text).setText("How many moles are in 18 g of water?")
        waitFor(50) { root().findViewById<View>(R.id.toolbar_post_button).isClickable }
        // The toolbar's Post, with its word, is tapped where it is laid out.
        assertEquals(app.getString(R.string.paq_nav_bar_post), root().findViewById<TextView>(R.id.toolbar_post_button).text.toString())
        tapAt(root(), root().findViewById(R.id.toolbar_post_button))

        waitFor(50) { shadowOf(paq.get()).peekNextStartedActivity() != null }
        val success = shadowOf(paq.get()).nextStartedActivity
        assertEquals(PaqSuccessActivity::class.java.name, success.component?.className)
        val asked = app.server.askedQuestions[email].orEmpty().single()
        assertEquals("How many moles are in 18 g of water?", asked.question)
        assertEquals(asked.uuid, success.getStringExtra(POSTED_QUESTION_CONTENT_KEY))
        paq.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * More info added to the user's unanswered question (the add-more-info screen, as the question page's edit tap starts it)
     * is sent to the server with the question, and the question's page opens as edited.
     */
    @Test
    fun moreInfoAddedToAnAskedQuestionReachesTheServerAndItsPageOpensAsEdited() {
        val email = "editor@example.com"
        app.server.subscribers += email
        app.server.access.questionsAllowed[email] = 3
        val asked = StudyServer.Question("asked-question-1", "Rates", "How fast is the reaction?", "")
        app.server.askedQuestions[email] = listOf(asked)
        openHome(email).pause().stop().destroy()

        PostQuestionIntentUtils(app).onAddMoreInfoClicked(asked.uuid, "<p>${asked.question}</p>")
        val edit = Robolectric.buildActivity(AddMoreInfoWrapperActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val root = { edit.get().window.decorView }
        waitFor(50) { root().findViewById<View?>(R.id.paq_content_text) != null }
        root().findViewById<PelnenixEditText>(R.id.paq_content_text).setText("At 25 C.")
        waitFor(50) { root().findViewById<View>(R.id.toolbar_update_button).isClickable }
        tap(root().findViewById(R.id.toolbar_update_button))

        waitFor(50) { shadowOf(edit.get()).peekNextStartedActivity() != null }
        val page = shadowOf(edit.get()).nextStartedActivity
        assertEquals(QNAWrapperActivity::class.java.name, page.component?.className)
        assertEquals(asked.uuid, page.getStringExtra(QNAWrapperActivity.QUESTION_UUID))
        assertTrue(page.getBooleanExtra(QNAWrapperActivity.EDITED_SUCCESSFULLY, false))
        assertEquals("How fast is the reaction?At 25 C.", app.server.askedQuestions[email].orEmpty().single().question)
        edit.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The add-more-info screen, recreated as on a rotation, keeps its one restored editor instead of stacking a second. */
    @Test
    fun theAddMoreInfoScreenStaysSingleWhenRecreated() {
        PostQuestionIntentUtils(app).onAddMoreInfoClicked("recreated-question-1", "<p>Why?</p>")
        val edit = Robolectric.buildActivity(AddMoreInfoWrapperActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitFor(50) { edit.get().supportFragmentManager.backStackEntryCount == 1 }

        edit.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(1, edit.get().supportFragmentManager.backStackEntryCount)
        edit.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The widget's introduction sheet shows what the widget does, records that it was shown, and its dismiss closes it. */
    @Test
    fun theWidgetIntroductionSheetIsShownOnceAndItsDismissClosesIt() {
        val home = openHome("widget@example.com")
        val sheet = PAQWidgetFeatureIntroductionBottomSheet.newInstance()
        sheet.show(home.get().supportFragmentManager, PAQWidgetFeatureIntroductionBottomSheet.TAG)
        val window = { sheet.dialog!!.window!!.decorView }
        waitFor(50) { sheet.dialog?.isShowing == true && card(window(), app.getString(R.string.dismiss)) != null }
        assertTrue(composeRoots(window()).flatMap { composeTexts(it.semanticsOwner.unmergedRootSemanticsNode) }
            .contains(app.getString(R.string.with_screen_always_on)))
        assertTrue(app.getSharedPreferences("paq_widget_shared_pref", Context.MODE_PRIVATE).getBoolean("paq_widget_screen_intro_shown", false))

        card(window(), app.getString(R.string.dismiss))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(50) { !sheet.isAdded }
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** A click on [view] once the screens' 1 s click debounce (clickWithDebounce, from a last click at 0) has passed on the looper's clock. */
    private fun tap(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
    }

    /** A finger's tap at the middle of [view]'s bounds, sent to the window as a touch (after the click debounce, as [tap]). */
    private fun tapAt(window: View, view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    /** The subject selector's row that shows [name]. */
    private fun subjectRow(view: View, name: String): View? {
        val list = view.findViewById<RecyclerView?>(R.id.subjectsRecyclerView) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { (it as? TextView)?.text == name }
    }
}
