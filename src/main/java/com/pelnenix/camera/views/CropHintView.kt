/*
 * Clears a rounded rectangle out of what the view has drawn, using a CLEAR transfer mode. The same
 * rectangle is handed to callers through getCropRect.
 */
package com.pelnenix.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.pelnenix.uicomponents.utils.dpToPx

class CropHintView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Dimensions are converted from dp once, at construction.
     */
    private val cropHeight: Float = context.dpToPx(DEFAULT_CROP_HEIGHT)
    private val cropMarginTop = context.dpToPx(DEFAULT_CROP_MARGIN_TOP)
    private val cropSideMargin = context.dpToPx(DEFAULT_CROP_SIDE_MARGIN)
    private val cropRadius = context.dpToPx(DEFAULT_CROP_RADIUS)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Rebuilt on every read from the current width, so it is only meaningful after layout. Before
     * layout the width is 0 and the right edge is negative.
     */
    private val cropRectDraw: RectF
        get() = RectF(
            cropSideMargin,
            cropMarginTop,
            width.toFloat() - cropSideMargin,
            cropMarginTop + cropHeight
        )

    internal fun getCropRect(): RectF = cropRectDraw

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        cropRectDraw.run {
            canvas.drawRoundRect(
                this,
                cropRadius,
                cropRadius,
                paint
            )
        }
    }
}
