/*
 * Checks that PelnenixDialogFragment routes each of its three buttons to the callback registered
 * for it on the host's fragment manager. The callbacks are registered first, the dialog is shown
 * under its TAG, and then the button handlers on dialogInterface are called directly rather than
 * through views. Because the recorded list must match exactly, each callback has to fire once and
 * in call order.
 */
package com.pelnenix.uicomponents.cheggdialog

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The dialog's buttons reach the callbacks registered under their names (as the home's permission dialog and About's MFA retry name them). */
@RunWith(AndroidJUnit4::class)
class PelnenixDialogFragmentTest {

    @Test
    fun eachButtonRunsTheCallbackNamedForIt() {
        // AboutActivity is the host, started with an explicit intent that names it.
        val host = Robolectric.buildActivity(AboutActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), AboutActivity::class.java)).setup()
        val tapped = mutableListOf<String>()
        PelnenixDialogFragment.registerCallbacks(host.get().supportFragmentManager, host.get(),
            onPositiveClick = { tapped += "positive" }, onNegativeClick = { tapped += "negative" }, onLinkClick = { tapped += "link" })
        val dialog = PelnenixDialogFragment.newInstance(DialogParameters(title = "Retry?", positiveButton = "OK", negativeButton = "Cancel"))
        dialog.show(host.get().supportFragmentManager, PelnenixDialogFragment.TAG)
        ShadowLooper.idleMainLooper()

        dialog.dialogInterface.onButtonPositiveClicked()
        dialog.dialogInterface.onButtonNegativeClicked()
        dialog.dialogInterface.onButtonLinkClicked()
        // This lets any work the button handlers posted to the main looper run before the recorded
        // list is compared.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("positive", "negative", "link"), tapped)
        host.pause().stop().destroy()
        // Runs whatever teardown work destroy() left queued on the main looper.
        ShadowLooper.idleMainLooper()
    }
}
