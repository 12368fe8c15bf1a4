package com.pelnenix.feature.search.impl.big_egg.tabs

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.SpannedString
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import app.search.all.FlashCardViewHolderFactory
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import com.pelnenix.feature.search.impl.big_egg.tabs.books.BooksSearchFragment
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity
import flashcards.search.FlashcardsSearchFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import search.result.FlashcardsResult
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The search screen opened on one of its tabs, as SearchHostWrapperActivity opens it. */
@RunWith(AndroidJUnit4::class)
@Config(application = SearchTabsScreenTest.App::class)
class SearchTabsScreenTest {

    /**
     * The search config lists the All, Books and Flashcards tabs: the app reads it once, at its start, from the configuration
     * library, which is made anew here (as on a first start) so that it reads this app's preferences.
     */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            ServiceLocator.sharedComponent = null
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("com_pelnenix_feature_search",
                """{"tabs":["ALL","BOOKS","FLASHCARDS"],"paqBannerConfig":{"enabled":false,"minItemsThreshold":0},""" +
                    """"frictionlessAskingFlowConfig":{"minimumMatchScore":0,"questionDraftReportLimit":0},"showSqna":false}""").commit()
            super.onCreate()
        }
    }

    /** The next test's app makes its own library again. */
    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    private fun FragmentManager.find(type: Class<*>): Fragment? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else it.childFragmentManager.find(type) }

    private fun open(tab: BESearchTab) = Robolectric.buildActivity(SearchHostWrapperActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SearchHostWrapperActivity::class.java).putExtra("search_type", tab)).setup()
        .also { ShadowLooper.idleMainLooper() }

    @Test
    fun allTabZeroStateTakesTheTaps() {
        val controller = open(BESearchTab.ALL)
        val all = controller.get().supportFragmentManager.find(SearchAllFragment::class.java) as SearchAllFragment
        val cell = all.binding.allEmptyStateLayout.primaryCell
        assertTrue(cell.isShown)

        // A finger put down on the zero state's first cell reaches that cell.
        val at = IntArray(2).also { cell.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        controller.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
            at[0] + cell.width / 2f, at[1] + cell.height / 2f, 0))
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue(cell.isPressed)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun booksTabShowsRecentSearchesOnlyInTheZeroState() {
        val controller = open(BESearchTab.BOOKS)

        val books = controller.get().supportFragmentManager.find(BooksSearchFragment::class.java) as BooksSearchFragment
        // Before any query the tab shows its zero state: the recent searches.
        assertTrue(books.binding.booksRecentSearchContainer.isShown)

        // Typing leaves the zero state (SubscribeStatesLambda hides booksEmptyStateLayout).
        controller.get().findViewById<SearchView>(R.id.searchView).setQuery("photosynthesis", false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(books.binding.booksEmptyStateLayout.isShown)
        assertFalse(books.binding.booksRecentSearchContainer.isShown)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun flashcardsTabShowsItsZeroStateOnlyBeforeAQuery() {
        val controller = open(BESearchTab.FLASHCARDS)
        val tab = (controller.get().supportFragmentManager.find(FlashcardsSearchFragment::class.java) as FlashcardsSearchFragment).requireView()
        // Before any query the tab shows its zero state: the create-flashcards card (its title and call to action) and the recent searches.
        assertTrue(tab.findViewById<View>(R.id.flashcardsEmptyCreateFlashcards).isShown)
        assertTrue(shownTexts(tab.findViewById(R.id.flashcardsEmptyCreateFlashcards)).containsAll(listOf("Make your own flashcards", "Create a deck")))
        assertTrue(tab.findViewById<View>(R.id.flashcardsRecentSearchContainer).isShown)

        // Typing leaves the zero state (the tab hides flashcardsEmptyStateLayout), so nothing lies over the results.
        controller.get().findViewById<SearchView>(R.id.searchView).setQuery("photosynthesis", false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(tab.findViewById<View>(R.id.flashcardsEmptyCreateFlashcards).isShown)
        assertFalse(tab.findViewById<View>(R.id.flashcardsRecentSearchContainer).isShown)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun allTabFlashcardCellShowsItsTitleAboveItsPreviews() {
        val controller = open(BESearchTab.ALL)
        val all = controller.get().supportFragmentManager.find(SearchAllFragment::class.java) as SearchAllFragment
        // A flashcards result of the All tab, made and bound as the tab's adapter does.
        val holder = FlashCardViewHolderFactory(all)(FrameLayout(controller.get()), 0)
        holder.bind(FlashcardsResult("deck1", "Cell biology", null, 12, false, "Ana", false,
            listOf("https://example.invalid/1.png"), listOf(SpannedString("Mitosis")), false))
        val cell = holder.itemView
        cell.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        cell.layout(0, 0, 720, cell.measuredHeight)

        // The deck's title, then its count and author, then the strip of card previews: none drawn over another.
        fun at(id: Int): Int {
            var v: View = cell.findViewById(id)
            var y = 0
            while (v !== cell) { y += v.top; v = v.parent as View }
            return y
        }
        fun bottom(id: Int) = at(id) + cell.findViewById<View>(id).height
        assertTrue(at(com.pelnenix.uicomponents.R.id.cardSubtitle) >= bottom(com.pelnenix.uicomponents.R.id.cardTitle))
        assertTrue(at(com.pelnenix.uicomponents.R.id.recyclerView) >= bottom(com.pelnenix.uicomponents.R.id.cardSubtitle))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
