/*
 * Drives OrderConfirmActivity against the test app's server. The test registers and signs in a
 * buyer, then opens the screen with an order id. It checks the rows the screen draws and where its
 * account link leads. The server's recorded MobileAndroidHasPelnenixStudy variables are cleared
 * before the screen opens, so the test can detect that the screen asks for them again.
 */
package com.pelnenix.commerce

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.mobileapi.PelnenixKermitActivity
import com.pelnenix.mobileapi.PelnenixKermitUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The older order confirmation, on its own intent (the web checkout's order-confirm command opens it). */
@RunWith(AndroidJUnit4::class)
class OrderConfirmActivityTest {

    @Test
    fun confirmsTheOrderAsksTheServerForTheSubscriptionAndMyAccountOpensTheOrders() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        app.server.accounts.register("buyer@example.com", "secret123")
        val auth = signIn("buyer@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        // The sign-in activity is torn down before the confirmation screen opens.
        auth.pause().stop().destroy()
        // Cleared here, so a key seen later can only come from requests made after this point.
        app.server.lastVariables.remove("MobileAndroidHasPelnenixStudy")

        val controller = Robolectric.buildActivity(OrderConfirmActivity::class.java,
            Intent(app, OrderConfirmActivity::class.java).putExtra(OrderConfirmActivity.KEY_ORDER_ID, "A123")).setup()
        val activity = controller.get()
        // The purchase is read back: the subscription is asked for anew.
        waitFor { app.server.lastVariables.containsKey("MobileAndroidHasPelnenixStudy") }
        // Row 2 shows the order id with a "#" prefix, e.g. "#A123".
        assertTrue(activity.findViewById<TextView>(R.id.order_confirm_row_2).text.contains("#A123"))
        // Row 4 is exactly the signed-in account's email.
        assertEquals("buyer@example.com", activity.findViewById<TextView>(R.id.order_confirm_row_4).text.toString())

        val row5 = activity.findViewById<TextView>(R.id.order_confirm_row_5)
        (row5.text as Spanned).getSpans(0, row5.text.length, ClickableSpan::class.java).single().onClick(row5)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PelnenixKermitActivity::class.java.name, next.component?.className)
        // The Kermit activity receives the My Orders navigation options under
        // "mobile_api_key_options".
        assertEquals(PelnenixKermitUtils.getNavigateOptionsMyOrders(), next.getStringExtra("mobile_api_key_options"))
        // The confirmation screen finishes once it has started the next activity.
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        // Runs main-looper work posted during teardown before the test ends.
        ShadowLooper.idleMainLooper()
    }
}
