package com.pelnenix.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.ComponentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowView

/**
 * The bookmark icon that fades in and out as its visibility changes. Its animations run as a device runs them, frame by
 * frame as the window is drawn (Robolectric would otherwise play each one to its end at once).
 */
@RunWith(AndroidJUnit4::class)
class AnimatedVisibilityImageViewTest {

    @After
    fun backToRobolectricAnimations() {
        ShadowView.setUseRealViewAnimations(false)
    }

    @Test
    fun shownAgainWhileFadingOutItStaysVisible() {
        ShadowView.setUseRealViewAnimations(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val icon = AnimatedVisibilityImageView(activity, null)
        activity.setContentView(icon)
        ShadowLooper.idleMainLooper()

        icon.visibility = View.GONE
        ShadowLooper.idleMainLooper()
        // A frame is drawn: the fade-out has started and is still running.
        (icon.parent as View).draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        icon.visibility = View.VISIBLE
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, icon.visibility)
    }
}
