package com.pelnenix.auth.impl

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The welcome screen that the splash sends a signed-out user to, and its e-mail choice. */
@RunWith(AndroidJUnit4::class)
class WelcomeScreenTest {

    @Test
    fun welcomeScreenOffersSignInChoicesAndEmailOpensSignIn() {
        val intent = AuthenticateActivity.createIntent(
            ApplicationProvider.getApplicationContext(),
            AuthenticateActivity.AuthMode.WELCOME_SOCIAL,
            "Onboarding",
        )
        val controller = Robolectric.buildActivity(AuthenticateActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()

        val welcome = activity.supportFragmentManager.findFragmentByTag("FRONT")
        assertTrue(welcome is NewAuthSocialFragment)
        val view = welcome!!.requireView()
        val email = view.findViewById<View>(R.id.btn_continue_email)
        val config = activity.viewModel.authConfig
        val shown = mapOf(R.id.btn_continue_google to config.isGoogleEnabled,
            R.id.btn_continue_facebook to config.isFacebookEnabled, R.id.btn_continue_apple to config.isAppleEnabled)
        for ((id, enabled) in shown) {
            assertEquals(if (enabled) View.VISIBLE else View.GONE, view.findViewById<View>(id).visibility)
        }
        assertEquals(View.VISIBLE, email.visibility)
        assertEquals("Welcome", view.findViewById<android.widget.TextView>(R.id.welcome_message).text.toString())
        // HorizonButton takes its label from the layout's android:text.
        assertEquals(listOf(activity.getString(R.string.auth_continue_with_email)), visibleTexts(email))
        // What the first screen shows, for the README's start command.
        println("First screen: ${activity.javaClass.simpleName} / ${welcome.javaClass.simpleName}: " +
            visibleTexts(activity.window.decorView).joinToString(" | "))

        (email as android.view.ViewGroup).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val signIn = activity.supportFragmentManager.findFragmentByTag("FRONT")
        assertTrue(signIn is SignInFragment)
        // The sign-in card's prefix is a plain text view: its text must carry no markdown link.
        assertEquals("Don't have an account?",
            signIn!!.requireView().findViewById<android.widget.TextView>(R.id.tv_switch_state_prefix).text.toString())

        controller.pause().stop().destroy()
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
