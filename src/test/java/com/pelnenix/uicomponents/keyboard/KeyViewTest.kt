/*
 * Checks that a held backspace KeyView stops producing output once its touch is cancelled.
 * KeyboardView reads its font and style from the FONT and STYLE fields on its class, so these are
 * set before any keyboard is built. The test then records each output key id, attaches a popup row
 * inside a FrameLayout parent, and loads the math "algebra" layout. The backspace key is found in
 * the flattened layout and given a down event followed by a cancel event. Both wall-clock time and
 * looper time are then advanced by 1500 ms.
 */
package com.pelnenix.uicomponents.keyboard

import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.pelnenix.uicomponents.keyboard.keyboardModels.EditorKey
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardStyle
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class KeyViewTest {

    /** A held backspace whose touch the parent takes over (cancelled) deletes nothing more. */
    @Test
    fun aCancelledBackspaceTouchStopsDeleting() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // These fields belong to the class, not an instance, so setting them here affects every
        // KeyboardView built afterwards in this process.
        KeyboardView.FONT = Typeface.DEFAULT
        KeyboardView.STYLE = KeyboardStyle(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.01f, 6f, 0.35f, 0.6f, 600f,
            4f, 8f, 40f, 32f, 50f, 42f, 0f)
        val keyboard = KeyboardView(context, null)
        val outputs = mutableListOf<String>()
        keyboard.onOutput = { key: EditorKey -> outputs += key.id }
        // The popup row is given a FrameLayout parent and a link back to the keyboard before the
        // layout is loaded.
        keyboard.keyboardPopupRowView = KeyboardPopupRowView(context).also { it.keyboard = keyboard; FrameLayout(context).addView(it) }
        keyboard.loadKeyboard(false, "algebra", KeyboardType.MATH)
        // first() throws NoSuchElementException if the loaded layout has no key whose primary id
        // is "backspace".
        val backspace = keyboard.layout.flatten().first { it.key.primary.id == "backspace" }

        backspace.onTouch(backspace, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        backspace.onTouch(backspace, MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        // Sleeping and idling together advance both the real clock and the looper's clock by 1500
        // ms. A repeat scheduled on either clock would therefore have run by the assertion.
        Thread.sleep(1500)
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)

        // An empty list means that neither the down event nor any repeat after it produced an
        // output.
        assertEquals(emptyList<String>(), outputs)
    }
}
