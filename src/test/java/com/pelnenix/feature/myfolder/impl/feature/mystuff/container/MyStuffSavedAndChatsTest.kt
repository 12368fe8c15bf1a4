package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.mystuff.RemoveSelectedAction
import app.mystuff.navigation.MyStuffIntentFactory
import app.registry.ServiceLocator
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import java.util.UUID
import myfolder.mystuff.MyStuffSearchTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.MyStuff
import server.StudyServer

/** My Stuff's Saved tab and its chats (Recents with chat on), from what the replacement server holds for the user. */
@RunWith(AndroidJUnit4::class)
@Config(application = MyStuffSavedAndChatsTest.App::class)
class MyStuffSavedAndChatsTest {

    /**
     * Bookmarks on and chat on for signed-in users (the chat config's forceMtc): the app reads its
     * configuration once, at its start, from the configuration library, which is made anew here as on a first start.
     */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            ServiceLocator.sharedComponent = null
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit()
                .putString("com_pelnenix_feature_bookmarks", """{"enabled":true}""")
                .putString("com_pelnenix_feature_chat", """{"forceMtc":true}""").commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun theSavedTabListsTheUsersBookmarksAndRemovingOneEndsItsTag() {
        app.server.questions += StudyServer.Question("q-b1", "Sums", "What is 4 + 4?", "8")
        app.server.myStuff.tags["t-b1"] = MyStuff.Tag("t-b1", 1, "saved@example.com", "q-b1", "question", "isBookmarkedFor")
        val (activity, fragment) = openMyStuff("saved@example.com")

        val saved = MyStuffSearchTab(app.getString(R.string.my_stuff_search_bookmarks_title), MyStuffSearchTabType.SAVED)
        fragment.onTabSelected(saved)
        // The tab's cards, as the screen lists them.
        waitFor(20) { fragment.viewModel.uiState.value.saved.map { it.cardItem.spannableTitle?.regular } == listOf("What is 4 + 4?") }

        // Picked and removed: the server's tag ends (made inactive), and the list no longer holds it.
        fragment.viewModel.removeBookmark(fragment.viewModel.uiState.value.saved.single().rawData)
        RemoveSelectedAction(fragment, true).invoke()
        waitFor(20) { app.server.myStuff.tags["t-b1"]?.active == false }
        app.server.lastVariables.remove("MobileAndroidGetBookmarks")
        // Opening the Saved tab again reads the server's list: the bookmark is gone there too.
        fragment.onTabSelected(saved)
        waitFor(20) { app.server.lastVariables["MobileAndroidGetBookmarks"] != null && fragment.viewModel.uiState.value.saved.isEmpty() }
        close(activity)
    }

    @Test
    fun recentsListTheUsersChatsAndRemovingOneDeletesItOnTheServer() {
        fun chat(title: String) = MyStuff.Conversation(UUID.randomUUID().toString(), title, NOW, NOW, NOW)
        val kept = chat("Balancing equations")
        app.server.myStuff.conversations["chats@example.com"] = listOf(chat("Photosynthesis basics"), kept)
        // Chat is on for subscribers (MTC).
        app.server.subscribers += "chats@example.com"
        val (activity, fragment) = openMyStuff("chats@example.com")

        waitFor(20) { fragment.viewModel.chatFeaturePreferences.isChatEnabled() }
        fragment.onMyStuffRefresh()
        waitFor(20) { fragment.viewModel.uiState.value.recents.map { it.cardItem.spannableTitle?.regular } ==
            listOf("Photosynthesis basics", "Balancing equations") }
        // The tab draws their cards.
        waitFor(20) { shownTexts(activity.get().window.decorView).containsAll(listOf("Q: Photosynthesis basics", "Q: Balancing equations")) }

        fragment.viewModel.removeNorbeNoItem(fragment.viewModel.norbeNoState.value.first())
        RemoveSelectedAction(fragment, true).invoke()
        waitFor(20) { app.server.myStuff.conversations["chats@example.com"]!!.size == 1 }
        assertEquals(listOf(kept), app.server.myStuff.conversations["chats@example.com"])
        close(activity)
    }

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** A new account signs in with e-mail, then opens My Stuff as the program does (the intent factory's intent). */
    private fun openMyStuff(email: String): Pair<ActivityController<MyStuffWrapperActivity>, MyStuffFragment> {
        app.server.accounts.register(email, "secret123")
        val auth = signIn(email, "secret123")
        waitFor { auth.get().isFinishing }
        close(auth)
        val activity = Robolectric.buildActivity(MyStuffWrapperActivity::class.java, MyStuffIntentFactory().createIntent(app, null)).setup()
        ShadowLooper.idleMainLooper()
        return activity to activity.get().supportFragmentManager.findFragmentById(android.R.id.content) as MyStuffFragment
    }

    private fun close(activity: ActivityController<*>) {
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private companion object {
        const val NOW = "2026-12-10T09:00:00Z"
    }
}
