/*
 * Shows text with a pill-shaped outline drawn in a half-transparent version of its current text
 * color. The constructor applies a link text appearance and fixed padding. Each onDraw lets the
 * superclass paint the text first, then strokes a rounded rectangle over the full view bounds with
 * one shared Paint, whose width the strokeWidth property exposes.
 */
package com.pelnenix.uicomponents.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import com.pelnenix.uicomponents.R
import com.pelnenix.uicomponents.utils.dpToPx
import kotlin.math.min

public class OutlineTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    /**
     * Reading truncates the float width to an int; setting a width triggers a redraw.
     */
    public var strokeWidth: Int
        get() = paint.strokeWidth.toInt()
        set(value) {
            paint.strokeWidth = value.toFloat()
            invalidate()
        }

    init {
        setTextAppearance(context, R.style.Theme_Horizon_Link)

        // The dpToPx results are truncated to whole pixels because setPadding takes ints.
        val paddingHor = context.dpToPx(16).toInt()
        val paddingVer = context.dpToPx(8).toInt()

        setPadding(
            paddingHor,
            paddingVer,
            paddingHor,
            paddingVer
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Alpha 127 of 255 is about half opacity. The color is read on each draw, so the outline
        // follows text color state changes.
        paint.color = ColorUtils.setAlphaComponent(currentTextColor, 127)

        // Half the shorter side gives fully round ends; for example, a 200 by 40 px view gets 20
        // px corner radii.
        val rounded = min(width, height) / 2f

        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            rounded,
            rounded,
            paint
        )
    }
}
