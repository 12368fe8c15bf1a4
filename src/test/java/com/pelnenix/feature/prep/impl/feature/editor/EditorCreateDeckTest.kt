/*
 * A Robolectric test that signs a user in and opens the search screen's Flashcards tab on a query
 * that the unseeded server finds no deck for. It follows the tab's create tap into EditorActivity.
 * The deck is made in two saves: the title first, which brings up the card list, then one card's
 * term and definition. The main looper is idled after each edit, so the editor handles one change
 * before the next. The result is checked on both sides: the server holds exactly that deck, and
 * the finishing editor starts DeckActivity on its id.
 */
package com.pelnenix.feature.prep.impl.feature.editor

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import search.bottomsheet.SearchIntentFactoryImpl

/** A signed-in user with no deck found makes one from the Flashcards tab's create tap: the server holds it, and it opens. */
@RunWith(AndroidJUnit4::class)
class EditorCreateDeckTest {
    /**
     * Read on each access from ApplicationProvider, so the tests reach the current test
     * application's server.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Test
    fun aNewDeckIsMadeInTheEditorAndTheServerHoldsIt() {
        app.server.accounts.register("maker@example.com", "secret123")
        val auth = signIn("maker@example.com", "secret123")
        // The sign-in screen finishing marks the sign-in as done.
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        val search = Robolectric.buildActivity(SearchHostWrapperActivity::class.java,
            SearchIntentFactoryImpl().createIntent(app, false, "enzymes", null, BESearchTab.FLASHCARDS, null)).setup()
        // No deck is found: the tab offers to make one.
        val create = { search.get().window.decorView.findViewById<View>(com.pelnenix.feature.search.impl.R.id.actionButton) }
        waitFor { create()?.isShown == true }
        create()!!.performClick()
        // The editor is built from the intent the search screen recorded.
        val editor = Robolectric.buildActivity(EditorActivity::class.java, shadowOf(search.get()).nextStartedActivity).setup()
        val screen = editor.get().window.decorView

        // The deck's title, then its card's term and definition, then Save.
        waitFor { screen.findViewById<EditText>(R.id.editorDeckTitle) != null }
        // Idled before typing, so the title field is ready to take the text.
        ShadowLooper.idleMainLooper()
        screen.findViewById<EditText>(R.id.editorDeckTitle).setText("Enzymes")
        ShadowLooper.idleMainLooper()
        // The first save, with the title only. The card controls are awaited after it.
        screen.findViewById<View>(R.id.editorSave).performClick()
        waitFor { screen.findViewById<View>(R.id.editorAddCard) != null }
        val cards = screen.findViewById<RecyclerView>(R.id.editorCards)
        // The list may start with or without a card. One is added only when there is none, so
        // exactly one exists either way.
        if (cards.childCount == 0) screen.findViewById<View>(R.id.editorAddCard).performClick()
        waitFor { cards.childCount > 0 }
        // Typed one field after the other, as the editor takes each change in turn.
        cards.getChildAt(0).findViewById<EditText>(R.id.editorCardTerm).setText("Amylase")
        ShadowLooper.idleMainLooper()
        cards.getChildAt(0).findViewById<EditText>(R.id.editorCardDefinition).setText("Breaks down starch")
        ShadowLooper.idleMainLooper()
        screen.findViewById<View>(R.id.editorSave).performClick()

        waitFor(100) { editor.get().isFinishing }
        // single() fails on zero or on several decks. The server held none before this test.
        val deck = app.server.flashcards.held.values.single()
        assertEquals("Enzymes", deck.title)
        // The term maps to the card's front and the definition to its back.
        assertEquals(listOf("Amylase" to "Breaks down starch"), deck.cards.map { it.front to it.back })
        val opened = shadowOf(editor.get()).nextStartedActivity
        assertEquals(DeckActivity::class.java.name, opened.component!!.className)
        // The started deck screen carries the id the server assigned to the new deck.
        assertEquals(deck.id, opened.getStringExtra("deckId"))
        editor.pause().stop().destroy()
        search.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
