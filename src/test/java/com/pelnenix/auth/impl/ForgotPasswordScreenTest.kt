/*
 * Tests the reset-password screen in two ways: reached from the sign-in card, using an account
 * registered on the test app's server, and opened directly to check its toolbar's back arrow. The
 * first test hands each started intent on to the next Robolectric controller. The e-mail typed on
 * the card must therefore survive both hops and reach the check-e-mail screen's extra.
 */
package com.pelnenix.auth.impl

import android.content.Intent
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The reset-password screen that the sign-in card's "forgot password" opens. */
@RunWith(AndroidJUnit4::class)
class ForgotPasswordScreenTest {

    /** Sign-in card -> forgot password -> reset against the replacement server -> the check-e-mail screen names the address. */
    @Test
    fun resetFromTheSignInCardLeadsToCheckYourEmail() {
        val app = ApplicationProvider.getApplicationContext<com.pelnenix.app.TestPelnenixStudyApp>()
        // The address typed below is registered first, so the reset request names an account that
        // app.server holds.
        app.server.accounts.register("reset@example.com", "secret123")
        val auth = Robolectric.buildActivity(AuthenticateActivity::class.java,
            AuthenticateActivity.createIntent(app, AuthenticateActivity.AuthMode.SIGNIN, "Onboarding")).setup()
        // Sign-in mode shows the card under the "FRONT" tag. The !! fails the test if there is no
        // such fragment.
        val card = auth.get().supportFragmentManager.findFragmentByTag("FRONT")!!.requireView()
        card.findViewById<android.widget.EditText>(R.id.editText_authenticate_email).setText("reset@example.com")
        card.findViewById<android.view.View>(R.id.login_forgot_password).performClick()
        val form = shadowOf(auth.get()).nextStartedActivity
        // The form intent is nullable here, so a missing launch fails this comparison instead of
        // throwing.
        assertEquals(ForgotPasswordActivity::class.java.name, form?.component?.className)

        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, form).setup()
        forgot.get().resetButton.performClick()
        // The reset does not start the next screen synchronously, so waitFor polls for it.
        // peekNextStartedActivity leaves the intent queued for nextStartedActivity below.
        waitFor { shadowOf(forgot.get()).peekNextStartedActivity() != null }
        val check = shadowOf(forgot.get()).nextStartedActivity
        assertEquals(CheckEmailActivity::class.java.name, check.component?.className)
        // The address travels under the "extra.email" key, the same key the second test sets by
        // hand.
        assertEquals("reset@example.com", check.getStringExtra("extra.email"))
        forgot.pause().stop().destroy()
        auth.pause().stop().destroy()
    }

    @Test
    fun toolbarBackArrowLeavesTheScreen() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ForgotPasswordActivity::class.java)
            .putExtra("extra.email", "a@b.co")
        val controller = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        val toolbar = activity.findViewById<Toolbar>(R.id.forgot_pass_auth_toolbar)

        // The activity only sets a navigation click listener: the arrow must come from the layout.
        val arrow = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>()
        // The message explains an empty list before single() would fail with a less telling error.
        assertTrue("no navigation button in the toolbar", arrow.isNotEmpty())
        // single() also fails if the layout gives the toolbar more than one image button.
        arrow.single().performClick()
        ShadowLooper.idleMainLooper()
        // isFinishing shows that finish() was called. The controller still tears the activity down
        // afterwards.
        assertTrue(activity.isFinishing)

        controller.pause().stop().destroy()
    }
}
