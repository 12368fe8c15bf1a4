/*
 * Tints the button with a color from its layout attributes while it is pressed, and clears the
 * tint when the touch lifts or is cancelled.
 */
package com.pelnenix.imagepicker.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.MotionEvent.ACTION_CANCEL

import androidx.appcompat.widget.AppCompatImageButton

import com.pelnenix.imagepicker.R

class ColorImageButton(context: Context, attr: AttributeSet) : AppCompatImageButton(context, attr) {

    private var filterColor: Int = 0

    init {
        readStyledAttributes(context, attr)
    }

    private fun readStyledAttributes(context: Context, set: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.ColorImageButton)
        try {
            // An absent attribute leaves the color at 0, and the finally block recycles the array
            // even if reading fails.
            filterColor = typedArray.getColor(R.styleable.ColorImageButton_colorFilter, 0)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            ACTION_DOWN -> setColorFilter(filterColor)
            ACTION_UP, ACTION_CANCEL -> clearColorFilter()
        }

        // Returning the base result keeps normal click handling.
        return super.onTouchEvent(event)
    }
}
