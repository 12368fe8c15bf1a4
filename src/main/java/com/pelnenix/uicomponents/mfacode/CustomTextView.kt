/*
 * Builds a text view from a style resource and adds stateErrorAttr to its drawable state while
 * isError is true; setting isError refreshes the state, so state-based drawables pick up the
 * change.
 */
package com.pelnenix.uicomponents.mfacode

import android.content.Context
import android.view.View
import android.widget.TextView

internal class CustomTextView(context: Context, styleId: Int) : TextView(
    /* context = */ context,
    /* attrs = */ null,
    /* defStyleAttr = */ 0,
    /* defStyleRes = */ styleId,
) {

    var isError: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isError) {
            View.mergeDrawableStates(drawableState, stateErrorAttr)
        }
        return drawableState
    }
}
