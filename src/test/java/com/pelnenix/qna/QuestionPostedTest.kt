/*
 * Drives the question-posted route end to end under Robolectric. A router that resolves routes
 * only through QnaRouteHandler turns QnaRoute.PaqSuccessActivity into Forward commands, and a stub
 * navigator records their activity screens instead of starting them. The recorded screen's intent
 * then launches the success activity. The test finds the flashcards action by its label and waits
 * out the tap debounce before clicking it. It then checks that the search activity is started on
 * the flashcards tab and that the success screen finishes.
 */
package com.pelnenix.qna

import android.view.View
import android.widget.TextView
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
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity
import com.pelnenix.paq.screens.success.ui.PaqSuccessActivity
import com.pelnenix.qna.api.QnaRoute
import navigation3.Router
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The question-posted screen, opened from its route (QnaRoute.PaqSuccessActivity). */
@RunWith(AndroidJUnit4::class)
class QuestionPostedTest {
    /**
     * A getter, so each use fetches the application context again, typed as the test app.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The route opens the success screen for the posted question; its find-flashcards action opens search on the flashcards tab. */
    @Test
    fun theSuccessRouteOpensTheScreenAndItsFlashcardsActionOpensSearch() {
        // The home activity is opened for this email and torn down at once, so only the app-level
        // state it set up stays behind.
        openHome("posted@example.com").pause().stop().destroy()
        val router = Router(DeepLinkRegistry().apply { addHandlers(QnaRouteHandler()) })
        val opened = mutableListOf<ActivityScreen>()
        // The navigator only records. Each Forward's screen is cast to ActivityScreen and kept,
        // while other commands are dropped. A non-activity screen would throw ClassCastException
        // here.
        Cicerone.create(router).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                commands.filterIsInstance<Forward>().forEach { opened += it.screen as ActivityScreen }
            }
        })
        router.navigateTo(QnaRoute.PaqSuccessActivity("posted-question-1"))
        // Runs the queued main-thread work so the router's command reaches the navigator before
        // the list is read.
        ShadowLooper.idleMainLooper()
        // single() fails unless exactly one Forward arrived. createIntent builds the intent
        // without starting anything.
        val intent = opened.single().createIntent(app)
        assertEquals(PaqSuccessActivity::class.java.name, intent.component?.className)

        val success = Robolectric.buildActivity(PaqSuccessActivity::class.java, intent).setup()
        val find = app.getString(R.string.paq_find_flashcards_button)
        // The row is looked up again on each poll until the success screen has laid it out.
        waitFor { row(success.get().window.decorView, find) != null }
        // The row's tap is debounced from the clock's zero (a device's clock has run long since its boot): a second passes first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The !! fails the test if the row has disappeared since the wait.
        row(success.get().window.decorView, find)!!.performClick()
        waitFor { shadowOf(success.get()).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        val search = shadowOf(success.get()).nextStartedActivity
        assertEquals(SearchHostWrapperActivity::class.java.name, search.component?.className)
        assertEquals(BESearchTab.FLASHCARDS, search.getSerializableExtra("search_type"))
        // Taking the action also finishes the success screen.
        assertEquals(true, success.get().isFinishing)
        success.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The action button of the more-actions row that shows [text]. */
    private fun row(view: View, text: String): View? {
        if (view is android.view.ViewGroup) {
            (0 until view.childCount).forEach { i -> row(view.getChildAt(i), text)?.let { return it } }
            // A group matches when one of its direct TextView children shows exactly this text.
            // The button is then looked up inside that group and may be null.
            if ((0 until view.childCount).any { (view.getChildAt(it) as? TextView)?.text == text })
                return view.findViewById(R.id.paq_success_action_button)
        }
        return null
    }
}
