/*
 * Seeds the test server with one book, chapter and problem, plus a tag tying that problem to the
 * signed-in user. It opens home, adds the bottom-nav host fragment, and switches to the library
 * tab until the problem's card shows. Tapping the card must start SolutionsActivity with the
 * problem id, chapter id and book data as extras. The seeded tag and book are removed at the end,
 * leaving the server's maps as they were.
 */
package myfolder.flows

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.card
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.home.root.HomeBottomNavFragment
import com.pelnenix.tbs.screens.solutions.SolutionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.MyStuff
import server.Textbooks

/** My Stuff's library tab (in the bottom-nav home) lists the user's textbook bookmark under its book; a tap opens its solution. */
@RunWith(AndroidJUnit4::class)
class MyFolderTbsBookmarkTest {

    @Test
    fun aTextbookBookmarkInTheLibraryOpensItsSolution() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // The book id is both the map key and the Book's first field; la-p7 is the problem the tag
        // points at and the id the opened activity must carry.
        app.server.solutions.books["9780201633610"] = Textbooks.Book("9780201633610", "Linear Algebra", 2, listOf("B. Author"), listOf(
            Textbooks.Chapter("la-ch2", "Matrices", listOf(Textbooks.Problem("la-p7", "2.7", listOf("<p>Row reduce</p>"))))))
        // The tag holds the same user that openHome signs in below and the seeded problem's id,
        // la-p7.
        app.server.myStuff.tags["t-f1"] = MyStuff.Tag("t-f1", 3, "folder@example.com", "la-p7", "problem", "isBookmarkedFor")
        val home = openHome("folder@example.com")
        val host = HomeBottomNavFragment.newInstance()
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // A tab counts as shown only if its fragment, found by tag in the host's child manager, is
        // not hidden; its visible screen is then the last fragment in that tab's own child
        // manager, otherwise null.
        fun shown(tag: String): Fragment? = host.childFragmentManager.findFragmentByTag(tag)?.takeIf { !it.isHidden }
            ?.childFragmentManager?.fragments?.lastOrNull()
        waitFor { shown(HomeBottomNavFragment.HOME_KEY) != null }

        // Clicks the library item inside the bottom navigation view; the next wait passes only
        // once the folder tab is visible and its top fragment is a MyFolderFragment.
        host.requireView().findViewById<BottomNavigationView>(R.id.androidxl).findViewById<View>(R.id.libraryNavItem).performClick()
        waitFor { shown(HomeBottomNavFragment.FOLDER_KEY) is MyFolderFragment }
        // The card's label joins the chapter title and problem number of the seeded data, and the
        // wait gets a larger bound of 20.
        waitFor(20) { card(home.get().window.decorView, "Chapter Matrices, Problem 2.7") != null }
        // The card's header names the book.
        assertTrue("Linear Algebra" in shownTexts(home.get().window.decorView))
        // Invokes the card's semantics click action directly instead of simulating a touch.
        card(home.get().window.decorView, "Chapter Matrices, Problem 2.7")!!.config[SemanticsActions.OnClick].action!!.invoke()

        val opened = shadowOf(home.get()).nextStartedActivity
        assertEquals(SolutionsActivity::class.java.name, opened.component!!.className)
        assertEquals("la-p7", opened.getStringExtra("selected_problem"))
        assertEquals("la-ch2", opened.getStringExtra("selected_chapter"))
        // book_data is checked only for containing the book id, and the full extra is the failure
        // message.
        assertTrue(opened.getStringExtra("book_data")!!, "9780201633610" in opened.getStringExtra("book_data")!!)
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        app.server.myStuff.tags.remove("t-f1")
        app.server.solutions.books.remove("9780201633610")
    }
}
