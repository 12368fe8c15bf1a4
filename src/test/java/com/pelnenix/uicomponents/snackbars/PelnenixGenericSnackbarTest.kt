package com.pelnenix.uicomponents.snackbars

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.uicomponents.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The snackbar that the account-sharing, legal-page, My Stuff and My Devices screens show. */
@RunWith(AndroidJUnit4::class)
class PelnenixGenericSnackbarTest {

    @Test
    fun mediumSnackbarsActionButtonHoldsItsTextBesideTheMessage() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val snackbar = PelnenixGenericSnackbar.make(FrameLayout(context),
            PelnenixGenericSnackbarType.Medium("You were signed out on another device", "Sign in") {}, PelnenixGenericSnackbarStyle.values().first())
        val content = (snackbar.view as ViewGroup).getChildAt(0)
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        content.layout(0, 0, 1080, content.measuredHeight)

        // The button that takes the taps (pelnenix_snackbar_action_button) covers its text, and the message lies beside the icon.
        fun View.box() = Rect().also { getDrawingRect(it); (content as ViewGroup).offsetDescendantRectToMyCoords(this, it) }
        val button = content.findViewById<View>(R.id.pelnenix_snackbar_action_button).box()
        val text = content.findViewById<View>(R.id.pelnenix_snackbar_action_button_text).box()
        assertTrue(!text.isEmpty && button.contains(text))
        assertTrue(content.findViewById<View>(R.id.pelnenix_snackbar_message).left >= content.findViewById<View>(R.id.pelnenix_snackbar_icon).right)
        // The close button (shown by default) has an image to see and tap.
        assertTrue(content.findViewById<View>(R.id.pelnenix_snackbar_close).width > 0)
    }
}
