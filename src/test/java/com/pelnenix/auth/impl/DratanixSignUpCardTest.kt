/*
 * Exercises the Dratanix sign-in and sign-up cards of the authentication screen. The nested App
 * sets the Rio view experience to dratanix through the override preferences, so the screen builds
 * those cards. Each test drives the cards' views directly and idles the main looper after each
 * action so that fragment transactions complete. The sign-in card sits under the "FRONT" tag, and
 * its sign-up link puts the sign-up card under "BACK"; in SIGNUP mode the sign-up card is "FRONT".
 * A finished activity plus an account on the replacement server marks a successful sign-up.
 */
package com.pelnenix.auth.impl

import android.content.Context
import android.text.Spanned
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import auth.dratanix.DratanixSignInFragment
import auth.dratanix.DratanixSignUpFragment
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.waitFor
import com.pelnenix.uicomponents.views.LinkClickableSpan
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The Dratanix cards, which the sign-in screen shows when the remote config's Rio view experience is Dratanix. */
@RunWith(AndroidJUnit4::class)
@Config(application = DratanixSignUpCardTest.App::class)
class DratanixSignUpCardTest {

    /** The configuration library is made anew (as on a first start) so that it reads this app's Dratanix experience. */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            // Cleared first so that the library is built anew and reads the dratanix experience
            // written next.
            ServiceLocator.sharedComponent = null
            // super.onCreate only merges into the network and Foundation keys, so this Rio entry
            // stays as written.
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("com_pelnenix_core_rio",
                """{"isRioEnabled":false,"rioAppName":"","rioUrl":"http://localhost/","rioViewExperience":"dratanix"}""").commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        // Keeps the next test's apps from reusing a library built with the dratanix experience.
        ServiceLocator.sharedComponent = null
    }

    /**
     * Taps a link span as a touch would; single throws unless exactly one LinkClickableSpan in the
     * text carries that link.
     */
    private fun MarkdownLinksTextView.tapLink(link: String) =
        (text as Spanned).let { it.getSpans(0, it.length, LinkClickableSpan::class.java) }.single { it.link == link }.onClick(this)

    @Test
    fun signInCardsSignUpLinkFlipsToTheSignUpCardWhichSignsANewUserUp() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val controller = Robolectric.buildActivity(AuthenticateActivity::class.java,
            AuthenticateActivity.createIntent(app, AuthenticateActivity.AuthMode.SIGNIN, "Onboarding")).setup()
        ShadowLooper.idleMainLooper()
        val fragments = controller.get().supportFragmentManager
        val signIn = fragments.findFragmentByTag("FRONT") as DratanixSignInFragment
        // The e-mail is typed before the flip so that the sign-up card's prefilled field can be
        // checked against it.
        signIn.requireView().findViewById<EditText>(R.id.editText_authenticate_email).setText("dra@example.com")
        signIn.binding.signUpButton.tapLink("#sign_up")
        ShadowLooper.idleMainLooper()

        // Looked up only after idling the looper, once the flip's transaction has run.
        val signUp = fragments.findFragmentByTag("BACK") as DratanixSignUpFragment
        with(signUp.binding) {
            assertTrue(editTextAuthenticateEmail.text.toString() == "dra@example.com")
            editTextAuthenticatePassword.setText("Secret123!")
            signUp.requireView().findViewById<CheckBox>(R.id.auth_legal_check_box).isChecked = true
            submitButton.performClick()
        }
        // Submission goes through the app's threads, so the looper is run with a moving clock
        // until the activity finishes.
        waitFor(20) { controller.get().isFinishing }
        assertTrue(app.server.accounts.has("dra@example.com"))
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** Back from the sign-up card returns to the sign-in card, whose sign-up link then flips to the sign-up card again. */
    @Test
    fun backFromTheSignUpCardLetsTheSignInCardFlipAgain() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val controller = Robolectric.buildActivity(AuthenticateActivity::class.java,
            AuthenticateActivity.createIntent(app, AuthenticateActivity.AuthMode.SIGNIN, "Onboarding")).setup()
        ShadowLooper.idleMainLooper()
        val fragments = controller.get().supportFragmentManager
        val signIn = fragments.findFragmentByTag("FRONT") as DratanixSignInFragment
        signIn.binding.signUpButton.tapLink("#sign_up")
        ShadowLooper.idleMainLooper()
        assertTrue(fragments.findFragmentByTag("BACK") is DratanixSignUpFragment)

        // Back goes through the dispatcher, as the system back does, and must pop the sign-up card
        // so that "BACK" is empty.
        controller.get().onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNull(fragments.findFragmentByTag("BACK"))
        // The same sign-in fragment reference is reused: back must leave it attached with a
        // working link.
        signIn.binding.signUpButton.tapLink("#sign_up")
        ShadowLooper.idleMainLooper()
        assertTrue(fragments.findFragmentByTag("BACK") is DratanixSignUpFragment)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun signUpCardRegistersThePasswordAsTyped() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val controller = Robolectric.buildActivity(AuthenticateActivity::class.java,
            AuthenticateActivity.createIntent(app, AuthenticateActivity.AuthMode.SIGNUP, "Onboarding")).setup()
        ShadowLooper.idleMainLooper()
        val signUp = controller.get().supportFragmentManager.findFragmentByTag("FRONT") as DratanixSignUpFragment
        with(signUp.binding) {
            editTextAuthenticateEmail.setText("typed@example.com")
            // The trailing space is the point. The account is then looked up with the same spaced
            // password, so a sign-up that changed the password would fail the check.
            editTextAuthenticatePassword.setText("Secret123! ")
            signUp.requireView().findViewById<CheckBox>(R.id.auth_legal_check_box).isChecked = true
            submitButton.performClick()
        }
        waitFor(20) { controller.get().isFinishing }
        // The sign-in card passes the password as typed, so the one registered must be the typed one too.
        assertNotNull(app.server.accounts.signIn("typed@example.com", "Secret123! "))
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
