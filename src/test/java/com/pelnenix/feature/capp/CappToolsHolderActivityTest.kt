/*
 * Tests the practice-tools dashboard, opened by a bare intent with no sign-in, against the
 * in-process server. Each test resets and seeds the server's trending list, builds the activity
 * and waits for its texts to appear. The offline test flips the internet capability on
 * Robolectric's shadow of the active network. It uses the server's record of the last variables
 * per request to prove that no trending request was sent while offline.
 */
package com.pelnenix.feature.capp

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.capp.impl.R
import com.pelnenix.feature.capp.impl.screens.activity.CappToolsHolderActivity
import com.pelnenix.iap.impl.ui.IAPPaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.PracticeTools

/** Capp's practice tools, opened from their own intent (nothing in the built program opens them). */
@RunWith(AndroidJUnit4::class)
class CappToolsHolderActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The dashboard lists the practice sets that trend on the server; a signed-out user's tap on one opens the paywall; back leaves. */
    @Test
    fun theDashboardListsTheTrendingPracticeSetsAndASignedOutTapOpensThePaywall() {
        // Cleared first so only the two sets seeded here become cards, in insertion order.
        app.server.practiceTools.trending.clear()
        app.server.practiceTools.trending += PracticeTools.PracticeSet("a1", "Derivatives", "MULTIPLE_CHOICE", 12, 3)
        app.server.practiceTools.trending += PracticeTools.PracticeSet("a2", "Stoichiometry", "SHORT_NUMERIC", 8, 2)
        val controller = Robolectric.buildActivity(CappToolsHolderActivity::class.java, Intent(app, CappToolsHolderActivity::class.java)).setup()
        val activity = controller.get()
        waitFor { "Stoichiometry" in shownTexts(activity.window.decorView) }
        val texts = shownTexts(activity.window.decorView)
        // dropWhile discards everything shown before the first card, such as the header, so the
        // assertion checks both the cards' order and that nothing follows the last line; a set
        // seeded with 12 and 3 reads "12 questions · 3 topics".
        assertEquals(listOf("Derivatives", "12 questions · 3 topics", "Stoichiometry", "8 questions · 2 topics"),
            texts.dropWhile { it != "Derivatives" })

        // Nobody is signed in here, so tapping a card must open the paywall instead of the
        // practice set.
        activity.findViewById<ViewGroup>(R.id.capp_tools_cards).getChildAt(0).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(IAPPaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The back button alone finishes the activity.
        activity.findViewById<View>(R.id.capp_tools_back).performClick()
        waitFor { activity.isFinishing }
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** Offline, the dashboard says so instead of asking the server; once online, try again loads the practice sets. */
    @Test
    fun offlineTheDashboardSaysSoAndTryAgainLoadsOnceOnline() {
        app.server.practiceTools.trending.clear()
        // Removing any earlier record makes the null check below mean that this run sent no
        // trending request, not that an old one was left over.
        app.server.lastVariables.remove(PracticeTools.TRENDING)
        app.server.practiceTools.trending += PracticeTools.PracticeSet("a1", "Derivatives", "MULTIPLE_CHOICE", 12, 3)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // getNetworkCapabilities may return null, hence the !!; removing the internet capability
        // on the shadow is what makes the app see itself offline.
        val capabilities = shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!)
        capabilities.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val controller = Robolectric.buildActivity(CappToolsHolderActivity::class.java, Intent(app, CappToolsHolderActivity::class.java)).setup()
        val activity = controller.get()
        waitFor { "No internet connection." in shownTexts(activity.window.decorView) }
        assertEquals(null, app.server.lastVariables[PracticeTools.TRENDING])

        // Restoring the capability does not reload the list by itself; the try-again button has to
        // be tapped.
        capabilities.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        activity.findViewById<View>(R.id.capp_tools_try_again).performClick()
        waitFor { "Derivatives" in shownTexts(activity.window.decorView) }
        // Once the sets load, the offline message must be gone.
        assertEquals(false, "No internet connection." in shownTexts(activity.window.decorView))
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
