/*
 * Robolectric tests that drive the deck screens end to end against the test application's
 * in-process server. Each test seeds that server through app.server.flashcards before building any
 * activity, because the screens load their data during setup. Each test then polls the view tree
 * with waitFor until the expected visible text appears, clicks views, and asserts on the texts
 * shown, the intent started or the Room file "decks.db" that the test expects the screen to read
 * or write. Every test ends by pausing, stopping and destroying its activities and idling the main
 * looper, so posted work drains before the next test.
 */
package com.pelnenix.feature.prep.impl.feature.deck

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.room.Room
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.api.data.model.FlipperSessionStartSide
import com.pelnenix.feature.prep.api.data.model.OrderType
import com.pelnenix.feature.prep.api.data.model.ScoredCards
import com.pelnenix.feature.prep.api.data.model.ScoringSession
import com.pelnenix.feature.prep.api.data.model.StudySessionType
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.data.db.DecksDatabase
import com.pelnenix.feature.prep.impl.feature.studyguide.DirectionSource
import com.pelnenix.feature.prep.impl.feature.studyguide.StudyGuideFragment
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity
import search.bottomsheet.SearchIntentFactoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A deck that search finds, opened from the search screen's Flashcards tab and studied to a score; a deck last studied as
 * multiple choice, answered to a score; and a study guide's decks.
 */
@RunWith(AndroidJUnit4::class)
class DeckStudyTest {
    /**
     * A getter rather than a stored value, so each access asks ApplicationProvider for the current
     * application, cast to the test application whose server the tests seed.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * Gives a view's text only while it is shown. It returns null when the id is absent from the
     * subtree or when isShown is false, meaning the view or an ancestor is not visible or not
     * attached. Waits and asserts that compare against it therefore never match stale text on a
     * hidden view.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun aDeckFoundOnTheFlashcardsTabOpensAndIsStudiedToAScore() {
        // Two cards, which later give the "2" card count and, with one of them got, the 50% score.
        app.server.flashcards.add("deck-cells", "Cell biology", listOf("Mitochondria" to "Makes the cell's energy", "Ribosome" to "Makes proteins"))
        // The search screen on its Flashcards tab, for a query, as a search route opens it.
        val search = Robolectric.buildActivity(SearchHostWrapperActivity::class.java,
            SearchIntentFactoryImpl().createIntent(app, false, "cell", null, BESearchTab.FLASHCARDS, null)).setup()
        // The results list belongs to the search module, so its id comes from that module's R, not
        // this feature's.
        val results = search.get().findViewById<RecyclerView>(com.pelnenix.feature.search.impl.R.id.flashcardsResultsRV)
        waitFor { "Cell biology" in shownTexts(results) }
        // A tap on the result's strip of cards.
        val cards = results.findViewById<RecyclerView>(com.pelnenix.uicomponents.R.id.recyclerView)
        // The inner strip fills only after its row binds. Its children are awaited first, because
        // getChildAt(0) would return null on an empty strip.
        waitFor { cards.childCount > 0 }
        cards.getChildAt(0).performClick()

        // The tap opens the deck screen on the deck it found.
        val opened = shadowOf(search.get()).nextStartedActivity
        // The !! requires an explicit intent. A null component fails with a NullPointerException
        // rather than an assertion message.
        assertEquals(DeckActivity::class.java.name, opened.component!!.className)
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is replayed into a fresh DeckActivity.
        val deck = Robolectric.buildActivity(DeckActivity::class.java, opened).setup()
        val screen = deck.get().window.decorView
        waitFor(100) { text(screen, R.id.headerTitle) == "Cell biology" }
        // Matches the two cards seeded above.
        assertEquals("2", text(screen, R.id.numCards))

        // Study: each card's front, then once tapped its back, scored got it and not quite.
        screen.findViewById<View>(R.id.studyDeckBtn).performClick()
        // After this wait, the tap goes to the front view's parent rather than to the text itself.
        waitFor(100) { text(screen, R.id.flipperCardFront) == "Mitochondria" }
        (screen.findViewById<View>(R.id.flipperCardFront).parent as View).performClick()
        waitFor(100) { text(screen, R.id.flipperCardBack) == "Makes the cell's energy" }
        // Got it moves the session on, so the next wait expects the second card's front.
        screen.findViewById<View>(R.id.flipperGotIt).performClick()
        waitFor(100) { text(screen, R.id.flipperCardFront) == "Ribosome" }
        (screen.findViewById<View>(R.id.flipperCardFront).parent as View).performClick()
        waitFor(100) { text(screen, R.id.flipperCardBack) == "Makes proteins" }
        // Not quite on the second card leaves one of the two cards got.
        screen.findViewById<View>(R.id.flipperNotQuite).performClick()

        // The score: one of two cards got, and its band's message.
        waitFor(100) { screen.findViewById<View>(R.id.scoringProgressView)?.let { text(it, R.id.scoringTextTV) } == "50%" }
        // 1 of 2 got is the 50% the wait above reads from the scoring view.
        assertEquals("You're getting there.", text(screen, R.id.scoreMessageText))
        // The deck is torn down first, then the search screen beneath it. Idling afterwards runs
        // callbacks that the teardown posted.
        deck.pause().stop().destroy()
        search.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first search for the first Button whose text equals label exactly. A Button that does
     * not match ends its branch with null, and a ViewGroup tries its children in order. It returns
     * null when nothing matches, so a caller's !! fails the test if the answer is absent.
     */
    private fun buttonIn(view: View, label: String): Button? = when (view) {
        is Button -> view.takeIf { it.text.toString() == label }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { buttonIn(view.getChildAt(it), label) }
        else -> null
    }

