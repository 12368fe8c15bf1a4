/*
 * Robolectric tests of ExpertContentDiscoveryActivity. The first test seeds two decks, a guide
 * over both and a subject over the guide, each referring only to ids already added. It then walks
 * from the subject list to the guide's decks and from a deck's tap to DeckActivity. The second
 * test checks that the create-deck control starts EditorActivity. The first test looks views up
 * through lambdas that are re-run on every poll, so views that appear or change after a click are
 * still found.
 */
package com.pelnenix.feature.prep.impl.feature.expertcontent.ui

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.feature.prep.impl.feature.editor.EditorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Expert content discovery lists the expert subjects with their study guides; a guide opens with its decks, and a deck's tap opens it. */
@RunWith(AndroidJUnit4::class)
class ExpertContentDiscoveryTest {
    /**
     * Read on each access, so the test seeds the running test application's server.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Test
    fun theSubjectsStudyGuidesAreListedAndOneOpens() {
        app.server.flashcards.add("deck-cells", "Cell biology", listOf("Mitochondria" to "Makes the cell's energy"))
        app.server.flashcards.add("deck-organs", "Organs", listOf("Heart" to "Pumps blood"))
        app.server.flashcards.addStudyGuide("guide-bio", "Biology basics", listOf("deck-cells", "deck-organs"))
        app.server.flashcards.addExpertSubject("biology", "Biology", listOf("guide-bio"))
        val screen = Robolectric.buildActivity(ExpertContentDiscoveryActivity::class.java,
            Intent(app, ExpertContentDiscoveryActivity::class.java)).setup()
        val subjects = { screen.get().findViewById<RecyclerView>(R.id.ecdSubjects) }
        // The texts are the subject's name, then its guide's title and deck count. The ?.let keeps
        // the condition false until the list exists.
        waitFor(100) { subjects()?.let(::shownTexts) == listOf("Biology", "Biology basics", "2 decks") }

        // The second child, the row after the subject's, which holds the guide's title.
        subjects().getChildAt(1).performClick()
        val header = { screen.get().findViewById<TextView>(R.id.headerTitle)?.takeIf { it.isShown }?.text?.toString() }
        waitFor(100) { header() == "Biology basics" }
        val decks = screen.get().findViewById<RecyclerView>(R.id.decksRV)
        // Each deck was seeded with one card, so both rows read "1 card".
        waitFor(100) { shownTexts(decks) == listOf("Cell biology", "1 card", "Organs", "1 card") }

        // A deck's tap opens the deck screen on that deck.
        decks.getChildAt(1).performClick()
        // peek leaves the recorded intent in place, and the next line's nextStartedActivity takes
        // it.
        waitFor { shadowOf(screen.get()).peekNextStartedActivity() != null }
        val deck = Robolectric.buildActivity(DeckActivity::class.java, shadowOf(screen.get()).nextStartedActivity).setup()
        // The deck in the second row, which should open on its title.
        waitFor(100) { deck.get().findViewById<TextView>(R.id.headerTitle)?.takeIf { it.isShown }?.text?.toString() == "Organs" }
        deck.pause().stop().destroy()
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The built-in configuration's ecdScreenConfig.showCreateDeckButton: the page offers a new deck, in the deck editor. */
    @Test
    fun theCreateDeckButtonOpensTheEditor() {
        val screen = Robolectric.buildActivity(ExpertContentDiscoveryActivity::class.java,
            Intent(app, ExpertContentDiscoveryActivity::class.java)).setup()
        val create = screen.get().findViewById<android.view.View>(R.id.ecdCreateDeck)
        // The button must be shown before the click, and the editor intent is read right after it.
        waitFor { create.isShown }
        create.performClick()
        assertEquals(EditorActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component?.className)
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
