package com.pelnenix.home

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.about.AboutActivity
import com.pelnenix.activities.HelpActivity
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.composeRoots
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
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

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** Taps the side menu's row [item] (the clickable row around its tagged content) and returns what it started; the user then comes back. */
    private fun tapMenuItem(home: ActivityController<HomeActivity>, item: String): Intent {
        waitFor(20) { node(home, item + "_menu_item") != null }
        var row = node(home, item + "_menu_item")
        while (row != null && SemanticsActions.OnClick !in row.config) row = row.parent
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(20) { shadowOf(home.get()).peekNextStartedActivity() != null }
        home.pause().resume()
        return shadowOf(home.get()).nextStartedActivity
    }

    private fun node(home: ActivityController<HomeActivity>, tag: String): SemanticsNode? =
        composeRoots(home.get().window.decorView).firstNotNullOfOrNull { tagged(it.semanticsOwner.unmergedRootSemanticsNode, tag) }

    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        node.takeIf { it.config.getOrElse(SemanticsProperties.TestTag) { "" } == tag }
            ?: node.children.firstNotNullOfOrNull { tagged(it, tag) }

    private fun close(activity: ActivityController<*>) {
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