    @Test
    fun aDeckLastStudiedAsMultipleChoiceIsAnsweredToAScore() {
        app.server.flashcards.add("deck-cells", "Cell biology", listOf("Mitochondria" to "Makes the cell's energy", "Ribosome" to "Makes proteins"))
        // The deck's last session, kept on the device, was multiple choice: studying it again is multiple choice.
        val db = Room.databaseBuilder(app, DecksDatabase::class.java, "decks.db").allowMainThreadQueries().build()
        // The row is tied to deck-cells and carries StudySessionType.MULTICHOICE, the value that,
        // per the comment above, selects multiple choice.
        db.scoringSessionDao().insert(ScoringSession("s1", "", "deck-cells", 2, OrderType.ORDERED, FlipperSessionStartSide.FRONT, true,
            ScoredCards(), 0f, StudySessionType.MULTICHOICE))
        // The test's connection is closed before the activity opens the same database file.
        db.close()
        val deck = Robolectric.buildActivity(DeckActivity::class.java,
            DeckActivity.createIntent(app, "deck-cells", PrepSourceLink.SEARCH_FLASHCARDS)).setup()
        val screen = deck.get().window.decorView
        // The study button is clicked only once scoreTV is shown as well as the title.
        waitFor(100) { text(screen, R.id.headerTitle) == "Cell biology" && screen.findViewById<View>(R.id.scoreTV).isShown }
        screen.findViewById<View>(R.id.studyDeckBtn).performClick()

        // Each card's front asks for its back among the deck's backs: the first answered right, the second wrong.
        waitFor(100) { screen.findViewById<RecyclerView>(R.id.rvMcParent)?.findViewHolderForAdapterPosition(0) != null }
        val pages = screen.findViewById<RecyclerView>(R.id.rvMcParent)
        // Looks the holder up on every call instead of caching it. The result is null while that
        // position is not laid out.
        fun page(position: Int) = pages.findViewHolderForAdapterPosition(position)?.itemView
        assertEquals("Mitochondria", text(page(0)!!, R.id.mcQuestion))
        // This is the first card's own back, so it is the right answer.
        buttonIn(page(0)!!, "Makes the cell's energy")!!.performClick()
        // A left edge of 0 means the second page has settled in place, so its question is read
        // only after that.
        waitFor(100) { page(1)?.left == 0 }
        assertEquals("Ribosome", text(page(1)!!, R.id.mcQuestion))
        // This back belongs to the first card, so it is the wrong answer for Ribosome.
        buttonIn(page(1)!!, "Makes the cell's energy")!!.performClick()

        // The wrong answer shows the right one; the session, all answered, gives its score.
        val dialog = ShadowDialog.getLatestDialog()
        waitFor(100) { dialog.isShowing }
        // The dialog names the second card's actual back.
        assertEquals("Makes proteins", text(dialog.window!!.decorView, R.id.rightAnswerTV))
        // Continue closes the dialog. With both cards now answered, the score should follow.
        dialog.findViewById<View>(R.id.continueBtn).performClick()
        // One right of two gives 50%, the same score as the flip-card test.
        waitFor(100) { screen.findViewById<View>(R.id.scoringProgressView)?.let { text(it, R.id.scoringTextTV) } == "50%" }
        assertEquals("You're getting there.", text(screen, R.id.scoreMessageText))
        deck.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aStudyGuideListsItsDecks() {
        // Decks are seeded before the guide that lists their ids: 1 card here and 2 in the next
        // deck.
        app.server.flashcards.add("deck-cells", "Cell biology", listOf("Mitochondria" to "Makes the cell's energy"))
        app.server.flashcards.add("deck-organs", "Organs", listOf("Heart" to "Pumps blood", "Lung" to "Breathes"))
        app.server.flashcards.addStudyGuide("guide-bio", "Biology basics", listOf("deck-cells", "deck-organs"))
        // The deck screen serves only as a host activity for the guide fragment.
        val deck = Robolectric.buildActivity(DeckActivity::class.java,
            DeckActivity.createIntent(app, "deck-cells", PrepSourceLink.SEARCH_FLASHCARDS)).setup()
        // commitNow makes the fragment's view exist before the next line reads it.
        deck.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, StudyGuideFragment.newInstance("guide-bio", DirectionSource.DECK_SCREEN)).commitNow()
        // last picks the guide fragment from the fragments the activity already holds, and throws
        // if there is none.
        val guide = deck.get().supportFragmentManager.fragments.last { it is StudyGuideFragment }.requireView()

        waitFor(100) { text(guide, R.id.headerTitle) == "Biology basics" }
        // Counts the two deck ids the guide was given.
        assertEquals("2 decks", text(guide, R.id.numDecks))
        val decks = guide.findViewById<RecyclerView>(R.id.decksRV)
        // Texts in row order: each deck's title, then its count, singular for 1 and plural for 2.
        waitFor(100) { shownTexts(decks) == listOf("Cell biology", "1 card", "Organs", "2 cards") }
        deck.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The built-in configuration's prep bookmarksConfig: a signed-in user bookmarks another author's deck from its menu. */
    @Test
    fun anotherAuthorsDeckIsBookmarkedFromItsMenu() {
        // The test waits for the sign-in screen to finish, then tears it down before the deck
        // opens.
        app.server.accounts.register("decks@example.com", "secret123")
        val auth = signIn("decks@example.com", "secret123")
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        // Added without a creatorId, unlike a deck the user makes, so the signed-in user is not
        // its author.
        app.server.flashcards.add("deck-cells", "Cell biology", listOf("Mitochondria" to "Makes the cell's energy"))
        val deck = Robolectric.buildActivity(DeckActivity::class.java,
            DeckActivity.createIntent(app, "deck-cells", PrepSourceLink.SEARCH_FLASHCARDS)).setup()
        waitFor(100) { text(deck.get().window.decorView, R.id.headerTitle) == "Cell biology" }
        // The menu is rebuilt and the looper idled after the deck has loaded, so the menu reflects
        // the signed-in user and the loaded deck.
        deck.get().invalidateOptionsMenu()
        ShadowLooper.idleMainLooper()
        val bookmark = shadowOf(deck.get()).optionsMenu.findItem(R.id.bookmark_deck)
        assertTrue(bookmark.isVisible)

        shadowOf(deck.get()).clickMenuItem(R.id.bookmark_deck)
        // A separate connection to the same file, polled until the bookmark row exists, then
        // closed.
        val db = Room.databaseBuilder(app, DecksDatabase::class.java, "decks.db").allowMainThreadQueries().build()
        waitFor(100) { db.bookmarkDao().isBookmarked("deck-cells") }
        db.close()
        deck.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
