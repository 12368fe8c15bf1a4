/*
 * Feeds EditImageActivity a 40x20 PNG through content URIs registered on Robolectric's
 * content-resolver shadow, then presses rotate right once and done. The test checks that the
 * started screen is among the app lifecycle listeners and finishes with RESULT_OK. It also checks
 * that the screen writes an image with swapped sides to the output URI's stream, and that the
 * screen leaves the listeners once it is destroyed.
 */
package com.pelnenix.sdk.utils.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.sdk.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The older SDK's crop-and-rotate screen, opened by its own intent with the caller's content URIs:
 * it injects through the SDK injector (sdk.app.AppComponent), which is the program's Hilt graph.
 */
@RunWith(AndroidJUnit4::class)
class EditImageActivityTest {

    @Test
    fun opensOnTheProgramsGraphAndReturnsTheRotatedImage() {
        val app = ApplicationProvider.getApplicationContext<PelnenixStudyApp>()
        val photo = ByteArrayOutputStream()
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo)
        val input = Uri.parse("content://com.pelnenix.test/photo.png")
        val output = Uri.parse("content://com.pelnenix.test/edited.jpg")
        val edited = ByteArrayOutputStream()
        // The shadow resolver serves these two streams for the two URIs, so the screen reads the
        // PNG bytes from input and whatever it saves lands in the edited buffer.
        shadowOf(app.contentResolver).registerInputStream(input, ByteArrayInputStream(photo.toByteArray()))
        shadowOf(app.contentResolver).registerOutputStream(output, edited)
        val intent = Intent(app, EditImageActivity::class.java)
            .putExtra(EditImageActivity.EXTRA_INPUT_IMAGE_URI, input)
            .putExtra(EditImageActivity.EXTRA_OUTPUT_IMAGE_URI, output)
        val controller = Robolectric.buildActivity(EditImageActivity::class.java, intent).setup()
        val screen = controller.get()

        // Its members are the graph's own objects: the started screen listens to the app's lifecycle.
        assertTrue(app.appLifeCycle.listeners.contains(screen))

        screen.findViewById<View>(R.id.btn_rotate_right).performClick()
        screen.findViewById<View>(R.id.btn_done).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // If no decodable image was written, decodeByteArray gives null and reading the width
        // fails the test. One quarter turn turns the 40 by 20 source into 20 wide and 40 tall.
        val saved = BitmapFactory.decodeByteArray(edited.toByteArray(), 0, edited.size())
        assertEquals(20, saved.width)
        assertEquals(40, saved.height)
        // The same screen instance kept above is checked after destroy, so the last assert shows
        // destroy removed it from the listeners.
        controller.pause().stop().destroy()
        assertFalse(app.appLifeCycle.listeners.contains(screen))
    }
}
