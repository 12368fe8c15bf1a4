/*
 * Opens the card-based home for a signed-in user and adds the empty-state card into the activity's
 * content. It taps the card and waits until an activity has been started. It then checks that the
 * started activity is the question-posting screen and that its parameters name the home's
 * analytics source.
 */
package com.pelnenix.home.fragments.home.cards.emptystate

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.qna.api.models.PaQParams
import com.pelnenix.paq.screens.PAQWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The card-based home's empty-state card (opened by its newInstance): its tap opens posting a question, from the home's entry point. */
@RunWith(AndroidJUnit4::class)
class EmptyStateCardFragmentTest {

    @Test
    fun aTapOnTheCardOpensPostingAQuestion() {
        val home = openHome("empty@example.com")
        val card = EmptyStateCardFragment.newInstance()
        // commitNow adds the fragment synchronously, so requireView() works on the next line.
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        assertTrue(shownTexts(card.requireView()).contains("Ask a new question"))

        card.requireView().findViewById<View>(com.pelnenix.R.id.emptyStateCard).performClick()
        // The start may come from work that runs later, so the test waits. peek leaves the intent
        // in place for nextStartedActivity to take.
        waitFor(20) { shadowOf(home.get()).peekNextStartedActivity() != null }
        val opened = shadowOf(home.get()).nextStartedActivity
        assertEquals(PAQWrapperActivity::class.java.name, opened.component?.className)
        assertEquals("home_page_recommended_post_question",
            opened.getParcelableExtra<PaQParams>(PAQWrapperActivity.PAQ_ARG_EXTRAS)!!.analyticsSource)

        // Tears the home down and runs the work that its destruction posted.
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
