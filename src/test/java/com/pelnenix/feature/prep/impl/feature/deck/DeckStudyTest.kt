package com.pelnenix.feature.prep.impl.feature.deck

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity
import search.bottomsheet.SearchIntentFactoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A deck that search finds, opened from the search screen's Flashcards tab and studied to a score. */
@RunWith(AndroidJUnit4::class)
class DeckStudyTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun aDeckFoundOnTheFlashcardsTabOpensAndIsStudiedToAScore() {
        app.server.flashcards.add("deck-cells", "Cell biology", listOf("Mitochondria" to "Makes the cell's energy", "Ribosome" to "Makes proteins"))
        // The search screen on its Flashcards tab, for a query, as a search route opens it.
        val search = Robolectric.buildActivity(SearchHostWrapperActivity::class.java,
            SearchIntentFactoryImpl().createIntent(app, false, "cell", null, BESearchTab.FLASHCARDS, null)).setup()
        val results = search.get().findViewById<RecyclerView>(com.pelnenix.feature.search.impl.R.id.flashcardsResultsRV)
        waitFor { "Cell biology" in shownTexts(results) }
        // A tap on the result's strip of cards.
        val cards = results.findViewById<RecyclerView>(com.pelnenix.uicomponents.R.id.recyclerView)
        waitFor { cards.childCount > 0 }
        cards.getChildAt(0).performClick()

        // The tap opens the deck screen on the deck it found.
        val opened = shadowOf(search.get()).nextStartedActivity
        assertEquals(DeckActivity::class.java.name, opened.component!!.className)
        val deck = Robolectric.buildActivity(DeckActivity::class.java, opened).setup()
        val screen = deck.get().window.decorView
        waitFor(100) { text(screen, R.id.headerTitle) == "Cell biology" }
        assertEquals("2", text(screen, R.id.numCards))

        // Study: each card's front, then once tapped its back, scored got it and not quite.
        screen.findViewById<View>(R.id.studyDeckBtn).performClick()
        waitFor(100) { text(screen, R.id.flipperCardFront) == "Mitochondria" }
        (screen.findViewById<View>(R.id.flipperCardFront).parent as View).performClick()
        waitFor(100) { text(screen, R.id.flipperCardBack) == "Makes the cell's energy" }
        screen.findViewById<View>(R.id.flipperGotIt).performClick()
        waitFor(100) { text(screen, R.id.flipperCardFront) == "Ribosome" }
        (screen.findViewById<View>(R.id.flipperCardFront).parent as View).performClick()
        waitFor(100) { text(screen, R.id.flipperCardBack) == "Makes proteins" }
        screen.findViewById<View>(R.id.flipperNotQuite).performClick()

        // The score: one of two cards got, and its band's message.
        waitFor(100) { screen.findViewById<View>(R.id.scoringProgressView)?.let { text(it, R.id.scoringTextTV) } == "50%" }
        assertEquals("You're getting there.", text(screen, R.id.scoreMessageText))
        deck.pause().stop().destroy()
        search.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
