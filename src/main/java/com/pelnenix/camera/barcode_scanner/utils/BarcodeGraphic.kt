/*
 * Draws a red 4-pixel outline around one detected barcode. The init block sets up the stroke paint
 * once. draw() clears the canvas, maps the barcode's bounding box into overlay coordinates with
 * translateX and translateY, and strokes it.
 */
package com.pelnenix.camera.barcode_scanner.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF

import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeGraphic constructor(
    overlay: GraphicOverlay?,
    val barcode: Barcode?
) : GraphicOverlay.Graphic(overlay) {
    private val paint: Paint = Paint()

    override fun draw(canvas: Canvas) {
        // The canvas is cleared before any drawing, so a null barcode leaves it empty.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        barcode?.let {
            val bounds = RectF(it.boundingBox).apply {
                left = translateX(left)
                top = translateY(top)
                right = translateX(right)
                bottom = translateY(bottom)
            }

            canvas.drawRect(bounds, paint)
        }
    }

    init {
        paint.color = Color.RED
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4.0f
    }
}
