/*
 * Draws three dots in a row whose blue shades rotate one place every 600 ms. A runnable that
 * re-posts itself shifts colorOffset and invalidates, so onDraw repaints with the new colours.
 */
package com.pelnenix.uicomponents.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.pelnenix.uicomponents.utils.dpToPx

class ColorChangingLoader(context: Context, attrs: AttributeSet?) : View(
    /* context = */ context,
    /* attrs = */ attrs,
) {
    private val dotRadius = dpToPx(9f, context)
    private val dotSpacing = dpToPx(24f, context)
    private val dotCount = 3
    private val colors = intArrayOf(Color.parseColor("#ECF5FF"), Color.parseColor("#D7EAFF"), Color.parseColor("#B7DAFF"))

    private var colorOffset = 0
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    init {
        // The view's own post runs on the UI thread while the view is attached. While it is
        // detached the step waits in the view's queue, so the loop pauses until the next attach.
        post(object : Runnable {
            override fun run() {
                // Steps the offset backwards with wraparound, 0 → 2 → 1 → 0; adding dotCount keeps
                // the left operand non-negative before the %.
                colorOffset = (colorOffset - 1 + dotCount) % dotCount
                invalidate()
                postDelayed(this, 600)
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f

        for (i in 0 until dotCount) {
            // Dot centres are one (dotRadius + dotSpacing) apart and symmetric about centerX; with
            // three dots they sit at centerX minus one step, at centerX, and plus one step.
            val cx = centerX - ((dotCount - 1) * (dotRadius + dotSpacing)) / 2 + i * (dotRadius + dotSpacing)
            val cy = centerY
            // With colorOffset 2, dot 0 takes colors[2], dot 1 takes colors[0] and dot 2 takes
            // colors[1].
            val colorIndex = (i + colorOffset) % dotCount
            paint.color = colors[colorIndex]
            canvas.drawCircle(cx, cy, dotRadius.toFloat(), paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always one dot diameter whatever heightMeasureSpec asks; for 9 and 24 before
        // dpToPx, the width is (18 + 24) × 3 = 126.
        val width = (dotRadius * 2 + dotSpacing) * dotCount
        val height = dotRadius * 2
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height)
    }
}
