package com.pelnenix.uicomponents.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.pelnenix.uicomponents.keyboard.keyboardModels.KeyState

/**
 * The row of alternate characters shown above a pressed key: one PopupKeyView for each of the key's
 * states (primary, then secondary), each 1.5 key widths wide and 1.5 key heights tall. While the
 * finger moves over the row, the alternate under it is highlighted; releasing on it enters that
 * character (KeyView reads [activeKey]).
 */
class KeyboardPopupRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var keyboard: KeyboardView

    /** The highlighted alternate, or null when none is. */
    var activeKey: PopupKeyView? = null
        private set

    /** How far the row starts left of the pressed key's left edge, in pixels. */
    var offsetLeft = 0f
        private set

    init {
        orientation = HORIZONTAL
        visibility = View.GONE
    }

    fun isHidden(): Boolean = visibility != View.VISIBLE

    /** Fills the row with the alternates of [v], a KeyView, and shows it just above that key. */
    fun show(v: View) {
        val keyView = v as KeyView
        val style = KeyboardView.STYLE
        val width = (style.keyOuterWidth * 1.5f).toInt()
        val height = (style.keyOuterHeight * 1.5f).toInt()
        removeAllViews()
        activeKey = null
        listOfNotNull(keyView.key.primary, keyView.key.secondary).forEach { state ->
            addView(PopupKeyView(context, keyboard, shifted(state)), LayoutParams(width, height))
        }

        // Places the row over the key, centred on it where the parent leaves room.
        val parentView = parent as? View ?: return
        val keyLocation = IntArray(2).also { keyView.getLocationInWindow(it) }
        val parentLocation = IntArray(2).also { parentView.getLocationInWindow(it) }
        val keyLeft = (keyLocation[0] - parentLocation[0]).toFloat()
        val keyTop = (keyLocation[1] - parentLocation[1]).toFloat()
        val rowWidth = childCount * width
        offsetLeft = ((rowWidth - keyView.width) / 2f).coerceIn(0f, keyLeft.coerceAtLeast(0f))
        x = keyLeft - offsetLeft
        y = keyTop - height
        layoutParams = layoutParams.also {
            it.width = rowWidth
            it.height = height
        }
        visibility = View.VISIBLE
    }

    /** Highlights the alternate under [x], a position in the pressed key's coordinates. */
    fun highlight(x: Float) {
        if (childCount == 0) return
        val width = KeyboardView.STYLE.keyOuterWidth * 1.5f
        val index = ((x + offsetLeft) / width).toInt().coerceIn(0, childCount - 1)
        for (i in 0 until childCount) {
            (getChildAt(i) as PopupKeyView).unhighlight()
        }
        activeKey = (getChildAt(index) as PopupKeyView).also { it.highlight() }
    }

    fun hide() {
        activeKey = null
        removeAllViews()
        visibility = View.GONE
    }

    /** With shift on, a state that has a shifted form offers that form, as KeyView.keyUp does. */
    private fun shifted(state: KeyState): KeyState =
        if (keyboard.shifted) state.shift ?: state else state
}
