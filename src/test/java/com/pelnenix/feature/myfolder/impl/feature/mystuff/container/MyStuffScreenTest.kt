package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.mystuff.navigation.MyStuffIntentFactory
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.card
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import myfolder.mystuff.MyStuffSearchTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import server.MyStuff
import server.StudyServer

/** My Stuff opened as the program opens it: the intent factory's intent, the wrapper activity, its fragment. */
@RunWith(AndroidJUnit4::class)
class MyStuffScreenTest {

    @Test
    fun intentOpensMyStuffWithTheRecentsEmptyState() {
        val intent = MyStuffIntentFactory().createIntent(ApplicationProvider.getApplicationContext(), null)
        val activity = Robolectric.buildActivity(MyStuffWrapperActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()

        val fragment = activity.get().supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(fragment is MyStuffFragment)
        val view = fragment!!.requireView() as ComposeView
        assertTrue(view.childCount > 0)
        val state = (fragment as MyStuffFragment).viewModel.uiState.value
        // Signed out and offline: the Recents tab comes up empty, so its empty state shows.
        assertEquals(MyStuffSearchTabType.RECENTS, state.selectedTab)
        assertTrue(state.hasNoResults())
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The built-in config's tab list holds Saved: a signed-in user taps it in the tab row, and it lists the user's bookmark
     * from what the replacement server holds.
     */
    @Test
    fun theSavedTabListsTheUsersBookmarks() {
        app.server.accounts.register("tabs@example.com", "secret123")
        app.server.questions += StudyServer.Question("q-s1", "Sums", "What is 5 + 6?", "11")
        app.server.myStuff.tags["t-s1"] = MyStuff.Tag("t-s1", 1, "tabs@example.com", "q-s1", "question", "isBookmarkedFor")
        val auth = signIn("tabs@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()
        val activity = Robolectric.buildActivity(MyStuffWrapperActivity::class.java, MyStuffIntentFactory().createIntent(app, null)).setup()
        ShadowLooper.idleMainLooper()

        val saved = card(activity.get().window.decorView, app.getString(R.string.my_stuff_search_bookmarks_title))!!
        saved.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(20) { "Q: What is 5 + 6?" in shownTexts(activity.get().window.decorView) }
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The built-in config's tab list: the tab row shows Recents and Sent (the screen has no page without a tab), under the screen's title. */
    @Test
    fun screenShowsTheRecentsAndSentTabs() {
        val intent = MyStuffIntentFactory().createIntent(ApplicationProvider.getApplicationContext(), null)
        val activity = Robolectric.buildActivity(MyStuffWrapperActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()

        val shown = shownTexts(activity.get().window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("My Stuff", "Recents", "Sent")))
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** Refreshing Recents asks the server for the pick-back-up cards: the built-in config's count, not none. */
    @Test
    fun refreshingRecentsAsksTheServerForCards() {
        val activity = Robolectric.buildActivity(MyStuffWrapperActivity::class.java,
            MyStuffIntentFactory().createIntent(app, null)).setup()
        val fragment = activity.get().supportFragmentManager.findFragmentById(android.R.id.content) as MyStuffFragment
        app.server.lastVariables.remove("MobileAndroidNorbeNo")

        fragment.onMyStuffRefresh()
        waitFor { app.server.lastVariables["MobileAndroidNorbeNo"] != null }
        assertEquals(50, app.server.lastVariables["MobileAndroidNorbeNo"]!!.get("norbeNoLimit").asInt)
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Signed in, the Sent tab asks the server for the user's questions (the built-in config's limit, not none) and lists
     * them; Recents lists the questions to pick back up.
     */
    @Test
    fun sentTabAsksTheServerForTheUsersQuestions() {
        app.server.accounts.register("sent@example.com", "secret123")
        app.server.askedQuestions["sent@example.com"] = listOf(StudyServer.Question("q-7", "Peru", "What is the capital of Peru?", "Lima"))
        val auth = signIn("sent@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()

        val activity = Robolectric.buildActivity(MyStuffWrapperActivity::class.java,
            MyStuffIntentFactory().createIntent(app, null)).setup()
        val fragment = activity.get().supportFragmentManager.findFragmentById(android.R.id.content) as MyStuffFragment
        app.server.lastVariables.remove("MobileAndroidMyAskedQuestions")
        fragment.onTabSelected(MyStuffSearchTab(app.getString(R.string.my_stuff_search_sent_title), MyStuffSearchTabType.MYQUESTIONS))
        waitFor { app.server.lastVariables["MobileAndroidMyAskedQuestions"] != null }
        assertEquals(50, app.server.lastVariables["MobileAndroidMyAskedQuestions"]!!.get("limit").asInt)
        waitFor { fragment.viewModel.uiState.value.myQuestions.isNotEmpty() && fragment.viewModel.norbeNoState.value.isNotEmpty() }
        assertEquals("q-7", fragment.viewModel.uiState.value.myQuestions.single().rawData.uuid)
        assertEquals(listOf("q-7"), fragment.viewModel.norbeNoState.value.map { (it as app.obratec.ObraTecBackUpItem).uuid })
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** A rotation recreates the screen: the restored My Stuff is kept, and no second one is put over it in the back stack. */
    @Test
    fun recreationKeepsOneMyStuffScreen() {
        val activity = Robolectric.buildActivity(MyStuffWrapperActivity::class.java, MyStuffIntentFactory().createIntent(app, null)).setup()
        ShadowLooper.idleMainLooper()
        val entries = activity.get().supportFragmentManager.backStackEntryCount

        activity.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(entries, activity.get().supportFragmentManager.backStackEntryCount)
        assertTrue(activity.get().supportFragmentManager.findFragmentById(android.R.id.content) is MyStuffFragment)
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pullToRefreshReloadsTheTabAndKeepsTheScreenOpen() {
        val intent = MyStuffIntentFactory().createIntent(ApplicationProvider.getApplicationContext(), null)
        val activity = Robolectric.buildActivity(MyStuffWrapperActivity::class.java, intent).setup()
        val fragment = activity.get().supportFragmentManager.findFragmentById(android.R.id.content) as MyStuffFragment
        val uiState = fragment.viewModel.uiState
        val deadline = System.currentTimeMillis() + 10_000
        while (uiState.value.isRecentsLoading && System.currentTimeMillis() < deadline) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        val reloading = AtomicBoolean(false)
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { uiState.collect { if (it.isRecentsLoading) reloading.set(true) } }

        // The handler SearchTabsContent gives the screen's pull-to-refresh (onRefresh).
        fragment.onMyStuffRefresh()
        watch.cancel()

        assertFalse(activity.get().isFinishing)
        assertTrue(reloading.get())
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
