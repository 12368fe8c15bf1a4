package com.pelnenix.app

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.auth.impl.R
import com.pelnenix.home.HomeActivity
import com.pelnenix.splash.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/* What the tests that run the program from its start share: waiting on the app's threads, reading what a screen shows, signing in. */

/**
 * The app's calls run on its own threads: the main looper is run until [done] (at most 30 s). With [clockStepMillis] the
 * looper's clock also moves on by that much each turn (for debounces and delays).
 */
fun waitFor(clockStepMillis: Long? = null, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) {
        if (clockStepMillis == null) ShadowLooper.idleMainLooper() else ShadowLooper.idleMainLooper(clockStepMillis, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    assertTrue(done())
}

/**
 * The visible texts of a window: its TextViews and its Compose views' text nodes, with the views that a Compose view embeds
 * (AndroidView). A Compose view is measured first, as a
 * drawn frame measures it: Robolectric draws no frame, so a lazy list's new items would otherwise stay uncomposed.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is RootForTest -> composeTexts(view.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) +
        (0 until (view as ViewGroup).childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The views of [type] in the tree under [view], [view] included (a match's own children are not searched). */
fun <T : View> viewsOf(view: View, type: Class<T>): List<T> = when {
    type.isInstance(view) -> listOf(type.cast(view)!!)
    view is ViewGroup -> (0 until view.childCount).flatMap { viewsOf(view.getChildAt(it), type) }
    else -> emptyList()
}

/** The texts of a Compose node and of the nodes under it. */
fun composeTexts(node: SemanticsNode): List<String> =
    node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }.filter { it.isNotBlank() } +
        node.children.flatMap { composeTexts(it) }

/** The welcome screen's e-mail choice, then the sign-in form filled in and sent. */
fun signIn(email: String, password: String): ActivityController<AuthenticateActivity> {
    val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
    val auth = Robolectric.buildActivity(AuthenticateActivity::class.java, AuthenticateActivity.createIntent(
        app, AuthenticateActivity.AuthMode.WELCOME_SOCIAL, "Onboarding")).setup()
    val front = { auth.get().supportFragmentManager.findFragmentByTag("FRONT")!!.requireView() }
    // The welcome screen shows the consent banner until a choice is made (the consent SDK stand-in keeps it): the user accepts.
    val consent = app.getSharedPreferences("OTPublishersHeadlessSDK", Context.MODE_PRIVATE)
    waitFor { consent.contains("consent_choice") || ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
    ShadowLooper.idleMainLooper()
    front().findViewById<ViewGroup>(R.id.btn_continue_email).getChildAt(0).performClick()
    ShadowLooper.idleMainLooper()
    front().findViewById<EditText>(R.id.editText_authenticate_email).setText(email)
    front().findViewById<EditText>(R.id.editText_authenticate_password).setText(password)
    front().findViewById<View>(R.id.login_btn).performClick()
    return auth
}

/** The Compose views of a window. */
fun composeRoots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** A new account on the replacement server signs in with e-mail; the launcher's next start opens the signed-in home. */
fun openHome(email: String): ActivityController<HomeActivity> {
    ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>().server.accounts.register(email, "secret123")
    val auth = signIn(email, "secret123")
    waitFor(20) { auth.get().isFinishing }
    auth.pause().stop().destroy()
    ShadowLooper.idleMainLooper()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
    waitFor(20) { shadowOf(splash.get()).peekNextStartedActivity() != null }
    val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
    splash.pause().stop().destroy()
    ShadowLooper.idleMainLooper()
    return home
}

/** The innermost clickable Compose node of a window's shown views that shows [text] (a card, a button). */
fun card(view: View, text: String): SemanticsNode? =
    composeRoots(view).filter { (it as View).isShown }.firstNotNullOfOrNull { clickableWith(it.semanticsOwner.unmergedRootSemanticsNode, text) }

private fun clickableWith(node: SemanticsNode, text: String): SemanticsNode? =
    node.children.firstNotNullOfOrNull { clickableWith(it, text) }
        ?: node.takeIf { SemanticsActions.OnClick in it.config && composeTexts(it).any { t -> t.contains(text) } }
