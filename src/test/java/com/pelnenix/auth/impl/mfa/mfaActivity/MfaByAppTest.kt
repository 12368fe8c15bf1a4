/*
 * Drives MfaActivity under Robolectric with an intent that carries a token, a code, a secret, a
 * place, a device and a time, then checks what the test server's mfaByApp records. signedInScreen
 * seeds a waiting request for token t-approve with secret s3cret, signs a fresh account in, and
 * only then builds the screen, so both signed-in tests start in the same order. close tears each
 * screen down and drains the main looper. The approval is triggered by calling the Compose click
 * action of the card labelled "Yes, it's me" directly, not by a touch.
 */
package com.pelnenix.auth.impl.mfa.mfaActivity

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.card
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.MfaByApp

/** Approving another device's sign-in from the app: the screen that the sign-in's push opens, by its own intent. */
@RunWith(AndroidJUnit4::class)
class MfaByAppTest {

    /**
     * This is a getter, so each access asks ApplicationProvider for the application again. Its
     * server holds the state that the tests seed and read.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The signed-in user sees the sign-in's device and place and approves it: OneAuth takes the approval, the screen closes. */
    @Test
    fun approvingASignInSendsTheApprovalAndCloses() {
        val screen = signedInScreen("approver@example.com", secret = "s3cret")
        val decor = screen.get().window.decorView
        waitFor(20) { "Lyon, France" in shownTexts(decor) }
        assertTrue("Pixel 8" in shownTexts(decor))

        // The card's semantics config carries the OnClick action, and invoking it runs the
        // button's handler without layout or touch. If the card is missing, the !! fails the test
        // with a null-pointer.
        card(decor, "Yes, it's me")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(20) { screen.get().isFinishing }
        // answers maps a token to the decision taken on it; true for t-approve means the server
        // accepted this approval.
        assertEquals(true, app.server.mfaByApp.answers["t-approve"])
        close(screen)
    }

    /** A push whose secret OneAuth doesn't hold: the approval is refused and the screen stays for another try. */
    @Test
    fun aRefusedApprovalKeepsTheScreen() {
        val screen = signedInScreen("refused@example.com", secret = "not-the-secret")
        val decor = screen.get().window.decorView
        waitFor(20) { card(decor, "Yes, it's me") != null }

        card(decor, "Yes, it's me")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Seeing the acknowledge mutation's variables proves the request reached the server.
        // Idling the looper then lets the response be handled before the test checks that the
        // screen stayed open.
        waitFor(20) { app.server.lastVariables["MobileAndroidAcknowledgeMfa"] != null }
        ShadowLooper.idleMainLooper()
        assertFalse(screen.get().isFinishing)
        // The refusal leaves no answer and keeps the request under t-approve waiting, so a second
        // approval can still be made.
        assertTrue(app.server.mfaByApp.answers.isEmpty() && app.server.mfaByApp.waiting.containsKey("t-approve"))
        close(screen)
    }

    /** Signed out, there is no sign-in to answer: the screen closes at once. */
    @Test
    fun signedOutTheScreenCloses() {
        val screen = Robolectric.buildActivity(MfaActivity::class.java, intent("s3cret")).setup()
        waitFor(20) { screen.get().isFinishing }
        close(screen)
    }

    private fun signedInScreen(email: String, secret: String): ActivityController<MfaActivity> {
        // Clearing answers means the later checks see only this test's decision. The seeded
        // request's secret is s3cret, so only an intent carrying that same secret matches it.
        app.server.mfaByApp.answers.clear()
        app.server.mfaByApp.waiting["t-approve"] = MfaByApp.Request("t-approve", "482913", "s3cret")
        app.server.accounts.register(email, "secret123")
        val auth = signIn(email, "secret123")
        waitFor(20) { auth.get().isFinishing }
        // The sign-in screen is torn down and the looper drained before MfaActivity is built, so
        // the new screen starts after sign-in has finished.
        auth.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        return Robolectric.buildActivity(MfaActivity::class.java, intent(secret)).setup()
    }

    /**
     * Only the secret varies between tests, and it alone decides whether the server accepts the
     * approval for t-approve with code 482913.
     */
    private fun intent(secret: String) = Intent(app, MfaActivity::class.java)
        .putExtra("mfa.auth.token.key", "t-approve").putExtra("mfa.auth.opt.key", "482913").putExtra("mfa.auth.secret.key", secret)
        .putExtra("mfa.auth.location.key", "Lyon, France").putExtra("mfa.auth.device.version.key", "Pixel 8")
        .putExtra("mfa.auth.time.key", "10:42")

    private fun close(screen: ActivityController<MfaActivity>) {
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
