/*
 * A FrameLayout that draws a rounded-rectangle border over its children, with colour, corner
 * radius, stroke width and animation duration read from XML attributes. One shared Paint holds the
 * stroke and a dash effect. setBorderColorAnimated grows that dash to reveal the outline, and
 * resetDashPath shows the full outline at once. draw then strokes the border using whatever dash
 * effect was last set.
 */
package com.pelnenix.feature.prep.impl.feature.studysession.flipper

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.pelnenix.feature.prep.impl.R
import delegates.BorderColorDelegate
import delegates.RadiusDelegate
import delegates.StrokeWidthDelegate

@Suppress("MagicNumber", "TooManyFunctions")
class FlipperCardSideContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val radiusDelegate = RadiusDelegate(0f, this)
    var radius by radiusDelegate
    private var borderColor by BorderColorDelegate(0, this)

    private val strokeWidthDelegate = StrokeWidthDelegate(0f, this)
    var strokeWidth by strokeWidthDelegate

    var duration: Long = 700

    /**
     * Approximates the outline length by the bounding box, ignoring corner rounding. For example,
     * a 100×50 view gives 300, and it is 0 before layout.
     */
    private val perimeter: Int
        get() {
            val w = width
            val h = height
            return (w + h) * 2
        }

    private val paint: Paint = Paint()

    init {
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FlipperCardSideContainer, 0, 0)
        borderColor = typedArray.getColor(R.styleable.FlipperCardSideContainer_borderColor, 0)
        radius = typedArray.getDimension(R.styleable.FlipperCardSideContainer_cornerRadius, 0f)
        strokeWidth = typedArray.getDimension(R.styleable.FlipperCardSideContainer_borderWidth, 1f)
        duration = typedArray.getInt(R.styleable.FlipperCardSideContainer_animationDuration, 700).toLong()
        typedArray.recycle()

        resetDashPath()
    }

    fun setBorderColorAnimated(color: Int, animate: Boolean) {
        // The colour changes right away, so in animated mode the new colour is what gets traced
        // in.
        borderColor = color
        if (animate) {
            val anim = ValueAnimator.ofFloat(0f, 1f)
            anim.addUpdateListener {
                // The dash grows from 0 to the perimeter, followed by a gap one perimeter long. At
                // fraction 0.5 with perimeter 300 this draws 150 then skips 300. The perimeter is
                // re-read on every frame.
                val path = DashPathEffect(floatArrayOf(anim.animatedFraction * perimeter, perimeter.toFloat()), 0f)
                paint.pathEffect = path
                invalidate()
            }
            anim.interpolator = DecelerateInterpolator()
            anim.duration = duration
            anim.start()
        } else {
            resetDashPath()
        }
    }

    fun resetDashPath() {
        // The dash and gap are each a full perimeter, so the whole outline draws as one unbroken
        // dash.
        val dashPath = DashPathEffect(floatArrayOf(perimeter.toFloat(), perimeter.toFloat()), 0f)
        paint.pathEffect = dashPath
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Insetting by half the stroke keeps the stroke inside the view bounds. It is drawn after
        // super.draw, so it sits above the children.
        val halfStrokeWidth = strokeWidth / 2
        paint.color = borderColor
        paint.strokeWidth = strokeWidth
        canvas.drawRoundRect(
            RectF(halfStrokeWidth, halfStrokeWidth, (width - halfStrokeWidth), (height - halfStrokeWidth)),
            radius,
            radius,
            paint
        )
    }
}
