/*
 * Draws one rounded rectangle through a nullable canvas, and does nothing when the canvas is null.
 */
package com.pelnenix.uicomponents.keyboard

import android.graphics.Canvas
import android.graphics.Paint

/**
 * DrawSupport is a 1 function class that calls canvas.drawRoundRect.
 */
object DrawSupport {

    fun drawRoundRect(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float,
        rx: Float, ry: Float, paint: Paint) {
        if (canvas != null) {
            // Arguments pass through in the same order, with rx and ry as the corner radii on each
            // axis.
            canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint)
        }
    }
}
