/*
 * Covers two-step verification against the test app's server: turning it on with the About
 * screen's Compose toggle, then signing in to an account that has it on. The first test finds the
 * toggle by walking Compose semantics trees and clicks it through its OnClick action. The second
 * drives the MFA dialog's views and types the code the server recorded as sent. Both depend on
 * waitFor polling, because results arrive only after the clicks return.
 */
package com.pelnenix.auth.impl.mfa

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.about.AboutActivity
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.composeRoots
import com.pelnenix.app.openHome
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.auth.impl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Two-step verification: the opt-in toggle of the About screen, and the e-mailed code that a sign-in then asks for. */
@RunWith(AndroidJUnit4::class)
class TwoStepVerificationTest {

    /**
     * A getter, so each use fetches the application context of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** A signed-in member turns two-step verification on with the About screen's toggle: the server keeps it and the toggle shows it. */
    @Test
    fun theOptInToggleTurnsTwoStepVerificationOn() {
        // openHome with this address leaves a signed-in member for About to act on. The home
        // activity is closed right away.
        openHome("optin@example.com").apply { pause().stop().destroy() }
        val about = Robolectric.buildActivity(AboutActivity::class.java, Intent(app, AboutActivity::class.java)).setup()
        // A lambda rather than a stored node, so each call searches the current Compose roots
        // afresh. It returns null until a toggle exists.
        val toggle = { composeRoots(about.get().window.decorView).firstNotNullOfOrNull { toggle(it.semanticsOwner.unmergedRootSemanticsNode) } }
        waitFor(20) { toggle() != null }
        assertEquals(ToggleableState.Off, toggle()!!.config[SemanticsProperties.ToggleableState])

        // Invoking the OnClick semantics action clicks the toggle without sending touch events.
        toggle()!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(20) { toggle()?.config?.get(SemanticsProperties.ToggleableState) == ToggleableState.On }
        // The access token from the last MobileAndroidSetOptInMfa call identifies the user, who
        // must now have optInMfa set. If that call never happened, !! fails the test.
        assertEquals(true, app.server.accounts.userOf(app.server.lastVariables["MobileAndroidSetOptInMfa"]!!.get("accessToken").asString)?.optInMfa)
        about.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** An account with two-step verification signs in: a wrong code is refused (the dialog says so and stays), the e-mailed one signs in. */
    @Test
    fun aWrongCodeIsRefusedAndTheEmailedOneSignsIn() {
        // register returns the new user, on which optInMfa is switched on before signing in.
        app.server.accounts.register("twostep@example.com", "secret123")!!.optInMfa = true
        val auth = signIn("twostep@example.com", "secret123")
        // The dialog may sit in a child fragment manager, so find searches nested managers too.
        waitFor(20) { auth.get().supportFragmentManager.find(MfaDialogFragment::class.java) != null }
        val dialog = (auth.get().supportFragmentManager.find(MfaDialogFragment::class.java) as MfaDialogFragment).requireDialog()
        dialog.findViewById<View>(R.id.send_code_button).performClick()
        waitFor(20) { app.server.signIn.sentCodes.isNotEmpty() && dialog.findViewById<View>(R.id.enter_code_input).isShown }
        // sentCodes holds pairs, and the second part of the newest pair is the code that was sent.
        val code = app.server.signIn.sentCodes.last().second

        // The wrong code always differs from the real one: 111111 when the real code is 000000,
        // and 000000 otherwise.
        dialog.findViewById<EditText>(R.id.enter_code_input).setText(if (code == "000000") "111111" else "000000")
        val error = dialog.findViewById<TextView>(R.id.enter_code_error)
        waitFor(20) { error.isShown }
        assertEquals("That code is not right. Check the email and try again.", error.text.toString())
        // The refusal keeps the sign-in activity running, so the dialog stays for a second try.
        assertFalse(auth.get().isFinishing)

        dialog.findViewById<EditText>(R.id.enter_code_input).setText(code)
        waitFor(20) { auth.get().isFinishing }
        assertEquals("twostep@example.com", auth.get().viewModel.getAccountName())
        auth.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first in pre-order: returns the node itself if it carries a toggleable state,
     * otherwise the first match among its children in order, or null.
     */
    private fun toggle(node: SemanticsNode): SemanticsNode? =
        node.takeIf { SemanticsProperties.ToggleableState in it.config } ?: node.children.firstNotNullOfOrNull { toggle(it) }

    /**
     * Depth-first over fragments in list order, searching each fragment's child manager before
     * moving to the next sibling.
     */
    private fun FragmentManager.find(type: Class<*>): Fragment? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) it else it.childFragmentManager.find(type) }
}
