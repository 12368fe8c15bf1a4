/*
 * Composes the welcome-back dialog into the home fragment's ComposeView, using the fragment's own
 * view model and a fresh walkthrough handler. The test waits until the dialog shows its title and
 * description, then invokes the button's click action through its semantics. It checks that the
 * dialog closes and that the walkthrough starts at the first item of the existing-member tutorial.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.R
import com.pelnenix.app.card
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.home.fragments.home.HomeFragment
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.home.fragments.home.onboarding.OnboardingWalkthroughConstants
import com.pelnenix.uicomponents.horizon.HorizonTheme
import content.WalkthroughHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The existing subscriber's welcome-back dialog (no place of the built program shows it: the test composes it in the signed-in home's HomeFragment, on its HomeViewModel). */
@RunWith(AndroidJUnit4::class)
class ExistingSubDialogTest {

    /** The dialog shows its title and text; its button closes it and starts the existing member's walkthrough. */
    @Test
    fun showsTheWelcomeBackAndItsButtonStartsTheWalkthrough() {
        val home = openHome("welcomeback@example.com")
        // The signed-in home must hold exactly one HomeFragment; single throws otherwise.
        val fragment = home.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Scoped to the fragment, so the provider returns the view model already kept for it, if
        // one exists, rather than a separate one.
        val viewModel = ViewModelProvider(fragment)[HomeViewModel::class.java]
        // A new handler, so its running state and current item can only come from the dialog's
        // button.
        val walkthrough = WalkthroughHandler()
        (fragment.requireView() as ComposeView).setContent {
            HorizonTheme { ExistingSubDialog(viewModel.tutorialPreferences, viewModel, walkthrough) }
        }
        // Texts are resolved from resources, so the test follows the shipped wording.
        val texts = listOf(R.string.home_page_existing_user_welcome_back_dialog_title,
            R.string.home_page_existing_user_welcome_back_dialog_desc).map { home.get().getString(it) }
        val button = home.get().getString(R.string.home_page_existing_user_welcome_back_dialog_button)
        // Both conditions are needed: a dialog may be showing before its texts are composed.
        waitFor(20) { ShadowDialog.getLatestDialog()?.isShowing == true &&
            shownTexts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(texts) }

        // card finds the node by the button's text. Its OnClick semantics action is invoked
        // directly instead of through a touch.
        card(ShadowDialog.getLatestDialog().window!!.decorView, button)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until no dialog is showing, or until the latest one is closed.
        waitFor(20) { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertTrue(walkthrough.isRunning)
        // The handler's current item must be the first of the existing-member tutorial content.
        assertEquals(OnboardingWalkthroughConstants.existingMemberTutorialContent.first(), walkthrough.currentItemFlow.value)
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
