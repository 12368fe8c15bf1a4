/*
 * Composes the chat welcome dialog in a bare activity. The test waits until a dialog is showing
 * with the title, the three row texts and Continue. It then tears the activity down.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The home's full-screen welcome to the study chat (no place of the built program shows it): its title, its three rows and the Continue button. */
@RunWith(AndroidJUnit4::class)
class MTCWelcomeFullScreenDialogTest {

    @Test
    fun showsTheWelcomeWithItsThreeRows() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { MTCWelcomeFullScreenDialog() }
        // The second row is read from its subtitle string, not a description. Continue is a
        // literal, not a resource.
        val expected = listOf(R.string.mtc_intro_title, R.string.mtc_intro_subtitle_one_desc, R.string.mtc_intro_subtitle_two,
            R.string.mtc_intro_subtitle_three_desc).map { activity.getString(it) } + "Continue"
        // Waits for both the dialog and all of its texts, since the texts are composed after the
        // dialog appears.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true &&
            shownTexts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(expected) }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Runs the full lifecycle to destroy, then idles, so the dialog and its composition are
        // released before the test ends.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
