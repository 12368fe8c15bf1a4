/*
 * Calls each web-bridge navigation command with a KermitRequest built from a JSON string, or from
 * null for no payload, against one plain activity. Each test checks the command's key where
 * asserted, whether execute reports success, and the intent that was started. That intent is read
 * from the activity's shadow or the application's shadow, depending on which context the command
 * starts from. Share and solution report false when handed a request with no payload.
 */
package com.pelnenix.mobileapi

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.pelnenix.home.HomeActivity
import com.pelnenix.mobileapi.navtopage.NavPageExternal
import com.pelnenix.mobileapi.navtopage.NavPageHome
import com.pelnenix.mobileapi.navtopage.NavPageMyOrders
import com.pelnenix.mobileapi.navtopage.NavPageShare
import com.pelnenix.mobileapi.navtopage.NavPageSolution
import com.pelnenix.sdk.kermit.KermitRequest
import com.pelnenix.tbs.screens.solutions.SolutionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web-bridge commands, each handed a request as the bridge hands it one. */
@RunWith(RobolectricTestRunner::class)
class NavPageCommandsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and started
     * intents do not leak between tests.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun externalOpensTheUrlInABrowser() {
        val command = NavPageExternal(activity)

        assertEquals("EXTERNAL", command.key)
        assertTrue(command.execute(KermitRequest("""{"url":"https://example.org/help"}""")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/help", started.dataString)
        // The browsable category limits the view intent to apps that can open web links.
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun externalReportsFailureWhenNoAppOpensTheUrl() {
        // With activity checking on, a start that no activity can handle fails, and execute must
        // then report false.
        shadowOf(activity.application).checkActivities(true)

        assertFalse(NavPageExternal(activity).execute(KermitRequest("""{"url":"https://example.org/help"}""")))
    }

    @Test
    fun homeRebuildsTheTaskOnTheMainScreen() {
        // The home command succeeds with no payload at all.
        assertTrue(NavPageHome(activity).execute(KermitRequest(null)))

        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun myOrdersOpensTheOrdersPageAboveTheMainScreen() {
        val command = NavPageMyOrders(activity)

        assertEquals("MY_ORDERS", command.key)
        assertTrue(command.execute(KermitRequest(null)))
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Two starts are recorded on the application: the orders page first, then the home screen,
        // taken from the queue in that order.
        val orders = app.nextStartedActivity
        assertEquals(PelnenixKermitActivity::class.java.name, orders.component!!.className)
        assertEquals(HomeActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The orders page's options extra must equal what PelnenixKermitUtils builds for my
        // orders.
        assertEquals(PelnenixKermitUtils.getNavigateOptionsMyOrders(), orders.getStringExtra("mobile_api_key_options"))
    }

    @Test
    fun shareSendsTheTextAndLinkThroughTheChooser() {
        val command = NavPageShare(activity)

        // With the EMAIL channel, the shared intent has the e-mail MIME type; the text and URL are
        // joined with one space, and the subject goes in its own extra.
        assertTrue(command.execute(KermitRequest("""{"text":"Study with me","subject":"Hi","channel":"EMAIL","url":"https://example.org/b"}""")))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", sent.type)
        assertEquals("Study with me https://example.org/b", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Hi", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // A request with no payload has nothing to share, so execute reports false.
        assertFalse(command.execute(KermitRequest(null)))
    }

    @Test
    fun shareWithoutAChannelGoesThroughTheChooser() {
        // Only text is given, with no channel, and the share still goes through a chooser.
        assertTrue(NavPageShare(activity).execute(KermitRequest("""{"text":"Study with me"}""")))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun solutionOpensTheProblemsSolution() {
        val command = NavPageSolution(activity)

        assertEquals("SOLUTION", command.key)
        // The ISBN is only checked as contained in the book data extra; chapter and problem pass
        // through as strings, and the analytics source is fixed to PDP.
        assertTrue(command.execute(KermitRequest("""{"isbn13":"9780000000001","chapter":"3","problem":"7","url":"https://example.org/s"}""")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SolutionsActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("book_data")!!.contains("9780000000001"))
        assertEquals("3", started.getStringExtra("selected_chapter"))
        assertEquals("7", started.getStringExtra("selected_problem"))
        assertEquals("PDP", started.getStringExtra("analytics_source"))
        // Without a payload there is no book to open, so execute reports false.
        assertFalse(command.execute(KermitRequest(null)))
    }
}
