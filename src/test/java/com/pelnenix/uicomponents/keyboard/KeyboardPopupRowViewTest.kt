/*
 * Checks the popup row of alternate characters for a key. The test wires up a KeyboardView (after
 * setting FONT and STYLE), a KeyboardPopupRowView with a FrameLayout parent, and a KeyView whose
 * key has "e" first and "é" second, with "É" as the shift state of "é". It shows the row,
 * highlights by x coordinate, releases the active entry and hides the row. It then repeats with
 * the keyboard shifted and shift-locked. The two recorded characters show which state each release
 * entered.
 */
package com.pelnenix.uicomponents.keyboard

import android.content.Context
import android.graphics.Typeface
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.pelnenix.uicomponents.keyboard.keyboardModels.EditorKey
import com.pelnenix.uicomponents.keyboard.keyboardModels.Key
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyState
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyboardStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyboardPopupRowViewTest {

    /**
     * Builds a KeyState that uses c for its first, second and fifth arguments, takes an optional
     * shift state, and leaves the other two arguments null.
     */
    private fun state(c: String, shift: KeyState? = null) = KeyState(c, c, null, null, c, shift)

    @Test
    fun theAlternateUnderTheFingerIsEnteredAndShiftGivesItsShiftedForm() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        KeyboardView.FONT = Typeface.DEFAULT
        KeyboardView.STYLE = KeyboardStyle(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.01f, 6f, 0.35f, 0.6f, 600f,
            4f, 8f, 40f, 32f, 50f, 42f, 0f)
        val keyboard = KeyboardView(context, null)
        val outputs = mutableListOf<String?>()
        keyboard.onOutput = { key: EditorKey -> outputs += key.character }
        val popup = KeyboardPopupRowView(context).also { it.keyboard = keyboard }
        FrameLayout(context).addView(popup)
        val keyView = KeyView(context, null).also {
            it.keyboardView = keyboard
            it.key = Key(state("e"), state("é", shift = state("É")), null, null, null, false)
        }

        popup.show(keyView)
        // The row holds two children, and x = 70 lands on the second of them.
        assertEquals(2, popup.childCount)
        // Each alternate is 1.5 key widths (60 px) wide: x = 70 is over the second one.
        popup.highlight(70f)
        popup.activeKey!!.keyUp(false)
        popup.hide()
        assertTrue(popup.isHidden())
        // The second round starts from this cleared state, so the second output comes from a newly
        // shown row.
        assertNull(popup.activeKey)

        // With the keyboard shifted and locked, releasing the same entry must give the shift state
        // of "é" instead of "é" itself.
        keyboard.shifted = true
        keyboard.shiftLocked = true
        popup.show(keyView)
        popup.highlight(70f)
        popup.activeKey!!.keyUp(false)

        // The first release, unshifted, entered "é". The second, shifted, entered "É".
        assertEquals(listOf<String?>("é", "É"), outputs)
    }
}
