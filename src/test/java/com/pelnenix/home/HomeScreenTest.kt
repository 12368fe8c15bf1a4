package com.pelnenix.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.about.AboutActivity
import com.pelnenix.activities.HelpActivity
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.composeRoots
import com.pelnenix.app.composeTexts
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesActivity
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity
import com.pelnenix.provider.PelnenixProviderContract
import com.pelnenix.qna.answers.QuestionAndAnswersActivity
import com.pelnenix.search.UnifiedSearchActivity
import com.pelnenix.search.models.SearchType
import com.pelnenix.services.RecentQuestionsService.RecentQuestion
import com.pelnenix.utils.ActivityUtils
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.Devices
import server.StudyServer

/** The signed-in home as the launcher opens it, and where its pick-back-up list and side menu lead. */
@RunWith(AndroidJUnit4::class)
class HomeScreenTest {

    /** A subscriber's asked questions are the pick-back-up list, and its Show all opens My Stuff (not the paywall). */
    @Test
    fun aSubscribersPickBackUpListsTheirQuestionsAndShowAllOpensMyStuff() {
        app.server.subscribers += "sub@example.com"
        app.server.askedQuestions["sub@example.com"] = listOf(StudyServer.Question("q-7", "Sums", "What is 7 + 8?", "15"))
        val home = openHome("sub@example.com")
        waitFor(20) { node(home, "myStuffTitle") != null }

        val shown = shownTexts(home.get().window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pick back up", "Show all", "Q&A", "Q: What is 7 + 8?")))
        node(home, "myStuffTitle")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(20) { shadowOf(home.get()).peekNextStartedActivity() != null }
        assertEquals(MyStuffWrapperActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component?.className)
        close(home)
    }

    /** The toolbar's menu (at the start), logo (in the middle) and Subscribe (at the end, for a non-subscriber) lie side by side. */
    @Test
    fun theToolbarsItemsDoNotOverlap() {
        val home = openHome("toolbar@example.com")
        waitFor(20) { node(home, "Subscribe") != null }
        val logo = composeRoots(home.get().window.decorView).firstNotNullOf { root ->
            root.semanticsOwner.getAllSemanticsNodes(false).firstOrNull { "Logo" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        }
        val bounds = listOf(node(home, "Menu")!!, logo, node(home, "Subscribe")!!).map { it.boundsInRoot }
        bounds.forEachIndexed { i, item -> bounds.drop(i + 1).forEach { other -> assertFalse("$item, $other", item.overlaps(other)) } }
        close(home)
    }

    /** The side menu's About the app and Help open their screens (AboutScreenTest and HelpScreenTest show what they hold), Give feedback its chooser. */
    @Test
    fun theMenusAboutHelpAndFeedbackOpenTheirScreens() {
        val user = app.server.accounts.register("menu@example.com", "secret123")!!
        val home = openHome("menu@example.com")
        val about = tapMenuItem(home, "AboutTheApp")
        val help = tapMenuItem(home, "HelpCenter")
        // Give feedback offers the apps that send its mail under the chooser's title; the mail names the signed-in account.
        val feedback = tapMenuItem(home, "GiveFeedback")
        assertEquals("Send feedback", feedback.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val body = feedback.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Email: menu@example.com\nUser ID: ${user.uuid}\n"))
        close(home)

        assertEquals(AboutActivity::class.java.name, about.component?.className)
        val aboutScreen = Robolectric.buildActivity(AboutActivity::class.java, about).setup()
        assertTrue(shownTexts(aboutScreen.get().window.decorView).containsAll(listOf("About the app", "Licenses", "Rate the app")))
        close(aboutScreen)
        assertEquals(HelpActivity::class.java.name, help.component?.className)
    }

    /**
     * The side menu's My devices lists the account's activated devices that the server holds. This device registers when
     * the user comes back to the app, past the policy's 3 devices, so it is not activated: changing the tablet for it (and
     * confirming) swaps them.
     */
    @Test
    fun myDevicesFromTheMenuListsTheAccountsDevicesAndSwapsOneForThisDevice() {
        for ((id, name) in listOf("tablet-1" to "Kitchen tablet", "laptop-1" to "Office laptop", "phone-1" to "Old phone")) {
            app.server.devices.register("devices@example.com", Devices.Device(id, name, "PHONE", "ANDROID", false, Devices.now(), "Lyon", "France"))
        }
        val home = openHome("devices@example.com")
        // The user leaves the app and comes back: its return registers this device.
        home.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        home.start().resume()
        waitFor(20) { app.server.devices.devices("devices@example.com").size == 4 }
        val thisDevice = app.server.devices.devices("devices@example.com").last()
        assertFalse(thisDevice.activated)
        val myDevices = tapMenuItem(home, "DeviceManagement")
        close(home)

        assertEquals(MyDevicesActivity::class.java.name, myDevices.component?.className)
        val screen = Robolectric.buildActivity(MyDevicesActivity::class.java, myDevices).setup()
        val shown = { shownTexts(screen.get().window.decorView) }
        waitFor(20) { shown().containsAll(listOf("Kitchen tablet", "Office laptop")) }
        assertFalse(shown().contains(thisDevice.friendlyName))

        node(screen.get().window.decorView, "change_device_btn")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(20) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        waitFor(20) { texted(confirm, "Continue") != null }
        texted(confirm, "Continue")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(20) { shown().contains(thisDevice.friendlyName) && !shown().contains("Kitchen tablet") }
        assertTrue(thisDevice.activated)
        close(screen)
    }

    /**
     * The side menu's Sign out, confirmed, reaches the older services' sign-out handlers: the question that the question page
     * (opened over the home) recorded as recently viewed goes, and the unified search's Q&A tab no longer lists it.
     */
    @Test
    fun signingOutFromTheMenuForgetsTheRecentlyViewedQuestions() {
        val held = StudyServer.Question("home-signout-q1", "Biology", "What does osmosis move?", "<p>Water.</p>")
        app.server.questions += held
        val home = openHome("signout-recents@example.com")
        // The question page opens over the home; the user comes back to the home.
        home.pause().stop()
        val page = Robolectric.buildActivity(QuestionAndAnswersActivity::class.java, Intent(app, QuestionAndAnswersActivity::class.java)
            .putExtra(QuestionAndAnswersActivity.KEY_QUESTION_ID, held.uuid)).setup()
        waitFor(20) { recorded() == 1 }
        close(page)
        home.start().resume()

        tapMenuRow(home, "SignOut")
        waitFor(20) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The sign-out goes on in the app's scope after the home has closed.
        close(home)
        waitFor { recorded() == 0 }
        assertEquals(emptyList<String>(), recentQuestions())
        app.server.questions -= held
    }

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** How many recently viewed questions the app's store holds (the question page adds one on its own thread). */
    private fun recorded() = app.contentResolver.query(PelnenixProviderContract.getContentUri(), null, null, null, null)!!.use { it.count }

    /** The ids of the recently viewed questions that the unified search's Q&A tab lists before a query, opened as the program opens it. */
    private fun recentQuestions(): List<String> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup()
        ActivityUtils.startSearchActivity(caller.get(), SearchType.QNA)
        val search = Robolectric.buildActivity(UnifiedSearchActivity::class.java, shadowOf(caller.get()).nextStartedActivity).setup()
        val list = search.get().findViewById<ListView>(com.pelnenix.R.id.list_my_questions).takeIf { it.isShown }
        val ids = (0 until (list?.adapter?.count ?: 0)).map { (list!!.adapter.getItem(it) as RecentQuestion).id }
        close(search)
        close(caller)
        return ids
    }

    /** Taps the side menu's row [item] (the clickable row around its tagged content). */
    private fun tapMenuRow(home: ActivityController<HomeActivity>, item: String) {
        // The menu is a lazy list: rows below the window are made as it scrolls to them.
        waitFor(20) { node(home, item + "_menu_item") != null || scrollMenu(home) }
        var row = node(home, item + "_menu_item")
        while (row != null && SemanticsActions.OnClick !in row.config) row = row.parent
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the side menu's row [item] and returns what it started; the user then comes back. */
    private fun tapMenuItem(home: ActivityController<HomeActivity>, item: String): Intent {
        tapMenuRow(home, item)
        waitFor(20) { shadowOf(home.get()).peekNextStartedActivity() != null }
        home.pause().resume()
        return shadowOf(home.get()).nextStartedActivity
    }

    private fun scrollMenu(home: ActivityController<HomeActivity>): Boolean {
        fun menu(node: SemanticsNode): SemanticsNode? = node.takeIf { SemanticsActions.ScrollBy in it.config &&
            it.children.any { row -> tagged(row) { tag -> tag.endsWith("_menu_item") } != null } }
            ?: node.children.firstNotNullOfOrNull { menu(it) }
        composeRoots(home.get().window.decorView).firstNotNullOfOrNull { menu(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100f)
        return false
    }

    private fun node(home: ActivityController<HomeActivity>, tag: String): SemanticsNode? = node(home.get().window.decorView, tag)

    private fun node(window: View, tag: String): SemanticsNode? =
        composeRoots(window).firstNotNullOfOrNull { tagged(it.semanticsOwner.unmergedRootSemanticsNode, tag) }

    /** The clickable node around the text [text] in [window]'s Compose views. */
    private fun texted(window: View, text: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { text in composeTexts(it) && SemanticsActions.OnClick in it.config }
            ?.takeIf { it.children.none { child -> find(child) != null } } ?: node.children.firstNotNullOfOrNull { find(it) }
        return composeRoots(window).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? = tagged(node) { it == tag }

    private fun tagged(node: SemanticsNode, matches: (String) -> Boolean): SemanticsNode? =
        node.takeIf { matches(it.config.getOrElse(SemanticsProperties.TestTag) { "" }) }
            ?: node.children.firstNotNullOfOrNull { tagged(it, matches) }

    private fun close(activity: ActivityController<*>) {
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
