/*
 * Checks the redirector against a real hosting activity. An image-editing screen is started on a
 * small PNG served by the shadow content resolver and is handed to redirectToLoginPage through an
 * IKermitActivity lambda. The login prompt's positive button starts the sign-in screen and keeps
 * the host open, and its negative button finishes the host. redirectToHomePage starts the home
 * screen with the clear-task flag.
 */
package com.pelnenix.mobileapi

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.home.HomeActivity
import com.pelnenix.sdk.mobileapi.IKermitActivity
import com.pelnenix.sdk.utils.image.EditImageActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** The web bridge's redirector, called as the bridge calls it from the screen that hosts the page (an older SDK screen). */
@RunWith(AndroidJUnit4::class)
class KermitRedirectorImplTest {
    private val app get() = ApplicationProvider.getApplicationContext<PelnenixStudyApp>()

    @Test
    fun theLoginPromptOpensTheSignInOrClosesTheHost() {
        val image = ByteArrayOutputStream()
        // A 4-by-4 bitmap compressed to PNG gives the editing screen a readable image, registered
        // at a content URI so the screen can open it.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, image)
        val input = Uri.parse("content://com.pelnenix.test/page.png")
        shadowOf(app.contentResolver).registerInputStream(input, ByteArrayInputStream(image.toByteArray()))
        val controller = Robolectric.buildActivity(EditImageActivity::class.java, Intent(app, EditImageActivity::class.java)
            .putExtra(EditImageActivity.EXTRA_INPUT_IMAGE_URI, input)).setup()
        val host = controller.get()
        val redirector = KermitRedirectorImpl()

        // IKermitActivity is passed as a lambda returning the host, so the prompt is shown on that
        // activity.
        redirector.redirectToLoginPage(IKermitActivity { host })
        ShadowLooper.idleMainLooper()
        // Idling first lets the dialog be shown before its button is looked up.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(AuthenticateActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertFalse(host.isFinishing)

        // The same redirector is reused; the second call shows a new prompt, which the
        // latest-dialog lookup picks up.
        redirector.redirectToLoginPage(IKermitActivity { host })
        ShadowLooper.idleMainLooper()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(host.isFinishing)

        redirector.redirectToHomePage()
        // The home screen is started on the application rather than the host, so it is read from
        // the application's shadow.
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Masking the flags checks that the clear-task bit is set, whatever other flags are
        // present.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
