/*
 * Adds the search card to a signed-in home and checks its prompt text. The test then clicks the
 * camera button and inspects the next started activity: its target class, the camera flag and the
 * source label in its extras.
 */
package com.pelnenix.home.fragments.home.cards.search

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The card-based home's search card (opened by its newInstance): outside the asking-flow experiment its camera button opens the camera search, from the home page. */
@RunWith(AndroidJUnit4::class)
class SearchCardFragmentTest {

    @Test
    fun theCameraButtonOpensTheSearchWithTheCamera() {
        val home = openHome("search@example.com")
        val card = SearchCardFragment.newInstance()
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        assertTrue(shownTexts(card.requireView()).contains("Search for a question or a book"))

        // pctaBodyCameraBtn is the id of the card's camera button.
        card.requireView().findViewById<View>(com.pelnenix.R.id.pctaBodyCameraBtn).performClick()
        // Polls for up to 20 rounds until an intent is recorded. Peeking leaves it for
        // nextStartedActivity below.
        waitFor(20) { shadowOf(home.get()).peekNextStartedActivity() != null }
        val opened = shadowOf(home.get()).nextStartedActivity
        assertEquals(SearchHostWrapperActivity::class.java.name, opened.component?.className)
        // Defaults to false, so the assertion only passes if the card put the flag in as true.
        assertTrue(opened.getBooleanExtra("search_with_camera", false))
        // newInstance takes no source, so the card itself supplies this label.
        assertEquals("home page", opened.getStringExtra("source_link"))

        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
