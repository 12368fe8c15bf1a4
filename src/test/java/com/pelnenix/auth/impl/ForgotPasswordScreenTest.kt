package com.pelnenix.auth.impl

import android.content.Intent
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The reset-password screen that the sign-in card's "forgot password" opens. */
@RunWith(AndroidJUnit4::class)
class ForgotPasswordScreenTest {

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
        assertTrue("no navigation button in the toolbar", arrow.isNotEmpty())
        arrow.single().performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)

        controller.pause().stop().destroy()
    }
}
