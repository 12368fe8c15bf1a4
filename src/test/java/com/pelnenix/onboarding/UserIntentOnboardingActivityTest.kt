/*
 * Runs the user-intent onboarding activity under Robolectric and taps through its two questions by
 * the text on their cards. It checks that the last page names the kind of student those answers
 * pick, and that the page's button finishes the activity. The texts lambda gathers every text from
 * the window's Compose semantics trees. The tap lambda invokes a card's click action directly and
 * then drains the main looper, so the new state is composed before the next step.
 */
package com.pelnenix.onboarding

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.card
import com.pelnenix.app.composeRoots
import com.pelnenix.app.composeTexts
import com.pelnenix.app.waitFor
import com.pelnenix.onboarding.impl.R
import com.pelnenix.onboarding.impl.userintentonboarding.UserIntentOnboardingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The user-intent onboarding, opened from its own intent (nothing in the built program opens it). */
@RunWith(AndroidJUnit4::class)
class UserIntentOnboardingActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The two answers pick the kind of student that the last page names; its button ends the flow. */
    @Test
    fun theAnswersTellTheKindOfStudent() {
        val controller = Robolectric.buildActivity(UserIntentOnboardingActivity::class.java,
            Intent(app, UserIntentOnboardingActivity::class.java)).setup()
        val activity = controller.get()
        // The unmerged tree is read so that texts inside merged cards still appear as separate
        // strings.
        val texts = { composeRoots(activity.window.decorView).flatMap { composeTexts(it.semanticsOwner.unmergedRootSemanticsNode) } }
        val tap = { text: String ->
            card(activity.window.decorView, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }
        // Waits for the first question's title before any tap.
        waitFor { texts().contains(app.getString(R.string.onb_user_intent_title1)) }

        tap("Pass my classes")
        tap(app.getString(R.string.onb_user_intent_continue))
        tap("Some people are just good at some subjects")
        tap(app.getString(R.string.onb_user_intent_continue))
        // "Pass my classes" together with the fixed-ability answer leads to the fixed-mindset
        // ending checked here.
        waitFor { texts().contains(app.getString(R.string.onb_user_intent_end_title_get_by_fixed_mindset)) }

        tap(app.getString(R.string.onb_user_intent_get_started))
        assertTrue(activity.isFinishing)

        // Runs the rest of the activity lifecycle and drains pending main-looper work before the
        // test ends.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
