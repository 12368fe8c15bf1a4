/*
 * Tints an image button with a styled color while a finger is down and removes the tint on release
 * or cancel. The color is read once from attributes at construction. The constructor taking only a
 * context skips that read, so the color stays 0.
 */
package com.pelnenix.camera.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageButton
import com.pelnenix.camera.R

/**
 * An image button that performs a color filter on pressed. The filter color is provided from the
 * color attribute `app:colorFilter`.
 */
internal class ColorImageButton : AppCompatImageButton {

    private var filterColor = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readColorAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        readColorAttributes(context, attrs)
    }


    private fun readColorAttributes(context: Context, attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ColorImageButton)
        try {
            filterColor = attributes.getColor(R.styleable.ColorImageButton_colorFilter, 0)
        } finally {
            // Recycling in finally returns the typed array even if reading the color throws.
            attributes.recycle()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> setColorFilter(filterColor)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> clearColorFilter()
        }

        // Changing the tint does not consume the event, so the base button still handles presses
        // and clicks.
        return super.onTouchEvent(event)
    }
}
