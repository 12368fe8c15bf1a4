package com.pelnenix.tbs.player

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.tbs.solutionssteps.StepViewHtml
import com.pelnenix.tbs.solutionssteps.StepViewImageUrl
import com.pelnenix.tbs.solutionssteps.StepWebViewCalculate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Textbooks

/**
 * The older textbook player's screens (tbs.player), each opened from its own intent (no place opens them), over the
 * books that the replacement server holds.
 */
@RunWith(AndroidJUnit4::class)
class OlderTextbookPlayerTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The server is the test run's: the books and the subscription added here are taken back. */
    @After
    fun takeBackWhatWasAdded() {
        app.server.solutions.books.keys.removeAll { it.startsWith("97800000001") }
        app.server.subscribers -= "player@example.com"
    }

    private fun addBook(isbn13: String) {
        app.server.solutions.books[isbn13] = Textbooks.Book(isbn13, "Calculus", 3, listOf("A. Author"), listOf(
            Textbooks.Chapter("$isbn13-ch1", "Limits", listOf(Textbooks.Problem("$isbn13-p1", "1.1",
                listOf("<p>Factor the numerator</p>", "<p>Cancel x - 1</p>")))),
            Textbooks.Chapter("$isbn13-ch2", "Derivatives", emptyList())))
    }

    private fun player(isbn13: String) = Robolectric.buildActivity(SolutionsPlayerActivity::class.java,
        Intent(app, SolutionsPlayerActivity::class.java)
            .putExtra(SolutionsPlayerActivity.KEY_BOOK_DATA, """{"isbn13":"$isbn13","title":"Calculus","type":2}""")
            .putExtra(SolutionsPlayerActivity.KEY_SELECTED_CHAPTER_INDEX, "$isbn13-ch1")
            .putExtra(SolutionsPlayerActivity.KEY_SELECTED_PROBLEM_INDEX, "$isbn13-p1")).setup()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The step measurer's page, played as its script would answer: loaded, then each width and height asked for. */
    private fun measureShownStep() {
        val bridge = shadowOf(StepWebViewCalculate.instance() as WebView).getJavascriptInterface("AndroidBridge") ?: return
        bridge.javaClass.getDeclaredMethod("webViewDidFinishLoading").apply { isAccessible = true }.invoke(bridge)
        for (answer in listOf("contentWidthConstrainedToWidthResponsePortrait", "contentHeightConstrainedToWidthResponsePortrait",
                "contentWidthConstrainedToWidthResponseLandscape", "contentHeightConstrainedToWidthResponseLandscape")) {
            ShadowLooper.idleMainLooper()
            bridge.javaClass.getDeclaredMethod(answer, Int::class.java).apply { isAccessible = true }.invoke(bridge, 120)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theDetailsScreenListsTheBooksChaptersAndAChapterOpensThePlayer() {
        addBook("9780000000101")
        val details = Robolectric.buildActivity(DetailsActivity::class.java, Intent(app, DetailsActivity::class.java)
            .putExtra("book_data", """{"isbn13":"9780000000101","title":"Calculus","type":2}""")).setup()
        val list = details.get().findViewById<ListView>(R.id.details_chapter_lv)
        waitFor { list.isShown && list.adapter?.count == 2 }
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        assertEquals(listOf("Chapter Limits", "Chapter Derivatives"), rows.map { it.findViewById<TextView>(R.id.chapter_name_tv).text.toString() })

        list.performItemClick(rows[1], 1, 0)
        val opened = shadowOf(details.get()).nextStartedActivity
        assertEquals(SolutionsPlayerActivity::class.java.name, opened.component!!.className)
        assertEquals("9780000000101-ch2", opened.getStringExtra(SolutionsPlayerActivity.KEY_SELECTED_CHAPTER_INDEX))
        details.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun thePlayerShowsAProblemsSolutionStepsToASubscriber() {
        addBook("9780000000102")
        app.server.subscribers += "player@example.com"
        openHome("player@example.com").pause().stop().destroy()

        val player = player("9780000000102")
        val list = player.get().findViewById<ListView>(R.id.player_solutions_list)
        waitFor { measureShownStep(); list.isShown && list.adapter.count - list.footerViewsCount == 2 }
        val step = list.adapter.getView(0, null, list) as StepViewHtml
        val shown = views(step).filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
        assertTrue(shown.toString(), shown.any { it.contains("Factor the numerator") })
        player.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aNonSubscriberMeetsTheFreeTrialModalAndItsFreeViewDoesNotPassTheServersCheck() {
        addBook("9780000000103")
        openHome("trial@example.com").pause().stop().destroy()

        val player = player("9780000000103")
        val modal = player.get().findViewById<ViewGroup>(R.id.player_modal_scroll_container)
        waitFor { modal.isShown && modal.childCount == 1 }
        val free = modal.findViewById<TextView>(R.id.free_trial_modal_use_free)
        assertEquals("View solution free", free.text.toString())

        free.performClick()
        ShadowLooper.idleMainLooper()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertTrue(modal.isShown)
        assertNull(player.get().mBookDataManager.solutionData)
        player.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theSampleBookPlayerShowsTheSampleSolutionThatComesWithTheApp() {
        val book = """{"isbn13":"sample","title":"Sample book","type":3,"mChapters":[{"mId":"sample-c1","mName":"1","mIndex":0,""" +
            """"mProblems":[{"mId":"sample-1","mName":"1.1","mIndex":0}]}]}"""
        val player = Robolectric.buildActivity(TBSSampleBookPlayer::class.java, Intent(app, TBSSampleBookPlayer::class.java)
            .putExtra(SolutionsPlayerActivity.KEY_BOOK_DATA, book)).setup()
        val list = player.get().findViewById<ListView>(R.id.player_solutions_list)
        waitFor { list.isShown && list.adapter.count - list.footerViewsCount == 1 }
        assertTrue(list.adapter.getView(0, null, list) is StepViewImageUrl)
        player.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
