package com.pelnenix.sdk.kermit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.PelnenixStudyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The PayPal billing-agreement screen, opened by its own intent with a client token: it injects
 * through the Kermit injector, shows its waiting message, and returns the cancel that the billing stand-in
 * answers (no payment is ever made).
 */
@RunWith(AndroidJUnit4::class)
class PayPalNativeActivityTest {

    @Test
    fun showsItsWaitingMessageThenReturnsPayPalsCancel() {
        val app = ApplicationProvider.getApplicationContext<PelnenixStudyApp>()
        val intent = Intent(app, PayPalNativeActivity::class.java)
            .putExtra("com.pelnenix.sdk.kermit.paypalnative.activity.key_client_token", "client-token")
        val screen = Robolectric.buildActivity(PayPalNativeActivity::class.java, intent).setup().get()

        assertTrue(app.appLifeCycle.listeners.contains(screen))
        val message = screen.findViewById<TextView>(com.pelnenix.sdk.impl.R.id.progress_text)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(app.getString(R.string.loading), message.text.toString())
        // The stand-in's answer comes on the main looper, which the start has run.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
