/*
 * Runs the real Application and SplashActivity under Robolectric and follows where the launcher
 * sends the user. A signed-out user, or one whose password was refused, goes to
 * AuthenticateActivity, and a signed-in user goes to HomeActivity. Accounts are registered on the
 * test app's server and signed in with the signIn helper. Each screen's started intent is read
 * from its shadow and used to build the next screen. A link is checked to resolve to the splash
 * screen and then reach its target through home, and sign-out is driven through a Compose menu
 * item and its confirmation dialog.
 */
package com.pelnenix.splash

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.MtcNotDialogActivity
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.composeRoots
import com.pelnenix.app.composeTexts
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.auth.impl.R
import com.pelnenix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The program's start: the manifest's Application and launcher activity, as Android runs them. */
@RunWith(AndroidJUnit4::class)
class AppStartTest {

    @Test
    fun launcherSendsASignedOutUserToTheWelcomeScreen() {
        // Checks that the Application the tests run under is a PelnenixStudyApp.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is PelnenixStudyApp)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash decides after a delay, so the test waits until it starts something; peek
        // leaves the intent in place for the read below.
        waitFor { shadowOf(splash.get()).peekNextStartedActivity() != null }

        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(AuthenticateActivity::class.java.name, next.component?.className)
        // The splash finishes itself once it has handed off.
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
    }

    /** The user signs in with e-mail against the replacement server; the next start opens the home screen. */
    @Test
    fun afterAnEmailSignInTheLauncherOpensTheHomeScreen() {
        // Registers the account with a first and last name on the server.
        app.server.accounts.register("ada@example.com", "secret123", "Ada", "Lovelace")
        val auth = signIn("ada@example.com", "secret123")
        // signIn returns the authentication screen's controller, and its finishing shows that the
        // sign-in succeeded.
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { shadowOf(splash.get()).peekNextStartedActivity() != null }
        val next = shadowOf(splash.get()).nextStartedActivity
        splash.pause().stop().destroy()
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        // Home is built from the splash's own intent, so it gets whatever the splash put in it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        // Home fills in its content after a delay, so the test waits until some text shows.
        waitFor { shownTexts(home.get().window.decorView).isNotEmpty() }
        val shown = shownTexts(home.get().window.decorView)
        // What the signed-in start shows, for the README's start command.
        println("Signed-in first screen: ${home.get().javaClass.simpleName}: " + shown.joinToString(" | "))
        assertTrue(shown.isNotEmpty())
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The server refuses a wrong password: the app says so, and the launcher still sends the user to sign in. */
    @Test
    fun aWrongPasswordIsRefusedAndTheUserStaysSignedOut() {
        app.server.accounts.register("bob@example.com", "secret123")
        val auth = signIn("bob@example.com", "secret124")
        // A refused sign-in shows a dialog and does not finish the screen.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        // The text is compared with the string resource, not with a literal.
        assertEquals(app.getString(R.string.user_or_password_is_not_valid), message)
        assertFalse(auth.get().isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        auth.pause().stop().destroy()

        // A new start still goes to sign-in, so no session was kept.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { shadowOf(splash.get()).peekNextStartedActivity() != null }
        assertEquals(AuthenticateActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component?.className)
        splash.pause().stop().destroy()
    }

    /** A link from outside the app (a content card, a push, the browser) opens the launcher, which hands it to the home's router. */
    @Test
    fun anOutsideLinkReachesItsScreenThroughTheLauncher() {
        app.server.accounts.register("eve@example.com", "secret123")
        val auth = signIn("eve@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()

        // The BROWSABLE category makes the intent match filters in the way a browser's link would.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pelnenix://home/mtcDialog")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolves through the manifest's intent filters, and the match must be the splash screen.
        val resolved = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(SplashActivity::class.java.name, resolved.name)
        // setClassName makes the intent explicit for buildActivity and keeps its data.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link.setClassName(app, resolved.name)).setup()
        waitFor { shadowOf(splash.get()).peekNextStartedActivity() != null }
        // Home is built from the splash's forwarded intent, so the link reaches home's router.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        splash.pause().stop().destroy()
        // Waits until home starts MtcNotDialogActivity, the screen for this link's path.
        waitFor { shadowOf(home.get()).peekNextStartedActivity()?.component?.className == MtcNotDialogActivity::class.java.name }
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Signed in, the home menu's Sign out asks first; OK signs the user out (the server ends the session) and the welcome
     * screen opens, now and at the next start.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    fun signingOutFromTheHomeMenuLeadsBackToTheWelcomeScreen() {
        app.server.accounts.register("eve@example.com", "secret123")
        val auth = signIn("eve@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Waits until the menu item's text shows in home's window.
        waitFor { shownTexts(home.get().window.decorView).contains("Sign out") }

        // Gathers the merged semantics nodes of every Compose root in home's window.
        val menu = composeRoots(home.get().window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        // single fails unless exactly one clickable node reads "Sign out"; that node's OnClick
        // action is called directly, as a tap would call it.
        menu.single { SemanticsActions.OnClick in it.config && composeTexts(it) == listOf("Sign out") }.config[SemanticsActions.OnClick].action!!()
        // Lets the click post its confirmation dialog.
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Sign out", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Are you sure you want to sign out?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Cleared so that the check below sees only the logout call that this click sends.
        app.server.lastVariables.remove("MobileAndroidLogout")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Only single tasks: the signed-out home keeps an endless Compose animation that an idle never finishes.
        val end = System.currentTimeMillis() + 30_000
        // Runs one main-looper task at a time with a 5 ms pause, until home starts an activity or
        // 30 seconds pass.
        while (shadowOf(home.get()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) { ShadowLooper.runMainLooperOneTask(); Thread.sleep(5) }
        // If the deadline passes, nextStartedActivity is null and this check fails.
        assertEquals(AuthenticateActivity::class.java.name, shadowOf(home.get()).nextStartedActivity?.component?.className)
        home.pause().stop().destroy()
        // OneAuth's logout named the session's token, which the server no longer takes.
        val loggedOut = { app.server.lastVariables["MobileAndroidLogout"]?.get("refreshToken")?.takeUnless { it.isJsonNull }?.asString }
        // The logout call is not sent at once, so the test waits for both the token and the server
        // ending its session.
        waitFor { !loggedOut().isNullOrEmpty() && app.server.accounts.userOf(loggedOut()) == null }

        // A fresh start after the sign-out goes to sign-in again.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor { shadowOf(splash.get()).peekNextStartedActivity() != null }
        assertEquals(AuthenticateActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component?.className)
        splash.pause().stop().destroy()
    }

    /**
     * A getter, so every use asks ApplicationProvider again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
}
