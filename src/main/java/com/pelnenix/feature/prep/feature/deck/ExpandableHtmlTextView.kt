/*
 * A text view that measures its text at both its collapsed line limit and at unlimited lines,
 * caching the two heights until the text or width changes. It sets its measured height from
 * whichever state is current, and reports through the listener whether the full text is taller
 * than the collapsed limit. expand and collapse animate the layout height between the cached
 * heights. While the animation runs, onMeasure falls back to normal measuring. When it ends, the
 * height returns to WRAP_CONTENT.
 */
package com.pelnenix.feature.prep.feature.deck

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import org.sufficientlysecure.htmltextview.HtmlTextView

class ExpandableHtmlTextView @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null, defStyle: Int = 0) :
    HtmlTextView(context, attrs, defStyle) {

    interface ExpandableListener {
        fun onExpandableChanged(view: ExpandableHtmlTextView, value: Boolean)
        fun onExpandedChanged(view: ExpandableHtmlTextView, value: Boolean)
    }

    // listener for expandable/expanded state changes
    var listener: ExpandableListener? = null

    private var animating = false
    /**
     * Read after the superclass constructor has applied XML attributes, so it holds the configured
     * line limit; collapse refuses to run when it is negative.
     */
    private val maxLinesCollapsed = maxLines
    private var collapsedHeight = 0
    private var expandedHeight = 0
    private var needsMeasure = true
    private var expandable = false
    private var expanded = false

    var animationDuration = 300L
    var animationInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

    val isExpandable get() = expandable

    val isExpanded get() = expanded

    init {
        setRemoveTrailingWhiteSpace(true)
    }

    private fun animateHeight(start: Int, end: Int, onEnd: (() -> Unit)? = null) {
        animating = true
        val anim = ValueAnimator.ofInt(start, end)
        anim.addUpdateListener {
            // Each frame sets a fixed pixel height, and reassigning layoutParams requests a new
            // layout.
            layoutParams = layoutParams.apply { height = it.animatedValue as Int }
        }
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                // Going back to WRAP_CONTENT lets later measuring use the cached heights again
                // instead of the last animated value.
                layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                onEnd?.invoke()
            }
        })
        anim.interpolator = animationInterpolator
        anim.duration = animationDuration
        anim.start()
    }

    private fun setExpandable(value: Boolean) {
        val prevExpandable = expandable
        expandable = value
        if (expandable != prevExpandable) {
            listener?.onExpandableChanged(this, expandable)
        }
    }

    private fun setExpanded(value: Boolean) {
        val prevExpanded = expanded
        expanded = value
        if (expanded != prevExpanded) {
            listener?.onExpandedChanged(this, expanded)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        needsMeasure = true
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The animator's fixed layout height drives the size here, so the two-pass caching is
        // skipped.
        if (animating) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        if (needsMeasure) {
            // measure collapsed state
            maxLines = maxLinesCollapsed
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            collapsedHeight = measuredHeight

            // measure expanded state
            maxLines = Int.MAX_VALUE
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            expandedHeight = measuredHeight

            needsMeasure = false
        }

        // The two measuring passes leave maxLines unlimited, so the line limit for the current
        // state is restored here.
        maxLines = if (!expanded) maxLinesCollapsed else Int.MAX_VALUE

        setMeasuredDimension(measuredWidth, if (expanded) expandedHeight else collapsedHeight)

        // For example, a 60px collapsed height and a 200px expanded height make the view
        // expandable; equal heights mean all text already fits.
        setExpandable(collapsedHeight < expandedHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A width change rewraps the text, so both heights go stale; height-only changes, such as
        // those from the animator, keep the cache.
        if (w != oldw) {
            needsMeasure = true
        }
    }

    fun collapse(): Boolean {
        if (expanded && !animating && maxLinesCollapsed >= 0) {
            animateHeight(expandedHeight, collapsedHeight) {
                // maxLines is reduced only after shrinking finishes, so the hidden lines stay
                // drawn while the height animates down.
                maxLines = maxLinesCollapsed
            }
            // The state flips immediately, so isExpanded reports the target state during the
            // animation.
            setExpanded(false)
            return true
        }
        return false
    }

    fun expand(): Boolean {
        if (!expanded && !animating) {
            // The limit is lifted before growing so the extra lines are visible as the height
            // increases.
            maxLines = Int.MAX_VALUE
            animateHeight(collapsedHeight, expandedHeight)
            setExpanded(true)
            return true
        }
        return false
    }
}
