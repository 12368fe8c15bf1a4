/*
 * Drives the BE onboarding welcome page under Robolectric. The test waits for the page, taps log
 * in and checks the next started activity, then simulates a return from sign-in and taps skip. The
 * skip path is checked three ways: the started home intent, its clear-task flag, and the status
 * written to shared preferences.
 */
package com.pelnenix.feature.onboarding

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.feature.onboarding.impl.R
import com.pelnenix.feature.onboarding.impl.ui.BEOnboardingActivity
import com.pelnenix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The BE onboarding, opened from its own intent (nothing in the built program opens it). */
@RunWith(AndroidJUnit4::class)
class BEOnboardingActivityTest {
    /**
     * Read on every use, this gives the test application instance that Robolectric created.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** A signed-out user gets the welcome page; log in opens the sign-in, skip records it and leaves for the home screen. */
    @Test
    fun theWelcomePageLeadsToSignInOrSkipsToHome() {
        val controller = Robolectric.buildActivity(BEOnboardingActivity::class.java,
            Intent(app, BEOnboardingActivity::class.java)).setup()
        val activity = controller.get()
        // The page's views may appear only after setup, so the test waits for the skip button
        // instead of finding it right away.
        waitFor { activity.findViewById<View>(R.id.onboarding_welcome_skip) != null }
        assertTrue(shownTexts(activity.window.decorView).contains(app.getString(R.string.onb_welcome_title)))

        activity.findViewById<View>(R.id.onboarding_welcome_login).performClick()
        // Peeking leaves the intent queued. nextStartedActivity on the next line removes it, so
        // the skip check later sees only the home intent.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AuthenticateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The user comes back from the sign-in without signing in.
        controller.pause().stop().restart().resume()

        activity.findViewById<View>(R.id.onboarding_welcome_skip).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // The flag is tested as a bit mask, so other flags may be set alongside CLEAR_TASK.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The status is read with a null default, so a missing value fails the assertion instead
        // of matching.
        assertEquals("SKIPPED", app.getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE).getString("onboarding_status", null))

        // Tearing down and draining the main looper leaves nothing pending for later tests.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
