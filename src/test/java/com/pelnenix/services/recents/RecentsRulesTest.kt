/*
 * Tests the recent-items stores and the repository that syncs recent textbooks from the server.
 * RecentBooksStorage is filled directly and read back through its sorted lists, and the two
 * services are given items and then sign-out events. recentTbsRepo is taken from the app's
 * injector after a sign-in and asked to sync. All times are counted back from one fixed now, so
 * items can be placed on either side of each day limit.
 */
package com.pelnenix.services.recents

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.services.observableRepo.DataStateUpdate
import com.pelnenix.sdk.auth.LogoutEvent
import com.pelnenix.sdk.auth.UserAuthenticationEvent
import com.pelnenix.services.RecentBooksService.RecentBook
import com.pelnenix.services.RecentBooksService.RecentBooksService
import com.pelnenix.services.RecentBooksService.RecentBooksStorage
import com.pelnenix.services.RecentQuestionsService.RecentQuestion
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService
import com.pelnenix.tbs.datamodels.local.BookData.BookType
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import server.Textbooks

/** The rules of the recent books and questions stores: what they keep, in which order, and when they forget it. */
@RunWith(AndroidJUnit4::class)
class RecentsRulesTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
    /**
     * A single now for every item, so an item made 121 days back stays past a 120-day limit
     * however long the test runs.
     */
    private val now = System.currentTimeMillis()
    private fun daysAgo(days: Long) = now - TimeUnit.DAYS.toMillis(days)
    /**
     * Fills only the ISBN, title, one author, type and access time; type defaults to 2, and the
     * first test shows that type 1 is listed among the e-books.
     */
    private fun tbs(isbn: String, time: Long, type: Int = 2) = RecentBook(isbn, null, null, "Book $isbn", arrayOf("A. Author"), null, type, time)

    @Test
    fun recentTextbooksAreTheTbsOfTheLast120DaysNewestFirstAndTheServersListReplacesThem() {
        val storage = RecentBooksStorage(app)
        // Ages are 3, 1 and 121 days for the textbooks, and 2 days for 444, which is of type 1.
        storage.addBooks(listOf(tbs("111", daysAgo(3)), tbs("222", daysAgo(1)), tbs("333", daysAgo(121)), tbs("444", daysAgo(2), type = 1)))
        // 333 is dropped as older than 120 days and 444 as not a textbook; 222 (1 day) comes
        // before 111 (3 days).
        assertEquals(listOf("222", "111"), storage.sortedTbs.map { it.getIsbn() })

        // The server's list replaces the textbooks only (each at the server's time); the e-books stay.
        storage.replaceTbs(listOf(tbs("111", daysAgo(10)), tbs("555", daysAgo(5))))
        // 555 (5 days) now comes before 111, whose time moved back to 10 days; 222, which was not
        // in the server's list, is gone.
        assertEquals(listOf("555", "111"), storage.sortedTbs.map { it.getIsbn() })
        assertEquals(daysAgo(10), storage.getBook("111").getLastAccessTime())
        assertEquals(listOf("444"), storage.sortedEBooks.map { it.getIsbn() })
    }

    @Test
    fun recentQuestionsAreThoseOfTheLast30DaysAndASignOutThatClearsDataForgetsThem() {
        val questions = RecentQuestionsService(app, EventBus())
        // q-1 is 2 days old and q-2 is 31 days old.
        questions.addQuestions(listOf(RecentQuestion("q-1", "Biology", "Mitosis?", 1, daysAgo(2)), RecentQuestion("q-2", "Physics", "Work?", 0, daysAgo(31))))
        waitFor { questions.sortedQuestions.isNotEmpty() }
        // Only q-1 remains, since q-2 is past 30 days.
        assertEquals(listOf("q-1"), questions.sortedQuestions.map { it.id })

        // A logout event with a second argument of false leaves the questions in place.
        questions.onEvent(LogoutEvent(false, false))
        assertEquals(listOf("q-1"), questions.sortedQuestions.map { it.id })
        questions.onEvent(LogoutEvent(false, true))
        // With true the list is empty right after the call, with no wait.
        assertEquals(emptyList<String>(), questions.sortedQuestions.map { it.id })
    }

    @Test
    fun theProviderStoreKeepsSampleBooksFirstAndFiltersRecentSolutionsAndASignOutEmptiesIt() {
        // This service takes the older de.greenrobot EventBus, not the org.greenrobot one the
        // question service uses.
        val books = RecentBooksService(app, de.greenrobot.event.EventBus())
        books.addBooks(listOf(RecentBook("111", BookType.TBS, daysAgo(1)), RecentBook("222", BookType.EBOOK, daysAgo(2)),
            RecentBook("333", BookType.TBS, daysAgo(130))))
        waitFor { books.sortedBooks.size == 3 }
        // sortedBooks keeps every type and age, including 333 at 130 days, with the newest first.
        assertEquals(listOf("111", "222", "333"), books.sortedBooks.map { it.getmIsbn() })
        // getSortedBooks(true) keeps only 111: 222 is an e-book and 333 is 130 days old.
        assertEquals(listOf("111"), books.getSortedBooks(true).map { it.getmIsbn() })

        val sample = RecentBook("999", BookType.SAMPLE_TBS, now)
        // Although created with now, the sample's change time is overwritten by addBook with
        // SAMPLE_BOOKS_CHANGE_TIME.
        books.addBook(sample)
        assertEquals(RecentBooksService.SAMPLE_BOOKS_CHANGE_TIME, sample.getmLastChange())
        waitFor { books.sortedBooks.size == 4 }
        // With that time the sample sorts after the three others.
        assertEquals(BookType.SAMPLE_TBS, books.sortedBooks.last().getmType())

        books.onEvent(UserAuthenticationEvent.newSignOutEvent())
        // The sign-out empties the store synchronously, so the check needs no wait.
        assertEquals(0, books.sortedBooks.size)
    }

    @Test
    fun aSignedInSyncTakesTheServersRecentTextbooksInItsOrderWithTheirFirstProblemAndLeavesOutBooksItCannotFind() {
        // Signs in first, so the sync runs for that account.
        openHome("sync@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        app.server.solutions.books["9780131103627"] = Textbooks.Book("9780131103627", "Calculus", 3, listOf("A. Author"), emptyList())
        app.server.solutions.books["9780000000026"] = Textbooks.Book("9780000000026", "Physics", 2, listOf("B. Author"), emptyList())
        // The server's record of the solutions the account viewed, newest first; it holds no book 9780000000019.
        app.server.solutions.viewed["sync@example.com"] = mutableListOf("9780000000026" to "p-9", "9780000000019" to "p-1", "9780131103627" to "p-3")
        // A local textbook that is not in the server's record; the synced list below no longer has
        // it.
        RecentBooksStorage(app).addBook(tbs("111", daysAgo(1)))

        val repo = PelnenixStudyApp.getStudyAppInjector().recentTbsRepo
        val states = mutableListOf<DataStateUpdate.State>()
        // Collects every state update, so the wait below can look for ContentUpdated.
        repo.observeDataChanges().subscribe { states += it }
        repo.syncFromRemote()
        waitFor { DataStateUpdate.State.ContentUpdated in states }
        // The server's order is kept, and the local book 111 is gone.
        assertEquals(listOf("9780000000026", "9780131103627"), repo.localData.map { it.getIsbn() })
        // Each book carries the problem id paired with it in the viewed record.
        assertEquals(listOf("p-9", "p-3"), repo.localData.map { it.problemId })
        // The test run's server is shared: the books and views go again.
        app.server.solutions.books.keys.removeAll(listOf("9780131103627", "9780000000026"))
        app.server.solutions.viewed.remove("sync@example.com")
    }
}
