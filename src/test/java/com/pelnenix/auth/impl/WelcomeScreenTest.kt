package com.pelnenix.auth.impl

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.waitFor
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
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

    /**
     * The welcome card's Google choice opens Google's sign-in; its answer (the account the user picked, as the library
     * hands it back) signs in with the token that Google issued, and the server makes the account.
     */
    @Test
    fun googleSignInFromTheWelcomeCardSignsIn() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        app.server.signIn.providerTokens["google-id-token-1"] = "gina@example.com"
        val controller = Robolectric.buildActivity(AuthenticateActivity::class.java, AuthenticateActivity.createIntent(
            app, AuthenticateActivity.AuthMode.WELCOME_SOCIAL, "Onboarding")).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        val google = activity.supportFragmentManager.findFragmentByTag("FRONT")!!.requireView().findViewById<ViewGroup>(R.id.btn_continue_google)
        assertEquals(View.VISIBLE, google.visibility)

        google.getChildAt(0).performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // What Google's sign-in activity returns: the picked account in the library's own form (GoogleSignInAccount's JSON).
        val account = GoogleSignInAccount.zab(JSONObject().put("id", "1").put("tokenId", "google-id-token-1")
            .put("email", "gina@example.com").put("displayName", "Gina").put("obfuscatedIdentifier", "1")
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString()).put("grantedScopes", JSONArray()).toString())
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitFor(20) { activity.isFinishing }

        assertTrue(app.server.accounts.has("gina@example.com"))
        assertEquals("gina@example.com", activity.viewModel.getAccountName())
        controller.pause().stop().destroy()
    }

    /**
     * The welcome card's Facebook choice opens Facebook's login; with its answer (the token the user granted, as the library
     * hands it back) the app asks Facebook's Graph API for the e-mail and signs in with the token; the server makes the account.
     */
    @Test
    fun facebookSignInFromTheWelcomeCardSignsIn() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        app.server.signIn.providerTokens["facebook-token-1"] = "fiona@example.com"
        val controller = Robolectric.buildActivity(AuthenticateActivity::class.java, AuthenticateActivity.createIntent(
            app, AuthenticateActivity.AuthMode.WELCOME_SOCIAL, "Onboarding")).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        val facebook = activity.supportFragmentManager.findFragmentByTag("FRONT")!!.requireView().findViewById<ViewGroup>(R.id.btn_continue_facebook)

        facebook.getChildAt(0).performClick()
        val login = shadowOf(activity).nextStartedActivityForResult
        // What Facebook's login activity returns: the token granted for the login's request, in the library's own result (under
        // its LoginFragment's result key).
        val request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("facebook-token-1", request.applicationId, "1", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        waitFor(20) { activity.isFinishing }

        assertTrue(app.server.accounts.has("fiona@example.com"))
        assertEquals("fiona@example.com", activity.viewModel.getAccountName())
        controller.pause().stop().destroy()
    }

    /** At a signed-out start the welcome screen shows the consent banner; the choice made in it is kept, and it is not shown again. */
    @Test
    fun theConsentBannerShowsAtStartUntilAChoiceIsMade() {
        val intent = AuthenticateActivity.createIntent(ApplicationProvider.getApplicationContext(),
            AuthenticateActivity.AuthMode.WELCOME_SOCIAL, "Onboarding")
        val first = Robolectric.buildActivity(AuthenticateActivity::class.java, intent).setup()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val banner = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Your privacy choices", shadowOf(banner).title.toString())
        banner.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(banner.isShowing)
        first.pause().stop().destroy()

        ShadowAlertDialog.reset()
        val second = Robolectric.buildActivity(AuthenticateActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        second.pause().stop().destroy()
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
