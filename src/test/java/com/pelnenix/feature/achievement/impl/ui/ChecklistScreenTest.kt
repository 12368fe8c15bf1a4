/*
 * Three Robolectric tests of the getting-started checklist. The first is a plain first open of
 * ChecklistScreenActivity. The second opens it with the test server holding checklist records. The
 * third has a subscriber's home, whose checklist entry starts the screen. The first two poll the
 * view model until the expected items appear, for up to ten seconds, advancing the main looper in
 * 16 ms slices with short sleeps. The second test restores the server's checklist to null in
 * finally, so later tests see none.
 */
package com.pelnenix.feature.achievement.impl.ui

import achievement.checklist.compose.ChecklistToolBarView
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.composeRoots
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import checklist3.AchievementTier
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The getting-started checklist, opened with ChecklistLauncher's intent on a first run, draws its rows. */
@RunWith(AndroidJUnit4::class)
class ChecklistScreenTest {

    @Test
    fun firstOpenDrawsTheChecklistRows() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChecklistScreenActivity::class.java)
        val controller = Robolectric.buildActivity(ChecklistScreenActivity::class.java, intent).setup()
        val activity = controller.get()
        // A ten-second deadline: the loop ends when items appear or time runs out, and the
        // assertions then report what was there.
        val end = System.currentTimeMillis() + 10_000
        while (activity.viewModel.checklistItems.value.isEmpty() && System.currentTimeMillis() < end) {
            // Each pass advances 16 ms of looper time so delayed main-thread tasks can run, and
            // the sleep gives other threads time.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        val items = activity.viewModel.checklistItems.value
        // The first item is DOWNLOAD_THE_APP.
        assertEquals(AchievementTier.DOWNLOAD_THE_APP, items.first().checklistsAction)
        // The activity's content view is a ComposeView.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ComposeView)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * An action the server has on record for the user (rated on another device) shows complete on the checklist, and the
     * checklist saves it back to the server (SaveUserChecklist).
     */
    @Test
    fun actionsTheServerHasOnRecordShowComplete() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // "rate" is true, so rating counts as done; "bookmark" and "doordash" are false.
        app.server.checklist = mapOf("bookmark" to false, "rate" to true, "doordash" to false)
        // Cleared so a save seen later must come from this screen.
        app.server.lastVariables.remove("MobileAndroidSaveUserChecklist")
        try {
            val controller = Robolectric.buildActivity(ChecklistScreenActivity::class.java,
                Intent(app, ChecklistScreenActivity::class.java)).setup()
            val model = controller.get().viewModel
            val end = System.currentTimeMillis() + 10_000
            // Waits for RATE_CONTENT to show complete, not merely for any items to appear.
            while (model.checklistItems.value.none { it.checklistsAction == AchievementTier.RATE_CONTENT && it.isComplete } &&
                System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
            val items = model.checklistItems.value
            assertTrue(items.single { it.checklistsAction == AchievementTier.RATE_CONTENT }.isComplete)
            assertFalse(items.single { it.checklistsAction == AchievementTier.BOOKMARK_QNA }.isComplete)
            // The saved input must have "rate" true and "bookmark" either JSON null or absent. A
            // missing key gives null, and null != false is true.
            waitFor(16) { app.server.lastVariables["MobileAndroidSaveUserChecklist"]?.getAsJsonObject("userChecklistInput")
                ?.let { it.get("rate")?.asBoolean == true && it.get("bookmark")?.isJsonNull != false } == true }
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        } finally {
            app.server.checklist = null
        }
    }

    /** A subscriber's home shows the checklist's entry (the medal beside My Stuff), and its tap opens the checklist. */
    @Test
    fun aSubscribersHomeShowsTheChecklistEntryThatOpensTheChecklist() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // The email is made a subscriber before its home opens.
        app.server.subscribers += "medal@example.com"
        val home = openHome("medal@example.com")
        // Depth-first walk of all fragments, including children, so a nested entry fragment is
        // found.
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull { clickable(it) }
        var entry: View? = null
        waitFor(20) {
            // singleOrNull gives null when there are zero or several ChecklistToolBarView
            // fragments, so the wait keeps polling.
            entry = fragments(home.get().supportFragmentManager).filterIsInstance<ChecklistToolBarView>().singleOrNull()?.view
            entry?.isShown == true
        }

        // The entry's view must hold exactly one compose root. Its first clickable node's click
        // action is invoked directly.
        clickable(composeRoots(entry!!).single().semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The tap starts ChecklistScreenActivity from the home.
        assertEquals(ChecklistScreenActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
