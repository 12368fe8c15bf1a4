/*
 * Drives ExampleLibraryActivity's Compose UI under Robolectric through semantics nodes instead of
 * views. Texts are collected from every compose root under the decor view, cards are found by
 * their text with card, and taps and scrolls are made by calling semantics actions directly.
 * waitFor polls until loaded content or a navigation appears. Each test destroys its controller
 * and idles the main looper at the end, so that pending work does not run into the next test.
 */
package com.example

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.impl.ui.ExampleLibraryActivity
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.card
import com.pelnenix.app.composeRoots
import com.pelnenix.app.composeTexts
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.iap.impl.ui.IAPPaywallActivity
import com.pelnenix.iap.impl.ui.IAPPaywallFullscreenWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The example library, opened from its own intent (nothing in the built program opens it). */
@RunWith(AndroidJUnit4::class)
class ExampleLibraryActivityTest {
    /**
     * This is a getter, so each use reads the application context at that moment.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The library's free examples show under "Try it out"; a premium one, for a user with no plan, opens the library's paywall; back leaves. */
    @Test
    fun aPremiumExampleAsksAUserWithNoPlanToSubscribe() {
        val controller = Robolectric.buildActivity(ExampleLibraryActivity::class.java,
            Intent(app, ExampleLibraryActivity::class.java)).setup()
        val activity = controller.get()
        // This is a lambda, so every call re-reads the current semantics trees instead of a
        // snapshot taken before loading.
        val texts = { composeRoots(activity.window.decorView).flatMap { composeTexts(it.semanticsOwner.unmergedRootSemanticsNode) } }
        // A free example's text under the first tab shows that the library has loaded.
        waitFor { "Balance the equation H2 + O2 -> H2O. (120 views)" in texts() }

        // Tapping the "Most viewed" tab switches the pager to the page that holds the premium
        // example.
        card(activity.window.decorView, "Most viewed")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(20) { card(activity.window.decorView, "binary search? (720 views)") != null }
        card(activity.window.decorView, "binary search? (720 views)")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The paywall opens as a separate activity. Robolectric only records the start, so the
        // test peeks until it appears and then takes the intent.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val paywallIntent = shadowOf(activity).nextStartedActivity
        assertEquals(IAPPaywallActivity::class.java.name, paywallIntent.component!!.className)
        // The paywall is built from the captured intent, because Robolectric does not launch the
        // started activity by itself.
        val paywall = Robolectric.buildActivity(IAPPaywallActivity::class.java, paywallIntent).setup()
        // The paywall's content sits in a dialog fragment's own window, so its texts are read from
        // that dialog and not from the activity.
        val wrapper = { paywall.get().supportFragmentManager.fragments.filterIsInstance<IAPPaywallFullscreenWrapper>().firstOrNull() }
        waitFor { wrapper()?.dialog?.window?.decorView?.let { "Unlock every example" in shownTexts(it) } == true }
        paywall.pause().stop().destroy()

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.isFinishing }

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** A swipe to the second page selects its tab; a tap on the first tab then brings the pager back to the first page. */
    @Test
    fun aSwipeSelectsThePagesTab() {
        val controller = Robolectric.buildActivity(ExampleLibraryActivity::class.java,
            Intent(app, ExampleLibraryActivity::class.java)).setup()
        val decor = controller.get().window.decorView
        // Flattens a semantics tree depth-first, so every node can be searched by property.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // The pager is the first node that has a horizontal scroll range.
        val pager = { composeRoots(decor).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { SemanticsProperties.HorizontalScrollAxisRange in it.config } }
        // A card without a Selected property counts as not selected, as does a tab that has not
        // been found yet.
        val selected = { tab: String -> card(decor, tab)?.config?.getOrElse(SemanticsProperties.Selected) { false } == true }
        waitFor { selected("Try it out") }

        // ScrollToIndex(1) moves the pager the way a swipe to the second page would.
        pager().config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        waitFor(20) { selected("Most viewed") }
        card(decor, "Try it out")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // A scroll-range value of 0 means the pager is back at the first page.
        waitFor(20) { selected("Try it out") && pager().config[SemanticsProperties.HorizontalScrollAxisRange].value() == 0f }

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
