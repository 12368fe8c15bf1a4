/*
 * Checks the my-flashcards banner inside a signed-in home activity. The banner is added to the
 * activity's content view and its visible text is read. The test then clicks its call-to-action
 * and reads the started activity through Robolectric's shadow. Last, it moves the home through
 * pause and resume and checks that the banner is no longer visible.
 */
package com.pelnenix.home.fragments.home.cards.myflashcards

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The card-based home's my-flashcards banner (opened by its newInstance): its link opens My Stuff, and once followed the banner stays hidden. */
@RunWith(AndroidJUnit4::class)
class MyFlashcardsBannerFragmentTest {

    @Test
    fun theLinkOpensMyStuffAndTheBannerIsHiddenFromThen() {
        val home = openHome("banner@example.com")
        val banner = MyFlashcardsBannerFragment.newInstance()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, banner).commitNow()
        assertTrue(shownTexts(banner.requireView()).contains("Your flashcards moved to My Stuff"))

        banner.requireView().findViewById<View>(com.pelnenix.R.id.cta).performClick()
        // The activity may start asynchronously, so this polls for up to 20 rounds.
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity on the next
        // line still finds it.
        waitFor(20) { shadowOf(home.get()).peekNextStartedActivity() != null }
        assertEquals(MyStuffWrapperActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component?.className)

        // The banner goes through a lifecycle pass after the click, so the assertion covers the
        // home coming back to the foreground.
        home.pause().resume()
        assertFalse(banner.requireView().isShown)
        home.pause().stop().destroy()
        // Runs work still posted to the main looper before the test ends.
        ShadowLooper.idleMainLooper()
    }
}
