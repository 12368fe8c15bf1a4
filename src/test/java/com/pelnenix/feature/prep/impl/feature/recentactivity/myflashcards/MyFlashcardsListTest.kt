/*
 * A Robolectric test of FlashcardsListFragment under the RECENT filter for a signed-in user. It
 * seeds three decks: one the user made, one the user then opens in DeckActivity, and one the user
 * neither made nor opens. The list is mounted as a child of ListsHost inside that open activity,
 * since it shares its view model through its parent fragment. The expected rows put the opened
 * deck first and the made deck second, with the untouched deck absent. A tap on the made deck must
 * start DeckActivity with its id.
 */
package com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.prep.api.data.PrepSourceLink
import com.pelnenix.feature.prep.impl.R
import com.pelnenix.feature.prep.impl.common.ui.HiltPrepFragment
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.FlashcardsListFragment.EmptyAction
import com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.FlashcardsListFragment.FlashcardsListEmptyParams
import com.pelnenix.feature.prep.impl.feature.recentactivity.myflashcards.FlashcardsListFragment.FlashcardsParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The user's recent flashcards: the decks the user opened (the latest first) and made; a tap opens the deck. */
@RunWith(AndroidJUnit4::class)
class MyFlashcardsListTest {
    /**
     * Read on each access, so the test reaches the running test application's server and accounts.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The list's parent (the lists share their view model through it), a Hilt fragment as the program's would be. */
    class ListsHost : HiltPrepFragment() {
        // The host has nothing of its own to inject.
        override fun inject() = Unit

        // The view is given R.id.container so the child transaction below has a target.
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.container }
    }

    @Test
    fun theRecentListShowsTheDecksTheUserOpenedAndMadeAndOpensOne() {
        // The registration result is asserted non-null because its uuid marks the user as a deck's
        // maker.
        val user = app.server.accounts.register("owner@example.com", "secret123")!!
        val auth = signIn("owner@example.com", "secret123")
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        // creatorId makes this the user's own deck.
        app.server.flashcards.add("deck-cells", "Cell biology", listOf("Mitochondria" to "Makes the cell's energy"), creatorId = user.uuid)
        app.server.flashcards.add("deck-organs", "Organs", listOf("Heart" to "Pumps blood", "Lung" to "Breathes"))
        // Neither opened nor made, so it must not appear in the list.
        app.server.flashcards.add("deck-rocks", "Rocks", listOf("Basalt" to "Volcanic"))
        // The user opens a deck that someone else made.
        val deck = Robolectric.buildActivity(DeckActivity::class.java,
            DeckActivity.createIntent(app, "deck-organs", PrepSourceLink.SEARCH_FLASHCARDS)).setup()
        // The list is built only after the opened deck's title is shown.
        waitFor(100) { deck.get().findViewById<TextView>(R.id.headerTitle)?.text?.toString() == "Organs" }

        // Required by FlashcardsParams. The list here is never empty, so these values go
        // unchecked.
        val empty = FlashcardsListEmptyParams(R.drawable.ic_random_enabled, R.string.prp_create_flashcards, R.string.prp_create_flashcards,
            R.string.prp_create_flashcards, EmptyAction.CREATE_FLASHCARDS, "my flashcards", "my flashcards")
        val host = ListsHost()
        // The host is committed with commitNow first, so its view and container exist before the
        // child transaction.
        deck.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.childFragmentManager.beginTransaction()
            .add(R.id.container, FlashcardsListFragment.newInstance(FlashcardsParams(MyFlashcardsViewModel.ActivityFilter.RECENT, empty, empty)))
            .commitNow()
        val list = host.requireView().findViewById<RecyclerView>(R.id.flashcardsRv)
        // The opened deck comes before the made one; each row gives its title, then its card
        // count.
        waitFor(100) { shownTexts(list) == listOf("Organs", "2 cards", "Cell biology", "1 card") }

        // The second row, the made deck, confirmed by the deckId asserted below.
        list.getChildAt(1).performClick()
        val opened = shadowOf(deck.get()).nextStartedActivity
        assertEquals(DeckActivity::class.java.name, opened.component!!.className)
        assertEquals("deck-cells", opened.getStringExtra("deckId"))
        deck.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
