/*
 * Draws the ring in two arcs on each onDraw: the full grey track first, then the rounded teal fill
 * on top of it. Setting progress clamps the value and redraws the view.
 */
package com.pelnenix.feature.prep.impl.feature.scoring.scoringprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pelnenix.feature.prep.impl.R

/** The score's ring: a grey track, filled clockwise from the top by [progress] percent. */
class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Ten dp in pixels, used for both paints.
     */
    private val stroke = resources.displayMetrics.density * 10
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; color = ContextCompat.getColor(context, R.color.fanta_greyMedium)
    }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = stroke; strokeCap = Paint.Cap.ROUND; color = ContextCompat.getColor(context, R.color.fanta_teal)
    }
    private val bounds = RectF()

    var progress: Float = 0f
        set(value) {
            // Values outside 0 to 100 are clamped; for example, 130 draws as 100.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Inset by a full stroke width on each side so that the stroke stays inside the view.
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(bounds, 0f, 360f, false, track)
        // Starts at -90 degrees, which is the top; progress 25 sweeps 90 degrees, to the three
        // o'clock point.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, fill)
    }
}
