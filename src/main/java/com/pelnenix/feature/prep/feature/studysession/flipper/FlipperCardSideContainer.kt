/*
 * A FrameLayout that strokes a rounded-rectangle border over its children, taking border color,
 * corner radius, stroke width and animation duration from XML attributes. Assigning radius, stroke
 * width or border color goes through observable delegates that update the shared paint and
 * invalidate. applyBorderColor either shows the whole border at once or animates a dash whose
 * visible length grows from zero to the view's perimeter.
 */
package com.pelnenix.feature.prep.feature.studysession.flipper

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.pelnenix.feature.prep.R
import kotlin.properties.Delegates

class FlipperCardSideContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val radiusDelegate = Delegates.observable(initialValue = 0f) { _, _, _ ->
        invalidate()
    }
    var radius by radiusDelegate

    private val borderColorDelegate = Delegates.observable(initialValue = 0) { _, _, newColor ->
        paint.color = newColor
        invalidate()
    }
    private var borderColor by borderColorDelegate

    private val strokeWidthDelegate = Delegates.observable(initialValue = 0f) { _, _, newWidth ->
        paint.strokeWidth = newWidth
        invalidate()
    }

    var strokeWidth by strokeWidthDelegate

    var duration = 700L

    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    /**
     * This block must stay below the paint declaration, because the border color and stroke width
     * delegates write to paint when they are assigned here.
     */
    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.FlipperCardSideContainer, 0, 0)
        borderColor = a.getColor(R.styleable.FlipperCardSideContainer_borderColor, 0)
        radius = a.getDimension(R.styleable.FlipperCardSideContainer_cornerRadius, 0f)
        // When the attribute is unset, the stroke width defaults to 1 pixel rather than 0.
        strokeWidth = a.getDimension(R.styleable.FlipperCardSideContainer_borderWidth, 1f)
        duration =
            a.getInt(R.styleable.FlipperCardSideContainer_animationDuration, 700).toLong()
        a.recycle()
        // The perimeter is read from the current width and height, which are still zero before the
        // first layout.
        updateDashEffect()
    }

    fun applyBorderColor(newBorderColor: Int, animated: Boolean) {
        borderColor = newBorderColor
        if (animated) startAnimation() else updateDashEffect()
    }

    override fun draw(canvas: Canvas) {
        // The children are drawn first, so the border appears on top of them.
        super.draw(canvas)
        val halfStroke = (strokeWidth / 2)
        // The rect is inset by half the stroke so that the centred stroke stays inside the bounds;
        // for example, width 100 and stroke 4 give a left of 2 and a right of 98.
        val rectF = RectF(halfStroke, halfStroke, width - halfStroke, height - halfStroke)
        canvas.drawRoundRect(rectF, radius, radius, paint)
    }

    private fun startAnimation() {
        val animator = ValueAnimator.ofFloat(0F, 1F)
        animator.addUpdateListener {
            // Each frame draws a dash of perimeter times the fraction, followed by a gap of the
            // full perimeter; on a 200 by 100 view at fraction 0.5, that is 300 pixels drawn and
            // then a 600-pixel gap.
            paint.pathEffect = DashPathEffect(
                floatArrayOf(
                    perimeter * animator.animatedFraction,
                    perimeter.toFloat()
                ), 0f
            )
            invalidate()
        }
        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration
        animator.start()
    }

    private fun updateDashEffect() {
        // The dash and the gap both equal the perimeter, so the entire outline falls within one
        // dash and the full border shows.
        paint.pathEffect = DashPathEffect(floatArrayOf(perimeter.toFloat(), perimeter.toFloat()), 0f)
        invalidate()
    }

    /**
     * This is recomputed on each read from the current size and does not account for the rounded
     * corners.
     */
    private val perimeter get() = 2 * (width + height)
}
