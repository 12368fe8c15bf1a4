package com.pelnenix.auth.impl

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The sign-up card, opened as the app opens AuthenticateActivity in sign-up mode. */
internal fun openSignUpCard(): ActivityController<AuthenticateActivity> {
    val intent = AuthenticateActivity.createIntent(ApplicationProvider.getApplicationContext(), AuthenticateActivity.AuthMode.SIGNUP, "Onboarding")
    return Robolectric.buildActivity(AuthenticateActivity::class.java, intent).setup().also { ShadowLooper.idleMainLooper() }
}

/** The sign-up card refuses a malformed e-mail and tells the user why. */
@RunWith(AndroidJUnit4::class)
class SignUpCardTest {

    @Test
    fun malformedEmailShowsTheEmailError() {
        val controller = openSignUpCard()
        val card = controller.get().supportFragmentManager.findFragmentByTag("FRONT")
        assertTrue(card is SignUpFragment)
        val view = card!!.requireView()

        view.findViewById<EditText>(R.id.editText_authenticate_email).setText("not-an-email")
        view.findViewById<EditText>(R.id.editText_authenticate_password).setText("Abcdefg1!")
        view.findViewById<android.view.View>(R.id.login_btn).performClick()

        assertEquals(card.getString(R.string.auth_error_email_invalid),
            view.findViewById<TextInputLayout>(R.id.til_authenticate_email).error?.toString())
        controller.pause().stop().destroy()
    }

    /** The sign-in card that the welcome screen's e-mail choice opens: its "Create account" switch flips to the sign-up card, keeping the e-mail. */
    @Test
    fun signInCardSwitchFlipsToSignUpWithTheTypedEmail() {
        val controller = Robolectric.buildActivity(AuthenticateActivity::class.java, AuthenticateActivity.createIntent(
            ApplicationProvider.getApplicationContext(), AuthenticateActivity.AuthMode.WELCOME_SOCIAL, "Onboarding")).setup()
        val fragments = controller.get().supportFragmentManager
        ShadowLooper.idleMainLooper()
        (fragments.findFragmentByTag("FRONT")!!.requireView().findViewById<android.view.ViewGroup>(R.id.btn_continue_email)).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val signIn = fragments.findFragmentByTag("FRONT")!!.requireView()
        signIn.findViewById<EditText>(R.id.editText_authenticate_email).setText("ada@example.com")

        signIn.findViewById<android.view.View>(R.id.tv_switch_state).performClick()
        ShadowLooper.idleMainLooper()
        val back = fragments.findFragmentByTag("BACK")
        assertTrue(back is SignUpFragment)
        assertEquals("ada@example.com", back!!.requireView().findViewById<EditText>(R.id.editText_authenticate_email).text.toString())
        controller.pause().stop().destroy()
    }

    /** The card's bottom line asks whether the user already has an account, next to the sign-in switch. */
    @Test
    fun switchPrefixAsksForAnExistingAccount() {
        val controller = openSignUpCard()
        val card = controller.get().supportFragmentManager.findFragmentByTag("FRONT")!!
        assertEquals(card.getString(R.string.auth_signup_already_have_acct),
            card.requireView().findViewById<android.widget.TextView>(R.id.tv_switch_state_prefix).text.toString())
        controller.pause().stop().destroy()
    }
}
