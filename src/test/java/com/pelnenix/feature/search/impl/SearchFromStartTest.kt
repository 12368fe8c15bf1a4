package com.pelnenix.feature.search.impl

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import search.bottomsheet.SearchIntentFactoryImpl
import server.StudyServer

/**
 * The search job from the program's start (its built-in search config, as the replacement server has no
 * configuration template): a search route opens the search screen, and for a query the default tab shows what the
 * server finds.
 */
@RunWith(AndroidJUnit4::class)
class SearchFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    private fun openSearch(tab: BESearchTab, query: String?): View {
        app.server.questions.clear()
        app.server.questions += StudyServer.Question("q-1", "Light reactions", "What does photosynthesis make from light?", "Sugar and oxygen")
        app.server.questions += StudyServer.Question("q-2", "Cell division", "What are the phases of mitosis?", "Prophase, metaphase, anaphase, telophase")
        // The intent that SearchRouteHandler has the component's SearchIntentFactory make for a search route.
        val intent = SearchIntentFactoryImpl().createIntent(app, false, query, null, tab, null)
        val search = Robolectric.buildActivity(SearchHostWrapperActivity::class.java, intent).setup()
        return search.get().window.decorView
    }

    private fun tap(screen: View, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    @Test
    fun aTypedQueryShowsTheServersResultsOnTheDefaultTab() {
        // Opened as the home screen's search tab opens it (no query), then the user types a query and sends it.
        val screen = openSearch(BESearchTab.ALL, null)
        // The text search has its own search box: it asks the host to hide the host's toolbar (back and search bar).
        assertFalse(screen.findViewById<View>(R.id.search_text_bar_search).isShown)
        // The zero state lies opaque over the results layout.
        assertNotNull(screen.findViewById<View>(R.id.allEmptyStateLayout).background)
        val box = screen.findViewById<SearchView>(R.id.searchView)
        // Beside its search box, the back and camera buttons show their icons.
        val bar = box.parent as View
        assertNotNull(bar.findViewById<ImageView>(R.id.toolbar_back_button).drawable)
        assertNotNull(bar.findViewById<ImageView>(R.id.cameraSearchButton).drawable)
        box.setQuery("photo", false)
        ShadowLooper.idleMainLooper()
        box.setQuery("photosynthesis", true)
        val all = screen.findViewById<View>(R.id.allResultsStateLayout)
        waitFor { "What does photosynthesis make from light?" in shownTexts(all) }
        assertFalse("What are the phases of mitosis?" in shownTexts(all))
        // The study section is headed by the title of the tab its See all opens.
        assertTrue("Solutions" in shownTexts(all))

        // The study section's See all (a finger on it) opens the Study tab, which finds the same question.
        val seeAll = all.findViewById<View>(R.id.studyResultsSection).findViewById<View>(R.id.seeAllBtn)
        tap(screen, seeAll)
        waitFor { "What does photosynthesis make from light?" in shownTexts(screen.findViewById(R.id.studyResultsRV)) }
    }

    /** A signed-in user's query stands in the recent searches: a tap on it searches it again and puts it back in the search box. */
    @Test
    fun aRecentSearchTapSearchesItAgainIntoTheSearchBox() {
        app.server.accounts.register("rita@example.com", "secret123")
        val auth = signIn("rita@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        val screen = openSearch(BESearchTab.ALL, "photosynthesis")
        val all = screen.findViewById<View>(R.id.allResultsStateLayout)
        waitFor { "What does photosynthesis make from light?" in shownTexts(all) }
        val box = screen.findViewById<SearchView>(R.id.searchView)
        box.setQuery("", false)
        val recent = screen.findViewById<View>(R.id.allEmptyStateLayout).findViewById<RecyclerView>(R.id.resultsRv)
        waitFor { recent.childCount == 1 && "What does photosynthesis make from light?" !in shownTexts(all) }
        recent.getChildAt(0).findViewById<View>(R.id.recentSearchQueryTv).performClick()
        waitFor { "What does photosynthesis make from light?" in shownTexts(all) }
        assertEquals("photosynthesis", box.query.toString())
    }

    /** A query that finds nothing: the All tab offers to post the question, the Flashcards tab to make a deck. */
    @Test
    fun aQueryWithoutResultsOffersToPostItOrMakeADeck() {
        val screen = openSearch(BESearchTab.ALL, "zzzqqq")
        waitFor { "Post a question" in shownTexts(screen.findViewById(R.id.allNoResultsStateLayout)) }
        // It lies opaque over the results layout, whose emptied sections (headings, See all) stay behind it.
        assertNotNull(screen.findViewById<View>(R.id.allNoResultsStateLayout).background)
        screen.findViewById<TabLayout>(R.id.searchTabs).getTabAt(2)!!.view.performClick()
        waitFor { "Create a deck" in shownTexts(screen.findViewById(R.id.flashcardsResultsRV)) }
    }

    /** Search opened on the Study tab (as the barcode scanner and the answer screen open it): its results, not its zero state. */
    @Test
    fun theStudyTabShowsItsResultsOverItsZeroState() {
        val screen = openSearch(BESearchTab.SOLUTIONS, "mitosis")
        waitFor { "What are the phases of mitosis?" in shownTexts(screen.findViewById(R.id.studyResultsRV)) }
        assertFalse(screen.findViewById<View>(R.id.studyEmptyStateLayout).isShown)
    }

    /**
     * Search opened with the camera: the host's toolbar shows its back button and search bar (the camera screen's toolbar
     * config); a tap on the search bar opens the text search, whose own box hides the bar; back on the camera leaves search.
     */
    @Test
    fun theCameraSearchsToolbarOpensTheTextSearchAndGoesBack() {
        val intent = SearchIntentFactoryImpl().createIntent(app, true, null, null, BESearchTab.ALL, null)
        val search = Robolectric.buildActivity(SearchHostWrapperActivity::class.java, intent).setup()
        val screen = search.get().window.decorView
        val bar = screen.findViewById<View>(R.id.search_text_bar_search)
        waitFor(100) { bar.isShown }
        assertTrue(screen.findViewById<View>(R.id.toolbar_back_button).isShown)
        bar.performClick()
        waitFor { screen.findViewById<View>(R.id.searchView)?.isShown == true }
        assertFalse(bar.isShown)

        val again = Robolectric.buildActivity(SearchHostWrapperActivity::class.java, intent).setup()
        val back = again.get().window.decorView.findViewById<View>(R.id.toolbar_back_button)
        waitFor(100) { back.isShown }
        back.performClick()
        waitFor { again.get().isFinishing }
    }
}
